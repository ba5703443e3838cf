package com.android.savvycom.mvp.money;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.base.view.BaseFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the money and event tests: creator accounts, seeding the stand-in over its API, screens and views. */
final class MoneyKit {
    private MoneyKit() {}

    private static final java.util.Set<String> creators = new java.util.HashSet<>();

    /** Adds a creator account on the backend stand-in (once per token) that this social token signs in; returns an access token. */
    static String creator(String token) {
        AppHarness.servers();
        if (creators.add(token)) {
            long id = AppHarness.backend.addUser("CREATOR", "Creator " + token, false);
            AppHarness.backend.linkSocial("FACEBOOK", token, id);
        }
        return login(token);
    }

    /** Signs in as the creator of this token through the app and opens the main screen. */
    static MainActivity creatorMain(String token) {
        creator(token);
        return main(token);
    }

    /** Starts the app at its splash (which stores the master data: countries, currencies), signs in and opens the main screen. */
    static MainActivity main(String token) {
        return AppHarness.startedMain(token);
    }

    static String login(String token) {
        return AppHarness.login(token);
    }

    static JsonElement call(String method, String path, String bearer, JsonObject body) {
        return AppHarness.call(bearer, method, path, body == null ? null : body.toString());
    }

    /** A page of the stand-in, as a browser would fetch it. */
    static String get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject json(Object... kv) {
        return AppHarness.json(kv);
    }

    /** Creates a tier (USD, local and global payment) as the creator with this access token; returns its id. */
    static long tier(String creator, String title, String type, double price, String question) {
        return tier(creator, title, type, price, question, 0);
    }

    static long tier(String creator, String title, String type, double price, String question, int limit) {
        call("POST", "core/tiers", creator, json("title", title, "purchaseType", type, "currency", "USD", "price", price,
                "description", title + " perks", "secretInstruction", "Secret of " + title, "askFanQuestion", question,
                "supportLocalPayment", true, "supportGlobalPayment", true, "limit", limit));
        for (JsonElement t : call("GET", "core/tiers", creator, null).getAsJsonArray()) {
            if (t.getAsJsonObject().get("title").getAsString().equals(title)) return t.getAsJsonObject().get("id").getAsLong();
        }
        throw new AssertionError("tier not created: " + title);
    }

    /** A fan's payment request for a tier (card, US), left unpaid as the checkout leaves it; returns the order id. */
    static long order(String fan, long tierId, String packageCode, String answer) {
        call("POST", "payment/pay/request", fan, json("itemType", "TIER", "tierId", tierId, "country", "US",
                "paymentMethod", "CARD", "packageCode", packageCode, "customerNote", answer, "callback", "https://cb.example/"));
        return AppHarness.backend.latestOrderId();
    }

    /** A fan's tier purchase, marked paid by the test; returns the subscription id. */
    static String paid(String fan, long tierId, String packageCode, String answer) {
        return AppHarness.backend.markPaid(order(fan, tierId, packageCode, answer));
    }

    /** Creates an event as this creator, starting in the given number of hours and lasting two; returns its id. */
    static String event(String creator, String name, int startsInHours) {
        return event(creator, name, startsInHours, "");
    }

    static String event(String creator, String name, int startsInHours, String ticketUrl) {
        long start = System.currentTimeMillis() + startsInHours * 3600_000L;
        return call("POST", "social/events", creator, json("name", name, "description", "About " + name,
                "startDate", java.time.Instant.ofEpochMilli(start).toString(), "endDate", java.time.Instant.ofEpochMilli(start + 7200_000L).toString(),
                "timezone", "GMT+07:00", "attachments", new com.google.gson.JsonArray(), "melonTicketUrl", ticketUrl,
                "location", json("name", "Opera House", "address", "1 Trang Tien, Hanoi",
                        "geos", json("latitude", 21.0245, "longitude", 105.8572))))
                .getAsJsonObject().get("id").getAsString();
    }

    /** Forgets the screens the app asked for so far (e.g. by the sign-in), so the next one is the test's. */
    static void drainStarted() {
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** Pushes a screen on the main activity's current tab, as the app's own navigation does, and lets it load. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T push(MainActivity main, BaseFragment f) {
        main.pushFragment(f);
        AppHarness.pump(2500);
        return (T) top(main);
    }

    static Fragment top(MainActivity main) {
        return main.getFragNavController().getCurrentFrag();
    }

    static String texts(Activity a) {
        return AppHarness.texts(a);
    }

    static View withText(View v, String text) {
        return AppHarness.withText(v, text);
    }

    /** Every visible view whose text contains the given text, in layout order. */
    static void all(View v, String text, java.util.List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), text, out);
        }
    }

    static void click(Activity a, String text) {
        View v = withText(AppHarness.layout(a), text);
        if (v == null) throw new AssertionError("no view with text \"" + text + "\" in:\n" + texts(a));
        tap(v);
    }

    /** Taps a view, or the nearest ancestor that listens for taps (as a finger on it would); the view under the finger must show (then so do its ancestors). */
    static void tap(View v) {
        AppHarness.tappable(v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppHarness.pump(1500);
    }

    /** A small real PNG file, as a gallery or camera would hand over. */
    static java.io.File photo() {
        try {
            java.io.File f = java.io.File.createTempFile("photo", ".png");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
            return f;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user id an access token signs in. */
    static long idOf(String access) {
        return AppHarness.backend.userIdOfToken(access);
    }

    /** Every view of a type under a view, in layout order. */
    static <T extends View> java.util.List<T> views(View v, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        collect(v, type, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** A detached view (a popup's content) measured and laid out on a phone-sized screen. */
    static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    /** The dialog shown last, laid out so its lists have rows. */
    static android.app.Dialog dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog is showing");
        AppHarness.pump(300);
        View root = d.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return d;
    }

    /** The texts of the dialog shown last. */
    static String dialogText() {
        StringBuilder b = new StringBuilder();
        AppHarness.dump(dialog().getWindow().getDecorView(), 0, b, false);
        return b.toString();
    }

    /** Taps the view with this text in the dialog shown last. */
    static void inDialog(String text) {
        View root = dialog().getWindow().getDecorView();
        View v = withText(root, text);
        if (v == null) {
            StringBuilder b = new StringBuilder();
            AppHarness.dump(root, 0, b, false);
            throw new AssertionError("no \"" + text + "\" in the dialog:\n" + b);
        }
        tap(v);
    }

    /** Taps the view with this id in the dialog fragment shown on the activity (e.g. a photo source menu). */
    static void inDialogFragment(androidx.fragment.app.FragmentActivity a, String id) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) {
                tap(f.getView().findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())));
                return;
            }
        }
        throw new AssertionError("no dialog fragment is showing");
    }

    static void type(Activity a, String id, String text) {
        ((TextView) id(a, id)).setText(text);
    }

    static View id(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        View v = AppHarness.layout(a).findViewById(id);
        if (v == null) throw new AssertionError("no view #" + name);
        return v;
    }

    static String tree(Activity a) {
        StringBuilder b = new StringBuilder();
        AppHarness.dump(AppHarness.layout(a), 0, b, true);
        return b.toString();
    }
}
