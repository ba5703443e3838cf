// Stands in for the chat server that mvp/chat/socket/ChatSocketUtils connects to: a socket.io server
// (Engine.IO 3, path /chat/socket.io) answering the sails-style "get" requests of EmitUtils from memory.
package stubs.server.chat;

import com.google.gson.Gson;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.servlet.WebSocketServlet;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * In-memory chat server. Every request is the event "get" with {url, headers:{Authorization}, data:{type, data}};
 * only /common/connect is answered through the ack, everything else by named events of the shape
 * {status, code, requestId, message, data}.
 */
public class ChatServer {

    public static final String PATH = "/chat/socket.io";

    static class Conv {
        String id;
        String name;
        boolean is_group;
        String group_type;
        long owner_id;
        long admin_id;
        String cover_photo;
        ArrayList<Long> user_ids = new ArrayList<>();
        boolean is_private;
        String password;
        boolean canChat = true;
        String disabledReason;
        long blocker_id;
        long last_seen_time;
        int unread_message_count;
        long createdAt;
        long updatedAt;
    }

    static class Info {
        String id;
        String conv_id;
        long user_id;
        boolean is_leave;
        boolean is_notice = true;
        long join_time;
        long last_seen_time;
        long clear_time;
        long delete_time;
        boolean kick_out;
        long createdAt;
        long updatedAt;
    }

    static class Msg {
        String client_id;
        String id;
        String conv_id;
        long user_id;
        String type;
        String content;
        String link;
        String origin;
        String status;
        String full;
        String thumb;
        int width;
        int height;
        String metadata;
        String imagesToString;
        boolean is_deleted;
        boolean is_discrete;
        long pinned_by;
        long pinned_at;
        boolean is_last_pin;
        long createdAt;
        long updatedAt;
    }

    static class Pin {
        String msgId;
        long pinnedBy;
        long pinnedAt;
        boolean removed;
    }

    private final Gson gson = new Gson();
    private final Server server;
    private final EngineIoServer engine = new EngineIoServer();
    private Function<String, Long> tokens = ChatServer::numericToken;

    private final Map<String, Conv> convs = new LinkedHashMap<>();
    /** conv id -> user id -> info */
    private final Map<String, Map<Long, Info>> infos = new HashMap<>();
    /** conv id -> messages in send order */
    private final Map<String, List<Msg>> msgs = new HashMap<>();
    private final Map<String, Msg> msgById = new HashMap<>();
    /** conv id -> pins, oldest first */
    private final Map<String, List<Pin>> pins = new HashMap<>();
    /** conv id -> server id of the message pinned now */
    private final Map<String, String> currentPin = new HashMap<>();
    /** message id -> user id -> time the discrete message was opened */
    private final Map<String, Map<Long, Long>> readTimes = new HashMap<>();
    private final Map<Long, String> names = new HashMap<>();
    private final Map<Long, Set<SocketIoSocket>> sockets = new HashMap<>();
    private final Map<SocketIoSocket, Long> socketUser = new HashMap<>();
    /** [blocker id, blocked id] of each block in force */
    private final Set<List<Long>> blocks = new HashSet<>();
    private long lastTime;

