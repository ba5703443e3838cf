package com.android.savvycom.mvp.main;

import com.android.savvycom.mvp.AppHarness;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A user acting on the backend stand-in straight over HTTP (test setup: someone signed in on another device). */
final class Fan {
    final String token;
    final long id;

    private Fan(String token, long id) {
        this.token = token;
        this.id = id;
    }

    /** Signs in by a Facebook token; the first sign-in creates a member. */
    static Fan member(String social) {
        AppHarness.servers();
        JsonObject a = call(null, "POST", "core/auth/login-social", "{\"type\":\"FACEBOOK\",\"token\":\"" + social + "\"}")
                .getAsJsonObject();
        return new Fan(a.get("accessToken").getAsString(), a.getAsJsonObject("user").get("id").getAsLong());
    }

    /** Turns this member into a creator: a social link, a creator request, approved by the staff. */
    Fan creator(String name) {
        call("POST", "core/users/social-links", "{\"type\":\"FACEBOOK\",\"token\":\"" + token + "\"}");
        long request = call("POST", "core/users/content-creator", "{\"name\":\"" + name + "\"}").getAsJsonObject().get("id").getAsLong();
        AppHarness.backend.decideRequest(request, true, null);
        return this;
    }

    Fan in(String country) {
        call("POST", "core/users/profile", "{\"country\":\"" + country + "\"}");
        return this;
    }

    JsonElement call(String method, String path, String body) {
        return call(token, method, path, body);
    }

    /** One request; returns the envelope's data, failing on an error envelope. */
    static JsonElement call(String token, String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.backend.url() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                in.transferTo(buf);
            }
            JsonObject o = JsonParser.parseString(buf.toString(StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"success".equals(o.get("status").getAsString())) throw new AssertionError(path + ": " + o);
            return o.get("data");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
