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
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Helpers for the money and event tests: creator accounts, seeding the stand-in over its API, screens and views. */
final class MoneyKit {
    private MoneyKit() {}

    /** Adds a creator account on the backend stand-in, lets the social token sign in as it, and opens the main screen. */
    static MainActivity creatorMain(String token) {
        AppHarness.servers();
        long id = AppHarness.backend.addUser("CREATOR", "Creator " + token, false);
        AppHarness.backend.linkSocial("FACEBOOK", token, id);
        return AppHarness.signedInMain(token);
    }

    /** Signs a social token in over the API (no screen) and returns its access token, for seeding data as that user. */
    static String login(String token) {
        AppHarness.servers();
        JsonObject b = new JsonObject();
        b.addProperty("type", "FACEBOOK");
        b.addProperty("token", token);
        return call("POST", "core/auth/login-social", null, b).getAsJsonObject().get("accessToken").getAsString();
    }

    /** An API call to the stand-in; returns its data, fails on an error status. */
    static JsonElement call(String method, String path, String bearer, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.backend.url() + path).openConnection();
            c.setRequestMethod(method);
            if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JsonObject r = JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
            if (!"success".equals(r.get("status").getAsString())) throw new AssertionError(path + ": " + r);
            return r.get("data");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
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

    /** The first visible view (depth first) whose text contains the given text. */
    static View withText(View v, String text) {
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

    static void click(Activity a, String text) {
        View v = withText(AppHarness.layout(a), text);
        if (v == null) throw new AssertionError("no view with text \"" + text + "\" in:\n" + texts(a));
        v.performClick();
        AppHarness.pump(1500);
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
