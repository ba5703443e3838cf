package com.android.savvycom.mvp.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.base.view.BaseFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Helpers for the profile tests: signed-in main screen, pushing screens, finding and clicking views. */
final class ProfileKit {
    private ProfileKit() {}

    /** Starts the app as a user does (the splash loads the master data: countries, categories, links), then signs in and opens the main screen. */
    static MainActivity started(String token) {
        return AppHarness.startedMain(token);
    }

    /** Adds an account of the given type that the social token signs in as; returns its id. */
    static long add(String type, String token, String name) {
        AppHarness.servers();
        long id = AppHarness.backend.addUser(type, name, false);
        AppHarness.backend.linkSocial("FACEBOOK", token, id);
        return id;
    }

    static String login(String token) {
        return AppHarness.login(token);
    }

    static JsonElement call(String method, String path, String bearer, JsonObject body) {
        return AppHarness.call(bearer, method, path, body == null ? null : body.toString());
    }

    static JsonObject json(Object... kv) {
        return AppHarness.json(kv);
    }

    static com.google.gson.JsonArray arr(Object... items) {
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        for (Object x : items) {
            if (x instanceof Number) a.add((Number) x);
            else if (x instanceof JsonElement) a.add((JsonElement) x);
            else a.add(String.valueOf(x));
        }
        return a;
    }

    /** A creator's ACTIVE tier (USD, monthly); returns its id. */
    static long tier(String bearer, String title) {
        call("POST", "core/tiers", bearer, json("title", title, "purchaseType", "RECURRING", "currency", "USD", "price", 5,
                "description", "Tier " + title, "supportLocalPayment", true));
        com.google.gson.JsonArray all = call("GET", "core/tiers", bearer, null).getAsJsonArray();
        return all.get(all.size() - 1).getAsJsonObject().get("id").getAsLong();
    }

    /** The fan buys the tier by card; the test marks the order paid (the checkout never does). */
    static void becomeVip(String fanBearer, long tierId) {
        call("POST", "payment/pay/request", fanBearer, json("itemType", "TIER", "tierId", tierId, "country", "US",
                "paymentMethod", "CARD"));
        AppHarness.backend.markPaid(AppHarness.backend.latestOrderId());
    }

