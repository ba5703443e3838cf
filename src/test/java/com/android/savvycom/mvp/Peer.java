package com.android.savvycom.mvp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Another user acting on the backend stand-in straight over HTTP (test setup: the people around the app's user). */
public final class Peer {
    public final String token;
    public final long id;

    private Peer(String token, long id) {
        this.token = token;
        this.id = id;
    }

    /** Signs in by a social token; the first sign-in creates a member. */
    public static Peer member(String social) {
        JsonObject a = AppHarness.loginSocial(social);
        return new Peer(a.get("accessToken").getAsString(), a.getAsJsonObject("user").get("id").getAsLong());
    }

    /** A member whose creator request the staff approved. */
    public static Peer creator(String social) {
        Peer p = member(social);
        p.call("POST", "core/users/social-links", "{\"type\":\"FACEBOOK\",\"token\":\"" + social + "\"}");
        long request = p.call("POST", "core/users/content-creator", "{\"name\":\"Creator " + social + "\"}")
                .getAsJsonObject().get("id").getAsLong();
        AppHarness.backend.decideRequest(request, true, null);
        return p;
    }

    /** Creates a post; attachments is a JSON array. Returns its id. */
    public String post(String title, String attachments) {
        return post(title, attachments, "\"content\":\"\"");
    }

    /** Creates a post with more fields (JSON members, e.g. "\"content\":\"x\",\"tags\":[]"). */
    public String post(String title, String attachments, String more) {
        return call("POST", "social/posts/create", "{\"title\":\"" + title + "\",\"attachments\":" + attachments
                + "," + more + "}").getAsJsonObject().get("id").getAsString();
    }

    /** Comments on a post ("POST") or replies to a comment ("COMMENT"); returns the new comment's id. */
    public String comment(String type, String referenceId, String content) {
        call("POST", "social/comments/create", "{\"type\":\"" + type + "\",\"referenceId\":\"" + referenceId
                + "\",\"content\":\"" + content + "\"}");
        com.google.gson.JsonArray all = call("GET", "social/comments?type=" + type + "&referenceId=" + referenceId, null).getAsJsonArray();
        return all.get(type.equals("POST") ? 0 : all.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    public void follow(Peer other) {
        follow(other.id);
    }

    public void follow(long userId) {
        call("PUT", "core/users/follow", "{\"toUserId\":" + userId + ",\"follow\":true}");
    }

    /** Sets this user's country. */
    public Peer in(String country) {
        call("POST", "core/users/profile", "{\"country\":\"" + country + "\"}");
        return this;
    }

    public JsonElement call(String method, String path, String body) {
        return call(token, method, path, body);
    }

    /** One request; returns the envelope's data, failing on an error envelope. */
    public static JsonElement call(String token, String method, String path, String body) {
        return AppHarness.call(token, method, path, body);
    }
}
