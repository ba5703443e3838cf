package com.android.savvycom.mvp.feed;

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

/** Another user acting on the backend stand-in straight over HTTP (test setup: the people around the app's user). */
final class Peer {
    final String token;
    final long id;

    private Peer(String token, long id) {
        this.token = token;
        this.id = id;
    }

    /** Signs in by a social token; the first sign-in creates a member. */
    static Peer member(String social) {
        AppHarness.servers();
        JsonObject a = call(null, "POST", "core/auth/login-social", "{\"type\":\"FACEBOOK\",\"token\":\"" + social + "\"}")
                .getAsJsonObject();
        return new Peer(a.get("accessToken").getAsString(), a.getAsJsonObject("user").get("id").getAsLong());
    }

    /** A member whose creator request the staff approved. */
    static Peer creator(String social) {
        Peer p = member(social);
        p.call("POST", "core/users/social-links", "{\"type\":\"FACEBOOK\",\"token\":\"" + social + "\"}");
        long request = p.call("POST", "core/users/content-creator", "{\"name\":\"Creator " + social + "\"}")
                .getAsJsonObject().get("id").getAsLong();
        AppHarness.backend.decideRequest(request, true, null);
        return p;
    }

    /** Creates a post; attachments is a JSON array. Returns its id. */
    String post(String title, String attachments) {
        return post(title, attachments, "\"content\":\"\"");
    }

    /** Creates a post with more fields (JSON members, e.g. "\"content\":\"x\",\"tags\":[]"). */
    String post(String title, String attachments, String more) {
        return call("POST", "social/posts/create", "{\"title\":\"" + title + "\",\"attachments\":" + attachments
                + "," + more + "}").getAsJsonObject().get("id").getAsString();
    }

    /** Comments on a post ("POST") or replies to a comment ("COMMENT"); returns the new comment's id. */
    String comment(String type, String referenceId, String content) {
        call("POST", "social/comments/create", "{\"type\":\"" + type + "\",\"referenceId\":\"" + referenceId
                + "\",\"content\":\"" + content + "\"}");
        com.google.gson.JsonArray all = call("GET", "social/comments?type=" + type + "&referenceId=" + referenceId, null).getAsJsonArray();
        return all.get(type.equals("POST") ? 0 : all.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    void follow(Peer other) {
        follow(other.id);
    }

    void follow(long userId) {
        call("PUT", "core/users/follow", "{\"toUserId\":" + userId + ",\"follow\":true}");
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