    static String post(String bearer, String content) {
        return call("POST", "social/posts/create", bearer, json("title", content, "content", content)).getAsJsonObject().get("id").getAsString();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T push(MainActivity main, BaseFragment f) {
        main.pushFragment(f);
        AppHarness.pump(2500);
        return (T) top(main);
    }

    /** Lets the work finish until the screen of the given type is on top (up to 10 s of real time); returns it. */
    static <T extends Fragment> T await(MainActivity main, Class<T> type) {
        for (int i = 0; i < 40 && !type.isInstance(top(main)); i++) AppHarness.pump(250);
        if (!type.isInstance(top(main))) throw new AssertionError("no " + type.getSimpleName() + " but " + top(main) + "; dialog: " + dialogText());
        return type.cast(top(main));
    }

    static Fragment top(MainActivity main) {
        return main.getFragNavController().getCurrentFrag();
    }

    static View withText(View v, String text) {
        return AppHarness.withText(v, text);
    }

    /** A view by id name inside the given root (laid out first). */
    static View id(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View v = root.findViewById(id);
        if (v == null) throw new AssertionError("no view #" + name);
        return v;
    }

    /** The profile screen's header row (position 0 of its list), laid out. */
    static View header(MainActivity main) {
        return row(main, 0);
    }

    /** Taps the profile tab of the bottom bar and lets the profile load. */
    static ProfileFragment profileTab(MainActivity main) {
        AppHarness.tappable(main.findViewById(com.android.savvycom.mvp.R.id.tvProfile)).performClick();
        return await(main, ProfileFragment.class);
    }

    /** As a user opens a drawer item: the profile tab, its header's menu button, then the row or button with that text. */
    static void drawer(MainActivity main, String item) {
        profileTab(main);
        AppHarness.pump(1000);
        tap(header(main), "btnHamburger");
        androidx.drawerlayout.widget.DrawerLayout d = main.findViewById(com.android.savvycom.mvp.R.id.drawerLayout);
        AppHarness.settle(d);
        View panel = AppHarness.layout(main).findViewById(com.android.savvycom.mvp.R.id.layoutDrawer);
        View hit = withText(panel, item);
        if (hit == null) throw new AssertionError("no drawer item " + item + " in " + texts(panel));
        AppHarness.tappable(hit);
        while (!hit.hasOnClickListeners()) hit = (View) hit.getParent();
        hit.performClick();
        AppHarness.settle(d);
        AppHarness.pump(1500);
    }

    /** Whether the icon of a row (e.g. a social account's) shows on screen. */
    static boolean iconShown(View root, String row) {
        android.widget.ImageView icon = first(id(root, row), android.widget.ImageView.class);
        return icon != null && icon.isShown() && icon.getDrawable() != null;
    }

    /** Opens a profile as the feed, search and lists do, and lets it load. */
    static ProfileFragment openProfile(MainActivity main, long userId) {
        return push(main, ProfileFragment.newInstance((int) userId, true, null));
    }

    /** Row i of the profile list (0 is the header). */
    static View row(MainActivity main, int i) {
        RecyclerView rv = (RecyclerView) id(top(main).requireView(), "rcvProfile");
        AppHarness.layout(main);
        return rv.getChildAt(i);
    }

    static boolean visible(View root, String name) {
        return id(root, name).getVisibility() == View.VISIBLE;
    }

    static String text(View root, String name) {
        return ((TextView) id(root, name)).getText().toString();
    }

    /** Clicks a view under root and lets the work finish. */
    static void tap(View root, String name) {
        AppHarness.tappable(id(root, name)).performClick();
        AppHarness.pump(1500);
    }

    /** The text the last share sheet offered (ActivityUtils.shareLink starts a chooser around ACTION_SEND), or null. */
    static String sharedText() {
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (chooser == null) return null;
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        return send == null ? null : send.getStringExtra(android.content.Intent.EXTRA_TEXT);
    }

    /** The dialog fragment (bottom sheet, dialog) now showing on the activity, or null. */
    static androidx.fragment.app.DialogFragment sheet(MainActivity main) {
        androidx.fragment.app.DialogFragment d = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) d = (androidx.fragment.app.DialogFragment) f;
        }
        return d;
    }

    /** Taps an item of the showing bottom sheet. */
    static void tapSheet(MainActivity main, String name) {
        androidx.fragment.app.DialogFragment d = sheet(main);
        if (d == null) throw new AssertionError("no sheet showing");
        AppHarness.tappable(id(d.requireView(), name)).performClick();
        AppHarness.pump(1500);
    }

    /** The latest dialog still showing, or null. */
    static android.app.Dialog dialog() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** The message of the latest showing dialog ("" when none). */
    static String dialogText() {
        android.app.Dialog d = dialog();
        if (d == null) return "";
        TextView m = d.findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }

    /** Clicks a button (DialogInterface.BUTTON_POSITIVE...) of the latest showing dialog. */
    static void dialogButton(int which) {
        android.app.Dialog d = dialog();
        if (d == null) throw new AssertionError("no dialog showing");
        android.widget.Button b = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which);
        AppHarness.tappable(b).performClick();
        AppHarness.pump(1500);
    }

    /** Clicks the row of a list (RecyclerView) under root whose text contains the given text. */
    static void tapRow(View root, String listId, String text) {
        RecyclerView rv = (RecyclerView) id(root, listId);
        layout(root.getRootView());
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (withText(v, text) != null) {
                AppHarness.tappable(v).performClick();
                AppHarness.pump(800);
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\" in " + texts(rv));
    }

    /** Measures and lays out a window's root (an activity's or a dialog's) at phone size. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    static <T extends View> T first(View root, Class<T> type) {
        return AppHarness.first(root, type);
    }

    /** Lets the Facebook SDK hold a signed-in person's token (as after its login screen), so connect buttons send it. */
    static void facebookSignedIn(String token) {
        com.facebook.AccessToken.setCurrentAccessToken(new com.facebook.AccessToken(token, com.facebook.FacebookSdk.getApplicationId(),
                "1000" + token.length(), java.util.Collections.singleton("user_link"), null, null,
                com.facebook.AccessTokenSource.FACEBOOK_APPLICATION_WEB, new java.util.Date(System.currentTimeMillis() + 3600_000L),
                new java.util.Date(), null));
    }

    /** On a creator form (become creator, claim a page): country Vietnam, the first creator type, then Next. */
    /** A request screen's social step: the YouTube channel linked (AppAuth's sign-in in the browser, handed back to the app, its code exchanged for a token), then the request submitted; the request-sent screen. */
    static View youtubeLinkedAndSent(MainActivity main, View social, View links) {
        org.junit.Assert.assertFalse(id(social, "btnSubmit").isEnabled());
        tap(links, "btnConnectDisconnectYoutube");
        AppHarness.youtubeSignedIn(main);
        while (dialog() != null) dialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        org.junit.Assert.assertEquals("Disconnect", text(links, "btnConnectDisconnectYoutube"));
        org.junit.Assert.assertTrue(id(social, "btnSubmit").isEnabled());
        tap(social, "btnSubmit");
        dialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        return await(main, com.android.savvycom.mvp.ui.request_sent.view.RequestSentFragment.class).requireView();
    }

    static void countryTypeNext(View form) {
        tap(form, "rlCountry");
        tapRow(dialog().getWindow().getDecorView(), "rcvCountry", "Vietnam");
        dialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        tap(form, "rlCreatorType");
        pickListItem(0);
        tap(form, "tvNext");
    }

    /** Picks the item at index of the showing multi-choice list dialog, then OK. */
    static void pickListItem(int index) {
        android.widget.ListView list = ((android.app.AlertDialog) dialog()).getListView();
        layout(list.getRootView());
        list.performItemClick(list.getChildAt(index), index, index);
        dialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
    }

    /** Sets an edit field's text. */
    static void type(View root, String name, String text) {
        ((TextView) id(root, name)).setText(text);
    }

    /** The texts of the visible views under a root, one string. */
    static String texts(View root) {
        StringBuilder b = new StringBuilder();
        AppHarness.dump(root, 0, b, false);
        return b.toString();
    }
}
