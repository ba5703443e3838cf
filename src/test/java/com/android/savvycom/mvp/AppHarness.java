package com.android.savvycom.mvp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.server.BackendServer;
import stubs.server.OAuthTokenServer;
import stubs.server.chat.ChatServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the stand-in servers on loopback, the app pointed at them, the main looper pumped. */
public final class AppHarness {
    public static BackendServer backend;
    public static ChatServer chat;
    public static OAuthTokenServer oauth;

    private AppHarness() {}

    private static android.app.Application providersOf;

    /**
     * Keeps every HTTP call on this machine: the SDKs' own calls to outside hosts (e.g. Facebook's settings
     * fetch at start) go to a closed loopback port and fail there, as they would offline.
     */
    static final class LoopbackOnly extends java.net.ProxySelector {
        private static final java.util.List<java.net.Proxy> CLOSED = java.util.List.of(new java.net.Proxy(
                java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 9)));

        @Override
        public java.util.List<java.net.Proxy> select(java.net.URI uri) {
            String host = uri.getHost();
            boolean local = host != null && (host.equals("localhost") || host.startsWith("127."));
            return local ? java.util.List.of(java.net.Proxy.NO_PROXY) : CLOSED;
        }

        @Override
        public void connectFailed(java.net.URI uri, java.net.SocketAddress sa, java.io.IOException e) {
        }
    }

    /**
     * Starts the stand-in servers once and points the app at them (read by BuildEnvironment); creates the
     * manifest's content providers (the SDK init providers) as Android does at start, which Robolectric leaves out.
     */
    public static synchronized void servers() {
        if (!(java.net.ProxySelector.getDefault() instanceof LoopbackOnly)) {
            java.net.ProxySelector.setDefault(new LoopbackOnly());
        }
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (providersOf != app) {
            providersOf = app;
            try {
                for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                        android.content.pm.PackageManager.GET_PROVIDERS).providers) {
                    Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class))
                            .create(p);
                }
            } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            browser(app);
        }
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            chat = ChatServer.start(0).tokens(backend::userIdOfToken);
            backend.chatBlocks(chat::block);
            oauth = OAuthTokenServer.start(0);
            trust(oauth.certificate());
        }
        System.setProperty("mvp.server.url", backend.url());
        System.setProperty("mvp.chat.url", chat.url() + "?__sails_io_sdk_version=1.1.13");
        System.setProperty("mvp.ivx.url", backend.url() + "ivx/");
        System.setProperty("mvp.places.url", backend.url());
        System.setProperty("mvp.oauth.url", oauth.url());
    }

    /** Lets https connections (AppAuth's, through HttpsURLConnection) trust the given self-signed certificate, and only it. */
    private static void trust(java.security.cert.X509Certificate cert) {
        try {
            java.security.KeyStore ks = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType());
            ks.load(null, null);
            ks.setCertificateEntry("oauth", cert);
            javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(null, tmf.getTrustManagers(), null);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        } catch (java.io.IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, its clock moving with real time, while background work (network, Rx io threads) finishes. */
    public static void pump(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        pump(1500);
        return c.get();
    }

    /** Starts the activity that the given one asked for, if any. */
    public static Activity next(Activity from) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, i).setup();
            pump(1500);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs in through the app's own path: the Introduction screen's presenter gets a social token
     * (as the Facebook SDK's callback hands it on) and calls core/auth/login-social on the backend stand-in.
     * The first sign-in with a token creates that user. Returns the screen the app then asks for.
     */
    public static Intent signIn(String token) {
        servers();
        IntroductionActivity intro = launch(IntroductionActivity.class);
        for (androidx.fragment.app.Fragment f : intro.getSupportFragmentManager().getFragments()) {
            if (f instanceof IntroductionFragment) {
                ((IntroductionFragment) f).presenter.loginSocial(token, IntroductionFragment.LoginType.FACEBOOK.name());
            }
        }
        pump(1500);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (AccountManager.INSTANCE.getAccount() == null) throw new AssertionError("sign-in failed for " + token);
        return next;
    }

    /** Signs in (see {@link #signIn}) and opens the main screen as the splash does for a signed-in user. */
    public static MainActivity signedInMain(String token) {
        signIn(token);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
        pump(2000);
        return c.get();
    }

    /** Starts the app at its splash (which stores the master data: countries, currencies, categories), then signs in and opens the main screen. */
    public static MainActivity startedMain(String token) {
        servers();
        launch(com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity.class);
        pump(1000);
        return signedInMain(token);
    }

    /** Signs a social token in over the API (no screen); returns its access token, for seeding data as that user. */
    public static String login(String social) {
        return loginSocial(social).get("accessToken").getAsString();
    }

    /** The sign-in of a social token over the API: its access token and user. The first sign-in creates a member. */
    public static com.google.gson.JsonObject loginSocial(String social) {
        servers();
        return call(null, "POST", "core/auth/login-social", json("type", "FACEBOOK", "token", social).toString()).getAsJsonObject();
    }

    /** One request to the backend stand-in as another device makes it; returns the envelope's data, failing on an error envelope. */
    public static com.google.gson.JsonElement call(String bearer, String method, String path, String body) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.url() + path).openConnection();
            c.setRequestMethod(method);
            if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (java.io.OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
            try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                in.transferTo(buf);
            }
            com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(buf.toString(java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"success".equals(o.get("status").getAsString())) throw new AssertionError(path + ": " + o);
            return o.get("data");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gives the account a verified e-mail address and phone number through the verification endpoints. */
    public static void verifiedEmailAndPhone(String bearer, String email, String phone) {
        call(bearer, "POST", "core/users/send-verify-otp", json("email", email).toString());
        call(bearer, "POST", "core/users/verify-otp", json("email", email, "otp", backend.otp(email)).toString());
        call(bearer, "POST", "core/users/send-verify-phone-otp", json("phoneNumber", phone, "phoneCountry", "VN").toString());
        call(bearer, "POST", "core/users/verify-phone-otp", json("otp", backend.otp(phone)).toString());
    }

    /** A JSON object from name/value pairs. */
    public static com.google.gson.JsonObject json(Object... kv) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v instanceof com.google.gson.JsonElement) o.add((String) kv[i], (com.google.gson.JsonElement) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    /**
     * Runs a drawer's slide to its end: the slide moves on draw frames (computeScroll), which Robolectric never draws,
     * so this calls it once per frame while the clock moves on.
     */
    public static void settle(androidx.drawerlayout.widget.DrawerLayout d) {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            d.computeScroll();
        }
        pump(300);
    }

    /** Hands the host the Google sign-in the app started, as the sign-in hub does after the user picks an account: one with the given server auth code. */
    public static void googleSignedIn(android.app.Activity host, String serverAuthCode) {
        pump(200);
        org.robolectric.shadows.ShadowActivity.IntentForResult login = org.robolectric.Shadows.shadowOf(host).getNextStartedActivityForResult();
        if (login == null || !login.intent.getComponent().getClassName().endsWith("SignInHubActivity")) throw new AssertionError("no Google sign-in");
        com.google.android.gms.auth.api.signin.GoogleSignInAccount account;
        try {
            account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zab("{\"id\":\"g-1\",\"email\":\"g@example.com\",\"expirationTime\":\""
                    + (System.currentTimeMillis() / 1000 + 3600) + "\",\"grantedScopes\":[\"email\"],\"obfuscatedIdentifier\":\"g-1\",\"serverAuthCode\":\"" + serverAuthCode + "\"}");
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        org.robolectric.Shadows.shadowOf(host).receiveResult(login.intent, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS));
        pump(1500);
    }

    /** A browser on the device, as AppAuth looks for one to show the sign-in page: a package whose activity views http and https pages. */
    private static void browser(android.app.Application app) {
        android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
        p.packageName = "org.example.browser";
        p.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(p);
        android.content.ComponentName c = new android.content.ComponentName(p.packageName, p.packageName + ".Browser");
        pm.addActivityIfNotPresent(c);
        android.content.IntentFilter f = new android.content.IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_BROWSABLE);
        f.addDataScheme("http");
        f.addDataScheme("https");
        pm.addIntentFilterForActivity(c, f);
    }

    /** Hands the host the YouTube sign-in (AppAuth) that the app started, the user signing in: the browser comes back to the redirect URI with a code. */
    public static void youtubeSignedIn(Activity host) {
        appAuth(host, true);
    }

    /** Hands the host the YouTube sign-in (AppAuth) that the app started, the user leaving the browser without signing in. */
    public static void youtubeSignInCancelled(Activity host) {
        appAuth(host, false);
    }

    /**
     * Runs AppAuth's own screens as a device would: its management activity opens the browser at the sign-in page; signed in,
     * the browser opens the page's redirect URI with a code and the state (which the manifest routes to AppAuth's receiver);
     * the management activity then returns its result, which goes to the host.
     */
    private static void appAuth(Activity host, boolean signIn) {
        pump(200);
        org.robolectric.shadows.ShadowActivity.IntentForResult start = shadowOf(host).getNextStartedActivityForResult();
        if (start == null || !start.intent.getComponent().getClassName().endsWith("AuthorizationManagementActivity")) throw new AssertionError("no YouTube sign-in");
        ActivityController<net.openid.appauth.AuthorizationManagementActivity> auth =
                Robolectric.buildActivity(net.openid.appauth.AuthorizationManagementActivity.class, start.intent).setup();
        android.net.Uri page = shadowOf(auth.get()).getNextStartedActivity().getData();
        auth.pause();
        if (signIn) {
            Intent redirect = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
                    .appendQueryParameter("code", "code-" + page.getQueryParameter("state"))
                    .appendQueryParameter("state", page.getQueryParameter("state")).build()).addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                Class<? extends Activity> receiver = Class.forName(host.getPackageManager().resolveActivity(redirect, 0).activityInfo.name).asSubclass(Activity.class);
                auth.newIntent(shadowOf(Robolectric.buildActivity(receiver, redirect).create().get()).getNextStartedActivity());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        auth.resume();
        shadowOf(host).receiveResult(start.intent, shadowOf(auth.get()).getResultCode(), shadowOf(auth.get()).getResultIntent());
        pump(1500);
    }

    /** The first visible view (depth first) whose text contains the given text, or null. */
    public static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = withText(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Asserts that a user could tap the view, and returns it: once its window (screen, dialog or popup) is laid out
     * (the main looper idles first), it is shown, has a width and a height, and draws something: text or a hint,
     * a picture, a background, or a child that does.
     */
    public static View tappable(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!v.isShown()) throw new AssertionError(nameOf(v) + " is not shown" + hider(v));
        if (v.getWidth() <= 0 || v.getHeight() <= 0) throw new AssertionError(nameOf(v) + " is " + v.getWidth() + "x" + v.getHeight());
        if (!draws(v)) throw new AssertionError(nameOf(v) + " draws nothing: no text, picture, background or child that has one");
        return v;
    }

    private static String nameOf(View v) {
        return v.getId() != View.NO_ID ? "#" + safeName(v) : v.getClass().getSimpleName();
    }

    /** What keeps a view from showing: itself or an ancestor gone or invisible, else its tree is on no window. */
    private static String hider(View v) {
        for (View h = v; h != null; h = h.getParent() instanceof View ? (View) h.getParent() : null) {
            if (h.getVisibility() != View.VISIBLE) return " (" + (h == v ? "it" : nameOf(h)) + " is " + (h.getVisibility() == View.GONE ? "gone)" : "invisible)");
        }
        return " (on no window)";
    }

    private static boolean draws(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() <= 0 || v.getHeight() <= 0) return false;
        android.graphics.drawable.Drawable bg = v.getBackground();
        if (bg != null && !(bg instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) bg).getAlpha() == 0)) return true;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0)) return true;
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (draws(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** The first view of a type under root (depth first), or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T r = first(((ViewGroup) root).getChildAt(i), type);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The visible texts of a screen, one string (for assertions). */
    public static String texts(Activity a) {
        StringBuilder b = new StringBuilder();
        dump(layout(a), 0, b, false);
        return b.toString();
    }

    public static View layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Appends the words a user can read under v (a tree of views with their ids when tree is set). */
    public static void dump(View v, int depth, StringBuilder out, boolean tree) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView && readable((TextView) v) ? ((TextView) v).getText().toString() : "";
        if (tree) {
            String id = v.getId() != View.NO_ID && v.getId() > 0 ? " #" + safeName(v) : "";
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(id)
                    .append(text.isEmpty() ? "" : " \"" + text + "\"").append('\n');
        } else if (!text.isEmpty()) {
            out.append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out, tree);
        }
    }

    /**
     * Whether a user can read a text view's words: it has a width and a height once laid out, and its text colour
     * stands out from the colour behind it (its own solid background, else the nearest ancestor's, else the window's
     * white), and so does the colour each span (a link, a coloured part) paints. A background that is no plain
     * colour (a picture, a ripple, a gradient) is taken as readable.
     */
    private static boolean readable(TextView t) {
        if (t.getWidth() <= 0 || t.getHeight() <= 0) return false;
        Integer behind = Color.WHITE;
        for (View h = t; h != null; h = h.getParent() instanceof View ? (View) h.getParent() : null) {
            android.graphics.drawable.Drawable bg = h.getBackground();
            if (bg == null) continue;
            Integer c = solid(bg.getCurrent());
            if (c != null && Color.alpha(c) == 0) continue;
            behind = c;
            break;
        }
        if (behind == null) return true;
        if (!standsOut(t.getCurrentTextColor(), behind)) return false;
        if (t.getText() instanceof android.text.Spanned) {
            android.text.Spanned s = (android.text.Spanned) t.getText();
            for (android.text.style.CharacterStyle c : s.getSpans(0, s.length(), android.text.style.CharacterStyle.class)) {
                android.text.TextPaint paint = new android.text.TextPaint();
                paint.set(t.getPaint());
                paint.setColor(t.getCurrentTextColor());
                c.updateDrawState(paint);
                if (!standsOut(paint.getColor(), behind)) return false;
            }
        }
        return true;
    }

    /** Whether a text colour (blended over the colour behind it) has a contrast ratio of at least 1.5 with it. */
    private static boolean standsOut(int fg, int behind) {
        float a = Color.alpha(fg) / 255f;
        int seen = Color.rgb((int) (Color.red(fg) * a + Color.red(behind) * (1 - a)),
                (int) (Color.green(fg) * a + Color.green(behind) * (1 - a)), (int) (Color.blue(fg) * a + Color.blue(behind) * (1 - a)));
        float l1 = Color.luminance(seen), l2 = Color.luminance(behind);
        return (Math.max(l1, l2) + 0.05f) / (Math.min(l1, l2) + 0.05f) >= 1.5f;
    }

    /** The colour of a plain-colour drawable, or null. */
    private static Integer solid(android.graphics.drawable.Drawable d) {
        if (d instanceof android.graphics.drawable.ColorDrawable) return ((android.graphics.drawable.ColorDrawable) d).getColor();
        if (d instanceof android.graphics.drawable.GradientDrawable && ((android.graphics.drawable.GradientDrawable) d).getColor() != null) {
            return ((android.graphics.drawable.GradientDrawable) d).getColor().getColorForState(d.getState(), Color.TRANSPARENT);
        }
        return null;
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }
}