    private ChatServer(int port) {
        SocketIoServer io = new SocketIoServer(engine);
        io.namespace("/").on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            socket.on("get", a -> onGet(socket, a));
            socket.on("disconnect", a -> forget(socket));
        });
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        context.addServlet(new ServletHolder(new EngineServlet()), PATH + "/*");
        server.setHandler(context);
    }

    /** Polling requests go to the engine; WebSocket upgrades get an engine socket. */
    private class EngineServlet extends WebSocketServlet {
        @Override
        public void configure(WebSocketServletFactory factory) {
            factory.setCreator((req, resp) -> new JettyWebSocketHandler(engine));
        }

        @Override
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            engine.handleRequest(req, resp);
        }

        @Override
        protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            engine.handleRequest(req, resp);
        }

        @Override
        protected void doOptions(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            engine.handleRequest(req, resp);
        }
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static ChatServer start(int port) {
        ChatServer chat = new ChatServer(port);
        try {
            chat.server.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return chat;
    }

    public int port() {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /** Base URL for the client; the socket.io path /chat/socket.io is the client's own option. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        try {
            server.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** How a bearer token names a user: user id, or null when the token is unknown. Default: the token is the id. */
    public ChatServer tokens(Function<String, Long> userIdOfToken) {
        tokens = userIdOfToken;
        return this;
    }

    /** Block state of the one-to-one chats between the two users, as REST block and unblock set it: closed while either blocks. */
    public synchronized void block(long blockerId, long targetId, boolean blocked) {
        if (blocked) blocks.add(List.of(blockerId, targetId));
        else blocks.remove(List.of(blockerId, targetId));
        long blocker = blocked ? blockerId : blocks.contains(List.of(targetId, blockerId)) ? targetId : 0;
        for (Conv c : convs.values()) {
            if (!c.is_group && c.user_ids.contains(blockerId) && c.user_ids.contains(targetId)) {
                blockedBy(c, blocker);
                c.updatedAt = now();
                JSONObject data = new JSONObject();
                put(data, "convId", c.id);
                push(blockerId, "convUpdated", null, data);
                push(targetId, "convUpdated", null, data);
            }
        }
    }

    /** Closes the conversation while the given user blocks it (0: open). */
    private static void blockedBy(Conv c, long blocker) {
        c.canChat = blocker == 0;
        c.disabledReason = blocker != 0 ? "BLOCK" : null;
        c.blocker_id = blocker;
    }

    public static void main(String[] args) throws Exception {
        ChatServer chat = start(args.length > 0 ? Integer.parseInt(args[0]) : 1337);
        System.out.println("chat server on " + chat.url() + PATH);
        chat.server.join();
    }

    private static Long numericToken(String token) {
        try {
            return Long.parseLong(token);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- transport ----

    private synchronized void onGet(SocketIoSocket socket, Object[] args) {
        if (args.length == 0 || !(args[0] instanceof JSONObject)) return;
        JSONObject req = (JSONObject) args[0];
        Object last = args[args.length - 1];
        SocketIoSocket.ReceivedByLocalAcknowledgementCallback ack =
                last instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback
                        ? (SocketIoSocket.ReceivedByLocalAcknowledgementCallback) last : null;
        String url = req.optString("url");
        JSONObject headers = req.optJSONObject("headers");
        String auth = headers == null ? "" : headers.optString("Authorization");
        Long me = auth.startsWith("Bearer ") ? tokens.apply(auth.substring(7).trim()) : null;
        JSONObject data = req.optJSONObject("data");
        String type = data == null ? "" : data.optString("type");
        JSONObject p = data == null ? null : data.optJSONObject("data");
        if (p == null) p = new JSONObject();

        if ("/common/connect".equals(url)) {
            JSONObject body = new JSONObject();
            JSONObject res = new JSONObject();
            if (me != null) {
                remember(socket, me);
                put(body, "status", "success");
                put(body, "userId", me);
                put(res, "statusCode", 200);
            } else {
                put(body, "status", "fail");
                put(body, "message", "Unauthorized");
                put(res, "statusCode", 401);
            }
            put(res, "body", body);
            put(res, "headers", new JSONObject());
            if (ack != null) ack.sendAcknowledgement(res);
            return;
        }
        if (me == null) return;
        remember(socket, me);
        switch (url) {
            case "/conv/common":
                conv(socket, me, type, p);
                break;
            case "/msg/common":
                msg(socket, me, type, p);
                break;
            case "/convinfo/common":
                convInfo(socket, me, type, p);
                break;
            default:
                break;
        }
    }

    private void remember(SocketIoSocket socket, long userId) {
        Long old = socketUser.put(socket, userId);
        if (old != null && old != userId) sockets.getOrDefault(old, new HashSet<>()).remove(socket);
        sockets.computeIfAbsent(userId, k -> new HashSet<>()).add(socket);
    }

    private synchronized void forget(SocketIoSocket socket) {
        Long user = socketUser.remove(socket);
        if (user != null) sockets.getOrDefault(user, new HashSet<>()).remove(socket);
    }

    private JSONObject envelope(String status, int code, String requestId, String message, Object data) {
        JSONObject o = new JSONObject();
        put(o, "status", status);
        put(o, "code", code);
        if (requestId != null) put(o, "requestId", requestId);
        put(o, "message", message);
        put(o, "data", data == null ? new JSONObject() : data);
        return o;
    }

    private void reply(SocketIoSocket socket, String event, String requestId, Object data) {
        socket.send(event, envelope("success", 200, requestId, "", data));
    }

    private void fail(SocketIoSocket socket, String event, String requestId, int code, String message) {
        socket.send(event, envelope("fail", code, requestId, message, null));
    }

    /** To every socket of the user. */
    private void push(long userId, String event, String requestId, Object data) {
        for (SocketIoSocket s : new ArrayList<>(sockets.getOrDefault(userId, new HashSet<>()))) {
            s.send(event, envelope("success", 200, requestId, "", data));
        }
    }

    /** To the active members of the conversation other than the actor. */
    private void pushOthers(Conv c, long me, String event, String requestId, Object data) {
        for (long u : c.user_ids) {
            if (u != me) push(u, event, requestId, data);
        }
    }

    private JSONObject json(Object o) {
        try {
            return new JSONObject(gson.toJson(o));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONArray jsonList(List<?> list) {
        try {
            return new JSONArray(gson.toJson(list));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    private JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static String newId() {
        return UUID.randomUUID().toString();
    }

    private static String str(JSONObject p, String key) {
        return p.isNull(key) ? null : p.optString(key);
    }

    private String name(long userId, String given) {
        if (given != null && !given.isEmpty()) names.put(userId, given);
        return names.getOrDefault(userId, "Someone");
    }

    // ---- state helpers ----

    private Info info(String convId, long userId) {
        Map<Long, Info> m = infos.get(convId);
        return m == null ? null : m.get(userId);
    }

    private boolean isMember(Conv c, long userId) {
        Info i = info(c.id, userId);
        return c.user_ids.contains(userId) && i != null && !i.is_leave && !i.kick_out;
    }

    private Info join(Conv c, long userId, long time) {
        Info i = infos.computeIfAbsent(c.id, k -> new LinkedHashMap<>()).get(userId);
        if (i == null) {
            i = new Info();
            i.id = newId();
            i.conv_id = c.id;
            i.user_id = userId;
            i.createdAt = time;
            infos.get(c.id).put(userId, i);
        }
        i.is_leave = false;
        i.kick_out = false;
        i.join_time = time;
        i.updatedAt = time;
        if (!c.user_ids.contains(userId)) c.user_ids.add(userId);
        return i;
    }

    private List<Info> infosOf(Conv c) {
        return new ArrayList<>(infos.getOrDefault(c.id, new HashMap<>()).values());
    }

    private boolean visible(Msg m, Info i) {
        return i != null && m.createdAt > i.clear_time && m.createdAt >= i.join_time;
    }

    private List<Msg> visibleMsgs(Conv c, long userId) {
        Info i = info(c.id, userId);
        return msgs.getOrDefault(c.id, new ArrayList<>()).stream()
                .filter(m -> visible(m, i)).collect(Collectors.toList());
    }

    private int unread(Conv c, long userId) {
        Info i = info(c.id, userId);
        if (i == null) return 0;
        int n = 0;
        for (Msg m : visibleMsgs(c, userId)) {
            if (m.user_id != userId && !m.is_deleted && m.createdAt > i.last_seen_time) n++;
        }
        return n;
    }

    /** The conversation as the user sees it: the others' newest seen time and the user's unread count. */
    private Conv view(Conv c, long userId) {
        Conv v = gson.fromJson(gson.toJson(c), Conv.class);
        long seen = 0;
        for (Info i : infosOf(c)) {
            if (i.user_id != userId && c.user_ids.contains(i.user_id)) seen = Math.max(seen, i.last_seen_time);
        }
        v.last_seen_time = seen;
        v.unread_message_count = unread(c, userId);
        return v;
    }

    private Msg lastMsg(Conv c, long userId) {
        List<Msg> list = visibleMsgs(c, userId);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private Msg newMsg(Conv c, long userId, String clientId, String type, long time) {
        Msg m = new Msg();
        m.client_id = clientId == null ? newId() : clientId;
        m.id = newId();
        m.conv_id = c.id;
        m.user_id = userId;
        m.type = type;
        m.status = "sent";
        m.createdAt = time;
        m.updatedAt = time;
        msgs.computeIfAbsent(c.id, k -> new ArrayList<>()).add(m);
        msgById.put(m.id, m);
        c.updatedAt = time;
        return m;
    }

    private Msg system(Conv c, long userId, String html, long time) {
        Msg m = newMsg(c, userId, null, "system", time);
        m.content = html;
        return m;
    }

    private Msg byClientId(String clientId) {
        for (List<Msg> list : msgs.values()) {
            for (Msg m : list) {
                if (m.client_id.equals(clientId)) return m;
            }
        }
        return null;
    }

    private Msg pinView(Msg m, Pin p, boolean last) {
        Msg v = gson.fromJson(gson.toJson(m), Msg.class);
        v.pinned_by = p.pinnedBy;
        v.pinned_at = p.pinnedAt;
        v.is_last_pin = last;
        return v;
    }

    private Msg lastPinned(Conv c) {
        String id = currentPin.get(c.id);
        if (id == null) return null;
        List<Pin> list = pins.getOrDefault(c.id, new ArrayList<>());
        for (int k = list.size() - 1; k >= 0; k--) {
            if (list.get(k).msgId.equals(id)) return pinView(msgById.get(id), list.get(k), true);
        }
        return null;
    }

    private JSONObject convData(Conv c, long viewer, Msg msg) {
        return obj("conv", json(view(c, viewer)), "convInfo", jsonList(infosOf(c)), "msg", msg == null ? null : json(msg));
    }

    // ---- /conv/common ----

    private void conv(SocketIoSocket s, long me, String type, JSONObject p) {
        String requestId = str(p, "requestId");
        String convId = str(p, "convId");
        Conv c = convId == null ? null : convs.get(convId);
        long time = now();
        switch (type) {
            case "getList": {
                long from = p.optLong("fromDate"), to = p.optLong("toDate");
                int limit = p.optInt("limit", 100);
                boolean asc = "ASC".equalsIgnoreCase(p.optString("order"));
                List<Conv> list = convs.values().stream()
                        .filter(x -> isMember(x, me) && x.updatedAt >= from && x.updatedAt <= to)
                        .sorted(asc ? Comparator.comparingLong((Conv x) -> x.updatedAt)
                                : Comparator.comparingLong((Conv x) -> x.updatedAt).reversed())
                        .limit(limit).collect(Collectors.toList());
                List<Conv> views = new ArrayList<>();
                List<Info> convInfos = new ArrayList<>();
                List<Msg> lastMsgs = new ArrayList<>();
                JSONArray unreads = new JSONArray();
                for (Conv x : list) {
                    views.add(view(x, me));
                    convInfos.addAll(infosOf(x));
                    Msg last = lastMsg(x, me);
                    if (last != null) lastMsgs.add(last);
                    unreads.put(obj("conv_id", x.id, "count", unread(x, me)));
                }
                reply(s, "listConv", requestId, obj("convs", jsonList(views), "convInfos", jsonList(convInfos),
                        "lastMsgs", jsonList(lastMsgs), "unreads", unreads, "totals", list.size()));
                break;
            }
            case "getById": {
                if (c == null || !isMember(c, me)) {
                    fail(s, "itemConv", requestId, 404, "Conversation not found");
                    break;
                }
                Msg pinned = lastPinned(c);
                reply(s, "itemConv", requestId, obj("conv", json(view(c, me)), "convInfo", jsonList(infosOf(c)),
                        "lastPinned", pinned == null ? null : json(pinned), "status", true, "canChat", c.canChat));
                break;
            }
            case "create":
                create(s, me, requestId, p, time);
                break;
            case "invite": {
                if (c == null || !isMember(c, me)) {
                    fail(s, "sendInvite", requestId, 404, "Conversation not found");
                    break;
                }
                List<Long> before = new ArrayList<>(c.user_ids);
                List<Long> added = new ArrayList<>();
                List<String> addedNames = new ArrayList<>();
                JSONArray users = p.optJSONArray("users");
                for (int k = 0; users != null && k < users.length(); k++) {
                    JSONObject u = users.optJSONObject(k);
                    long id = u.optLong("id");
                    if (isMember(c, id)) continue;
                    join(c, id, time);
                    added.add(id);
                    addedNames.add("<b>" + name(id, str(u, "name")) + "</b>");
                }
                if (added.isEmpty()) {
                    fail(s, "sendInvite", requestId, 400, "Nobody to add");
                    break;
                }
                Msg m = system(c, me, "<b>" + name(me, str(p, "uName")) + "</b> added " + String.join(", ", addedNames), time);
                for (long u : added) push(u, "inviteConv", requestId, convData(c, u, m));
                for (long u : before) {
                    if (isMember(c, u)) push(u, "sendInvite", requestId, convData(c, u, m));
                }
                break;
            }
            case "setCover":
            case "setName": {
                boolean cover = "setCover".equals(type);
                if (c == null || !isMember(c, me)) {
                    fail(s, type, requestId, 404, "Conversation not found");
                    break;
                }
                String who = "<b>" + name(me, str(p, "uName")) + "</b>";
                Msg m;
                if (cover) {
                    c.cover_photo = str(p, "cover");
                    m = system(c, me, who + " changed the group photo", time);
                } else {
                    c.name = str(p, "name");
                    m = system(c, me, who + " named the group <b>" + c.name + "</b>", time);
                }
                reply(s, type, requestId, convData(c, me, m));
                for (long u : c.user_ids) {
                    if (u != me) push(u, cover ? "setCoverConv" : "setNameConv", requestId, convData(c, u, m));
                }
                break;
            }
            case "setNotice": {
                Info i = c == null ? null : info(c.id, me);
                if (i != null) {
                    i.is_notice = p.optBoolean("isNotice");
                    i.updatedAt = time;
                }
                break;
            }
            case "leave": {
                if (c == null || !isMember(c, me)) {
                    fail(s, "leaveRoom", requestId, 404, "Conversation not found");
                    break;
                }
                Info i = info(c.id, me);
                i.is_leave = true;
                i.updatedAt = time;
                c.user_ids.remove(me);
                if (c.admin_id == me && !c.user_ids.isEmpty()) c.admin_id = c.user_ids.get(0);
                Msg m = system(c, me, "<b>" + name(me, str(p, "uName")) + "</b> left the group", time);
                JSONObject d = obj("conv", json(c), "convInfo", json(i), "msg", json(m));
                reply(s, "leaveRoom", requestId, d);
                pushOthers(c, me, "userLeave", requestId, d);
                break;
            }
            case "clear": {
                Info i = c == null ? null : info(c.id, me);
                if (i == null) {
                    fail(s, "clearMsg", requestId, 404, "Conversation not found");
                    break;
                }
                long at = p.optLong("timeClear") > 0 ? p.optLong("timeClear") : time;
                i.clear_time = at;
                i.delete_time = at;
                i.updatedAt = time;
                push(me, "clearMsg", requestId, obj("convInfo", json(i)));
                break;
            }
            case "setAdmin": {
                long target = p.optLong("userId");
                if (c == null || c.admin_id != me || !isMember(c, target)) {
                    fail(s, "setAdminSuccess", requestId, 403, "Not allowed");
                    break;
                }
                c.admin_id = target;
                Msg m = system(c, me, "<b>" + name(target, str(p, "userName")) + "</b> is now the admin", time);
                reply(s, "setAdminSuccess", requestId, obj("conv", json(view(c, me)), "msg", json(m)));
                for (long u : c.user_ids) {
                    if (u != me) push(u, "setAdmin", requestId, obj("conv", json(view(c, u)), "msg", json(m)));
                }
                break;
            }
            case "remove": {
                long target = p.optLong("userId");
                if (c == null || c.admin_id != me || target == me || !isMember(c, target)) {
                    fail(s, "removeUser", requestId, 403, "Not allowed");
                    break;
                }
                Info i = info(c.id, target);
                i.kick_out = true;
                i.is_leave = true;
                i.updatedAt = time;
                c.user_ids.remove(target);
                Msg m = system(c, me, "<b>" + name(me, str(p, "uName")) + "</b> removed <b>"
                        + name(target, str(p, "userName")) + "</b>", time);
                for (long u : c.user_ids) push(u, "removeUser", requestId, convData(c, u, m));
                push(target, "kichOut", requestId, obj("conv", json(c)));
                break;
            }
            case "updateChannel": {
                if (c == null || c.admin_id != me) {
                    fail(s, "updateChannelSuccess", requestId, 403, "Not allowed");
                    break;
                }
                c.is_private = p.optBoolean("isPrivate");
                c.password = c.is_private ? str(p, "password") : null;
                Msg m = system(c, me, "The channel is now " + (c.is_private ? "private" : "public"), time);
                reply(s, "updateChannelSuccess", requestId, obj("conv", json(view(c, me)), "msg", json(m)));
                for (long u : c.user_ids) {
                    if (u != me) push(u, "updateChannel", requestId, obj("conv", json(view(c, u)), "msg", json(m)));
                }
                break;
            }
            case "getUnread":
                if (c == null || !isMember(c, me)) {
                    fail(s, "getUnreadSuccess", requestId, 404, "Conversation not found");
                    break;
                }
                reply(s, "getUnreadSuccess", requestId,
                        obj("unreads", new JSONArray().put(obj("conv_id", c.id, "count", unread(c, me)))));
                break;
            case "getUnreadAll": {
                int count = 0;
                for (Conv x : convs.values()) {
                    if (isMember(x, me) && unread(x, me) > 0) count++;
                }
                reply(s, "getUnreadAllSuccess", requestId, obj("count", count));
                break;
            }
            case "searchChannel": {
                String key = p.optString("key").toLowerCase();
                List<Conv> list = convs.values().stream()
                        .filter(x -> "channel".equals(x.group_type) && !x.is_private
                                && x.name != null && x.name.toLowerCase().contains(key))
                        .map(x -> view(x, me)).collect(Collectors.toList());
                reply(s, "searchChannel", requestId, obj("convs", jsonList(list)));
                break;
            }
            case "joinChannel": {
                Conv ch = convs.get(str(p, "roomId"));
                if (ch == null || !"channel".equals(ch.group_type)
                        || (ch.is_private && !String.valueOf(ch.password).equals(str(p, "password")))) {
                    fail(s, "joinChannelSuccess", requestId, 403, "Cannot join");
                    break;
                }
                Info i = isMember(ch, me) ? info(ch.id, me) : join(ch, me, time);
                Msg m = system(ch, me, "<b>" + name(me, str(p, "uName")) + "</b> joined the channel", time);
                reply(s, "joinChannelSuccess", requestId, obj("conv", json(view(ch, me)), "convInfo", json(i), "msg", json(m)));
                for (long u : ch.user_ids) {
                    if (u != me) push(u, "joinChannel", requestId, obj("conv", json(view(ch, u)), "convInfo", json(i), "msg", json(m)));
                }
                break;
            }
            case "checkConvExist": {
                Set<Long> wanted = new HashSet<>();
                JSONArray ids = p.optJSONArray("userIds");
                for (int k = 0; ids != null && k < ids.length(); k++) wanted.add(ids.optLong(k));
                Conv found = convs.values().stream()
                        .filter(x -> !x.is_group && isMember(x, me) && new HashSet<>(x.user_ids).equals(wanted))
                        .findFirst().orElse(null);
                if (found == null) {
                    fail(s, "checkConv", requestId, 404, "No conversation");
                } else {
                    reply(s, "checkConv", requestId, obj("isEmpty", false, "conv", json(view(found, me))));
                }
                break;
            }
            default:
                break;
        }
    }

    private void create(SocketIoSocket s, long me, String requestId, JSONObject p, long time) {
        JSONObject in = p.optJSONObject("info");
        if (in == null) in = new JSONObject();
        List<Long> users = new ArrayList<>();
        users.add(me);
        JSONArray ids = in.optJSONArray("user_ids");
        for (int k = 0; ids != null && k < ids.length(); k++) {
            if (!users.contains(ids.optLong(k))) users.add(ids.optLong(k));
        }
        boolean group = in.optBoolean("is_group");
        if (!group) {
            if (users.size() != 2) {
                fail(s, "createConv", requestId, 400, "A one-to-one chat needs two users");
                return;
            }
            for (Conv x : convs.values()) {
                if (!x.is_group && new HashSet<>(x.user_ids).equals(new HashSet<>(users))) {
                    reply(s, "convExsit", requestId, obj("conv", json(view(x, me)), "convInfo", jsonList(infosOf(x))));
                    return;
                }
            }
        }
        Conv c = new Conv();
        c.id = newId();
        c.name = str(in, "name");
        c.is_group = group;
        c.group_type = in.has("group_type") ? str(in, "group_type") : "normal";
        c.owner_id = group ? me : 0;
        c.admin_id = group ? me : 0;
        c.cover_photo = str(in, "cover_photo");
        c.is_private = in.optBoolean("is_private");
        c.password = c.is_private ? str(in, "password") : null;
        c.createdAt = time;
        c.updatedAt = time;
        convs.put(c.id, c);
        for (long u : users) join(c, u, time);
        for (List<Long> k : blocks) {
            if (!group && c.user_ids.containsAll(k)) blockedBy(c, k.get(0));
        }
        Msg m = null;
        if (group) {
            m = system(c, me, "Group <b>" + (c.name == null ? "" : c.name) + "</b> was created", time);
        }
        String text = str(p, "message");
        if (text != null && !text.isEmpty()) {
            m = newMsg(c, me, str(p, "client_id"), "text", now());
            m.content = text;
            m.link = str(p, "link");
        }
        reply(s, "createConv", requestId, convData(c, me, m));
        for (long u : users) {
            if (u != me) push(u, "inviteConv", requestId, convData(c, u, m));
        }
    }

    // ---- /msg/common ----

    private void msg(SocketIoSocket s, long me, String type, JSONObject p) {
        String requestId = str(p, "requestId");
        long time = now();
        switch (type) {
            case "getList": {
                Conv c = convs.get(str(p, "convId"));
                if (c == null || info(c.id, me) == null) {
                    fail(s, "listMsg", requestId, 404, "Conversation not found");
                    break;
                }
                long from = p.optLong("fromDate"), to = p.optLong("toDate");
                int limit = p.optInt("limit", 20);
                boolean asc = "ASC".equalsIgnoreCase(p.optString("order"));
                List<Msg> list = visibleMsgs(c, me).stream()
                        .filter(m -> m.createdAt >= from && m.createdAt <= to)
                        .sorted(asc ? Comparator.comparingLong((Msg m) -> m.createdAt)
                                : Comparator.comparingLong((Msg m) -> m.createdAt).reversed())
                        .limit(limit).collect(Collectors.toList());
                reply(s, "listMsg", requestId, obj("lists", jsonList(list), "totals", list.size()));
                break;
            }
            case "getByConvId": {
                Conv c = convs.get(str(p, "convId"));
                List<Msg> list = c == null ? new ArrayList<>() : visibleMsgs(c, me);
                if (p.optBoolean("last") && !list.isEmpty()) list = list.subList(list.size() - 1, list.size());
                reply(s, "listMsgByConvId", requestId, obj("lists", jsonList(list)));
                break;
            }
            case "sendText":
            case "sendImages":
            case "sendImage":
            case "sendFile":
                send(s, me, type, p, time);
                break;
            case "readMsg": {
                JSONArray ids = p.optJSONArray("msgId");
                for (int k = 0; ids != null && k < ids.length(); k++) {
                    readTimes.computeIfAbsent(ids.optString(k), x -> new HashMap<>()).putIfAbsent(me, time);
                }
                reply(s, "readMsgSuccess", requestId, obj("msgId", ids));
                break;
            }
            case "deleteMsg":
            case "editMsg": {
                boolean delete = "deleteMsg".equals(type);
                String event = delete ? "deleteMsgSuccess" : "editMsgSuccess";
                Msg m = byClientId(str(p, "clientId"));
                Conv c = m == null ? null : convs.get(m.conv_id);
                if (m == null || m.user_id != me || c == null) {
                    fail(s, event, requestId, 404, "Message not found");
                    break;
                }
                if (delete) {
                    m.is_deleted = true;
                    if (m.id.equals(currentPin.get(c.id))) currentPin.remove(c.id);
                } else {
                    m.content = str(p, "content");
                    m.metadata = str(p, "metadata");
                }
                m.updatedAt = time;
                reply(s, event, requestId, obj("msg", json(m), "conv", json(view(c, me))));
                for (long u : c.user_ids) {
                    if (u != me) {
                        push(u, delete ? "userDeleteMsg" : "userEditMsg", requestId,
                                obj("msg", json(m), "conv", json(view(c, u))));
                    }
                }
                break;
            }
            case "pinMsg":
            case "unpinMsg":
            case "removePinMsg": {
                String event = type + "Success";
                Msg m = msgById.get(str(p, "msgId"));
                Conv c = m == null ? null : convs.get(m.conv_id);
                if (c == null || !isMember(c, me)) {
                    fail(s, event, requestId, 404, "Message not found");
                    break;
                }
                if ("pinMsg".equals(type)) {
                    Pin pin = new Pin();
                    pin.msgId = m.id;
                    pin.pinnedBy = me;
                    pin.pinnedAt = time;
                    pins.computeIfAbsent(c.id, k -> new ArrayList<>()).add(pin);
                    currentPin.put(c.id, m.id);
                    for (long u : c.user_ids) push(u, event, requestId, obj("msg", json(pinView(m, pin, true))));
                    break;
                }
                if (m.id.equals(currentPin.get(c.id))) currentPin.remove(c.id);
                if ("removePinMsg".equals(type)) {
                    for (Pin pin : pins.getOrDefault(c.id, new ArrayList<>())) {
                        if (pin.msgId.equals(m.id)) pin.removed = true;
                    }
                }
                for (long u : c.user_ids) push(u, event, requestId, obj("msg", json(m)));
                break;
            }
            case "getPinnedMsgs": {
                Conv c = convs.get(str(p, "convId"));
                if (c == null || !isMember(c, me)) {
                    fail(s, "getPinnedMsgsSuccess", requestId, 404, "Conversation not found");
                    break;
                }
                List<Pin> list = new ArrayList<>(pins.getOrDefault(c.id, new ArrayList<>()));
                list.removeIf(x -> x.removed);
                List<Msg> out = new ArrayList<>();
                int offset = p.optInt("offset"), limit = p.optInt("limit", 10);
                for (int k = list.size() - 1 - offset; k >= 0 && out.size() < limit; k--) {
                    Pin pin = list.get(k);
                    boolean last = k == list.size() - 1 && pin.msgId.equals(currentPin.get(c.id));
                    out.add(pinView(msgById.get(pin.msgId), pin, last));
                }
                reply(s, "getPinnedMsgsSuccess", requestId, obj("msgs", jsonList(out), "totals", list.size()));
                break;
            }
            default:
                break;
        }
    }

    private void send(SocketIoSocket s, long me, String type, JSONObject p, long time) {
        String clientId = str(p, "client_id");
        String requestId = str(p, "requestId");
        String success = "sendText".equals(type) ? "sendTextSuccess"
                : "sendFile".equals(type) ? "sendFileSuccess" : "sendImageSuccess";
        Conv c = convs.get(str(p, "convId"));
        if (c == null || !isMember(c, me)) {
            fail(s, success, requestId, 404, "Conversation not found");
            return;
        }
        if (!c.canChat) {
            fail(s, success, requestId, 400, "You can't reply to this conversation");
            return;
        }
        Msg old = clientId == null ? null : byClientId(clientId);
        if (old != null) {
            reply(s, success, requestId, obj("msg", json(old)));
            return;
        }
        String kind = str(p, "type");
        Msg m = newMsg(c, me, clientId, "sendText".equals(type) ? kind : "sendFile".equals(type) ? kind : "photo", time);
        m.is_discrete = p.optBoolean("isDiscrete");
        switch (type) {
            case "sendText":
                m.content = str(p, "text");
                m.link = str(p, "link");
                m.metadata = "location".equals(kind) ? m.content : str(p, "metadata");
                break;
            case "sendImages": {
                JSONArray images = p.optJSONArray("images");
                JSONArray out = new JSONArray();
                for (int k = 0; images != null && k < images.length(); k++) {
                    JSONObject img = images.optJSONObject(k);
                    String path = img.optString("path");
                    put(img, "full", path);
                    put(img, "thumb", path);
                    out.put(img);
                    if (k == 0) {
                        m.full = path;
                        m.thumb = path;
                        m.width = img.optInt("width");
                        m.height = img.optInt("height");
                    }
                }
                m.imagesToString = out.toString();
                m.origin = m.imagesToString;
                break;
            }
            default:
                m.full = str(p, "path");
                m.origin = m.full;
                m.thumb = str(p, "thumb") != null ? str(p, "thumb") : m.full;
                m.width = p.optInt("width");
                m.height = p.optInt("height");
                m.metadata = str(p, "metadata");
                break;
        }
        Info mine = info(c.id, me);
        mine.last_seen_time = Math.max(mine.last_seen_time, time);
        reply(s, success, requestId, obj("msg", json(m)));
        pushOthers(c, me, type, requestId, obj("msg", json(m)));
    }

    // ---- /convinfo/common ----

    private void convInfo(SocketIoSocket s, long me, String type, JSONObject p) {
        String requestId = str(p, "requestId");
        Conv c = convs.get(str(p, "convId"));
        switch (type) {
            case "seen": {
                Info i = c == null ? null : info(c.id, me);
                if (i == null) break;
                i.last_seen_time = Math.max(i.last_seen_time, p.optLong("lastSeenTime"));
                i.updatedAt = now();
                for (long u : c.user_ids) push(u, "seenConvInfo", requestId, obj("convInfo", json(i)));
                break;
            }
            case "getByConvId":
                reply(s, "itemConvInfo", requestId, obj("lists", jsonList(c == null ? new ArrayList<>() : infosOf(c))));
                break;
            case "getList": {
                Set<String> wanted = new HashSet<>();
                JSONArray ids = p.optJSONArray("convIds");
                for (int k = 0; ids != null && k < ids.length(); k++) wanted.add(ids.optString(k));
                long from = p.optLong("fromDate"), to = p.optLong("toDate");
                int offset = p.optInt("offset"), limit = p.optInt("limit", 100);
                List<Info> list = new ArrayList<>();
                for (Conv x : convs.values()) {
                    if (!isMember(x, me) || (!wanted.isEmpty() && !wanted.contains(x.id))) continue;
                    for (Info i : infosOf(x)) {
                        if (i.updatedAt >= from && i.updatedAt <= to) list.add(i);
                    }
                }
                list = list.stream().skip(offset).limit(limit).collect(Collectors.toList());
                reply(s, "listConvInfo", requestId, obj("convInfo", jsonList(list)));
                break;
            }
            default:
                break;
        }
    }
}
