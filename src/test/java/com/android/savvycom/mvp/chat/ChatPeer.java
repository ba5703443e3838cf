package com.android.savvycom.mvp.chat;

import com.android.savvycom.mvp.AppHarness;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The other user of a chat: signed in on the backend stand-in over HTTP, talking to the chat stand-in over a plain socket.io client. */
final class ChatPeer {
    final String token;
    final long id;
    final String name;
    private Socket socket;
    /** Every named event received: [name, payload]. */
    final List<Object[]> events = new CopyOnWriteArrayList<>();

    private ChatPeer(String token, long id, String name) {
        this.token = token;
        this.id = id;
        this.name = name;
    }

    /** Signs a new member in (HTTP) under the given name and connects its chat socket. */
    static ChatPeer connect(String name) {
        AppHarness.servers();
        com.android.savvycom.mvp.Peer a = com.android.savvycom.mvp.Peer.member(ChatKit.token(name));
        ChatPeer p = new ChatPeer(a.token, a.id, name);
        p.call("POST", "core/users/profile", "{\"name\":\"" + name + "\"}");
        p.open();
        return p;
    }

    private void open() {
        try {
            IO.Options o = new IO.Options();
            o.path = "/chat/socket.io";
            o.forceNew = true;
            // WebSocket from the start: a polling-to-WebSocket upgrade can hold the peer's packets up to a ping interval
            o.transports = new String[]{"websocket"};
            socket = IO.socket(System.getProperty("mvp.chat.url"), o);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        CountDownLatch ready = new CountDownLatch(1);
        socket.on(Socket.EVENT_CONNECT, args -> socket.emit("get", request("/common/connect", "connect", new JSONObject()),
                (Ack) r -> ready.countDown()));
        for (String name : EVENTS) {
            socket.on(name, args -> events.add(new Object[]{name, args.length > 0 ? args[0] : null}));
        }
        socket.connect();
        try {
            if (!ready.await(10, TimeUnit.SECONDS)) throw new AssertionError("peer socket did not connect");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String[] EVENTS = {"listConv", "itemConv", "createConv", "inviteConv", "convExsit", "sendInvite",
            "setCover", "setName", "leaveRoom", "userLeave", "clearMsg", "removeUser", "kichOut", "listMsg",
            "sendTextSuccess", "sendText", "sendImageSuccess", "sendImages", "sendFile", "sendFileSuccess", "seenConvInfo",
            "getUnreadSuccess", "getUnreadAllSuccess", "setCoverConv", "setNameConv", "deleteMsgSuccess", "editMsgSuccess",
            "userDeleteMsg", "userEditMsg", "convUpdated", "pinMsgSuccess", "unpinMsgSuccess", "removePinMsgSuccess",
            "getPinnedMsgsSuccess", "setAdminSuccess"};

    private JSONObject request(String url, String type, JSONObject data) {
        return obj("url", url, "headers", obj("Authorization", "Bearer " + token), "data", obj("type", type, "data", data));
    }

    /** Sends one sails-style request ("get" with url and type) and waits for the reply event named. */
    JSONObject ask(String url, String type, JSONObject data, String replyEvent) {
        String requestId = UUID.randomUUID().toString();
        put(data, "requestId", requestId);
        socket.emit("get", request(url, type, data));
        return await(replyEvent, r -> requestId.equals(r.optString("requestId")));
    }

    /** Waits (pumping the app's main looper) for an event whose payload matches, and returns its data object. */
    JSONObject await(String event, Predicate<JSONObject> match) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (Object[] e : events) {
                if (event.equals(e[0]) && e[1] instanceof JSONObject && match.test((JSONObject) e[1])) {
                    events.remove(e);
                    return ((JSONObject) e[1]).optJSONObject("data");
                }
            }
            AppHarness.pump(50);
        }
        throw new AssertionError("peer got no " + event + "; got " + names());
    }

    private String names() {
        StringBuilder b = new StringBuilder();
        for (Object[] e : events) b.append(e[0]).append(' ');
        return b.toString();
    }

    /** Opens (or finds) the one-to-one chat with the user and returns its conversation id. */
    String chatWith(long userId) {
        JSONObject info = obj("name", "", "user_ids", new JSONArray().put(id).put(userId), "is_group", false,
                "group_type", "normal", "owner_id", id, "admin_id", id);
        String requestId = UUID.randomUUID().toString();
        socket.emit("get", request("/conv/common", "create", obj("requestId", requestId, "client_id", requestId, "info", info)));
        JSONObject d = await("createConv", r -> requestId.equals(r.optString("requestId")), "convExsit");
        return d.optJSONObject("conv").optString("id");
    }

    /** Creates a group with the given members (this user is its admin) and returns its id. */
    String group(String name, long... members) {
        JSONArray ids = new JSONArray().put(id);
        for (long m : members) ids.put(m);
        JSONObject info = obj("name", name, "user_ids", ids, "is_group", true, "group_type", "normal", "owner_id", id,
                "admin_id", id, "cover_photo", AppHarness.backend.url() + "uploads/cover.jpg", "is_private", false, "password", "");
        String requestId = UUID.randomUUID().toString();
        socket.emit("get", request("/conv/common", "create", obj("requestId", requestId, "client_id", requestId, "info", info,
                "message", "", "link", "")));
        return await("createConv", r -> requestId.equals(r.optString("requestId"))).optJSONObject("conv").optString("id");
    }

    /** Hands the group's admin role to the user. */
    void makeAdmin(String convId, long userId) {
        ask("/conv/common", "setAdmin", obj("convId", convId, "userId", userId, "userName", ""), "setAdminSuccess");
    }

    /** As the group's admin, removes the user from it. */
    void remove(String convId, long userId) {
        socket.emit("get", request("/conv/common", "remove", obj("requestId", UUID.randomUUID().toString(), "convId", convId,
                "userId", userId, "userName", "", "uName", name)));
    }

    /** Reports the conversation read up to now. */
    void seen(String convId) {
        socket.emit("get", request("/convinfo/common", "seen", obj("requestId", convId, "convId", convId,
                "lastSeenTime", System.currentTimeMillis())));
    }

    private JSONObject await(String event, Predicate<JSONObject> match, String orEvent) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (Object[] e : events) {
                if ((event.equals(e[0]) || orEvent.equals(e[0])) && e[1] instanceof JSONObject && match.test((JSONObject) e[1])) {
                    events.remove(e);
                    return ((JSONObject) e[1]).optJSONObject("data");
                }
            }
            AppHarness.pump(50);
        }
        throw new AssertionError("peer got no " + event + "; got " + names());
    }

    /** Sends a text into the conversation and returns the stored message. */
    JSONObject say(String convId, String text) {
        String clientId = UUID.randomUUID().toString();
        return ask("/msg/common", "sendText", obj("client_id", clientId, "convId", convId, "text", text, "type", "text",
                "isDiscrete", false), "sendTextSuccess").optJSONObject("msg");
    }

    /** Sends a secret (discrete) text. */
    JSONObject whisper(String convId, String text) {
        return ask("/msg/common", "sendText", obj("client_id", UUID.randomUUID().toString(), "convId", convId, "text", text,
                "type", "text", "isDiscrete", true), "sendTextSuccess").optJSONObject("msg");
    }

    /** Sends a file message ("voice" or "video") as the app's sendFile request does. */
    JSONObject sendFile(String convId, String type, String path, String metadata) {
        return ask("/msg/common", "sendFile", obj("client_id", UUID.randomUUID().toString(), "convId", convId, "type", type,
                "path", path, "thumb", path, "width", 320, "height", 240, "metadata", metadata, "isDiscrete", false),
                "sendFileSuccess").optJSONObject("msg");
    }

    /** A call to the backend stand-in as this user; returns the envelope's data. */
    void call(String method, String path, String body) {
        AppHarness.call(token, method, path, body);
    }

    void follow(long userId) {
        call("PUT", "core/users/follow", "{\"toUserId\":" + userId + ",\"follow\":true}");
    }

    void close() {
        if (socket != null) {
            socket.disconnect();
            socket.off();
        }
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JSONObject o, String k, Object v) {
        try {
            o.put(k, v);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
