// Stand-in for the app's backend server (the REST API of data/network/AppApi.kt), together with the video entry API of
// com.talnevex.playersdk and the place search of ui/createPost/locationCreatePost: one in-memory HTTP server on 127.0.0.1.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Paths are served as the app requests them, relative to {@link #url()}: "core/users/profile" and
 * "/core/users/profile" both arrive as "/core/users/profile". The video entry API lives under "ivx/" and the
 * place search under "maps/api/place/".
 */
public final class BackendServer {
    static final int PUBLIC = 0, OPTIONAL = 1, ME = 2;
    static final Object BARE = new Object();

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** A domain error: answered as HTTP 200 with status "error" and this errorCode, as the app's checks expect, or as
     *  HTTP 400 with the same body on the routes of {@link #BAD_REQUEST}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply outside the JSON envelope. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply text(int status, String type, String body) {
            return new Reply(status, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class Call {
        String method, path, contentType;
        Map<String, String> query = new HashMap<>();
        List<String> params = new ArrayList<>();
        byte[] body;
        Long me;

        JsonObject json() {
            try {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (Exception e) {
                throw new Fail("INVALID_BODY", "The request body is not JSON");
            }
        }

        String q(String k) {
            String v = query.get(k);
            return v == null ? "" : v;
        }

        int qi(String k, int def) {
            try {
                return Integer.parseInt(q(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String p(int i) {
            return params.get(i);
        }

        long me() {
            return me;
        }
    }

    /**
     * Routes whose refusals come as HTTP 400: the app's callers of these read no error envelope and leave the message
     * to the alert that ErrorInterceptor's bad-request broadcast brings up. On the other routes the callers read the
     * envelope (checkResponseError, or the presenter shows the message or acts on the errorCode itself).
     */
    private static final java.util.Set<String> BAD_REQUEST = java.util.Set.of(
            "PUT core/notifications/{id}/read", "PUT core/users/follow", "POST core/users/devices",
            "POST core/users/social-links/{id}", "POST core/users/send-verify-otp", "POST core/delegate/confirm-request",
            "DELETE social/posts/{id}", "POST social/posts/toggle-like", "POST social/posts/share-static",
            "POST social/posts/toggle-comment-post", "POST social/bookmarks", "POST social/comments/create",
            "DELETE social/comments/{id}", "POST social/comments/toggle-like");

    private static final class Route {
        final String method;
        final Pattern pattern;
        final int access;
        final Handler handler;
        final boolean badRequest;

        Route(String method, Pattern pattern, int access, Handler handler, boolean badRequest) {
            this.method = method;
            this.pattern = pattern;
            this.access = access;
            this.handler = handler;
            this.badRequest = badRequest;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    final Backend backend = new Backend(this);

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        BackendCoreRoutes.register(this, backend);
        BackendSocialRoutes.register(this, backend);
        BackendMoneyRoutes.register(this, backend);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, e.g. "http://127.0.0.1:8089/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The user id a bearer token signs in, or null: the chat stand-in shares the sign-ins. */
    public Long userIdOfToken(String token) {
        synchronized (backend) {
            return backend.tokens.get(token);
        }
    }

    /** For tests only: marks a payment order paid (the checkout never does) and returns the subscription or package id. */
    public String markPaid(long orderId) {
        synchronized (backend) {
            return backend.markPaid(orderId);
        }
    }

    /** For tests only: ends a subscription now, as the end of its paid period would (its fan becomes a past VIP fan),
     *  or an auto-song package by the id markPaid returned for it. */
    public void endSubscription(String subscriptionId) {
        synchronized (backend) {
            String ended = BackendStore.iso(System.currentTimeMillis() - 1000);
            JsonObject sub = backend.subs.get(subscriptionId);
            if (sub != null) sub.addProperty("expirationDate", ended);
            for (JsonObject a : backend.autoSongs.all()) {
                for (JsonElement p : BackendStore.list(a, "plans")) {
                    if (BackendStore.str(p.getAsJsonObject(), "transactionId").equals(subscriptionId)) p.getAsJsonObject().addProperty("endDate", ended);
                }
            }
        }
    }

    /** For tests only: the id of the latest payment order, or 0 when none exists. */
    public long latestOrderId() {
        synchronized (backend) {
            JsonObject o = Backend.latest(backend.orders.all());
            return o == null ? 0 : BackendStore.lng(o, "id");
        }
    }

    /** For tests only: the staff decision on a creator, claim or upgrade request. */
    public void decideRequest(long requestId, boolean approve, String rejectReason) {
        synchronized (backend) {
            BackendCoreRoutes.decide(backend, requestId, approve, rejectReason);
        }
    }

    /** For tests only: the one-time code last sent to an e-mail address or phone number. */
    public String otp(String target) {
        synchronized (backend) {
            return backend.otps.get(target);
        }
    }

    /** For tests only: adds an account ("MEMBER", "CREATOR" or "AGENCY"), optionally system-created (claimable). */
    public long addUser(String type, String name, boolean systemCreated) {
        synchronized (backend) {
            JsonObject u = backend.newUser(type, name);
            if (systemCreated) {
                u.addProperty("isSystemCreated", true);
                u.addProperty("canClaim", true);
                u.addProperty("claimStatus", "CAN_CLAIM");
            }
            return BackendStore.lng(u, "id");
        }
    }

    /** For tests only: lets a social sign-in with this type ("FACEBOOK", "GOOGLE") and token sign in as the given (added) user. */
    public void linkSocial(String type, String token, long userId) {
        synchronized (backend) {
            backend.socialIds.put(type + ":" + token, userId);
        }
    }

    /** For tests only: the store offers this app version; versions below the minimum must update. */
    public void releaseApp(String version, String minimum) {
        synchronized (backend) {
            backend.latestVersion = version;
            backend.minimumVersion = minimum;
        }
    }

    /** For tests only: the user's sessions expire (their access tokens are no longer accepted). */
    public void expireSessions(long userId) {
        synchronized (backend) {
            backend.tokens.values().removeIf(id -> id == userId);
        }
    }

    /** For tests only: the push tokens of the devices a user has registered. */
    public List<String> deviceTokens(long userId) {
        synchronized (backend) {
            List<String> out = new ArrayList<>();
            for (JsonObject d : backend.devices.where(d -> BackendStore.lng(d, "userId") == userId)) out.add(BackendStore.str(d, "token"));
            return out;
        }
    }

    /** How the block and unblock routes (profile and chat) reach the chat server: (blocker, target, blocked). */
    public interface ChatBlocks {
        void block(long blockerId, long targetId, boolean blocked);
    }

    private volatile ChatBlocks chatBlocks;

    /** Tells the chat server of chat blocks (the chat stand-in's block); told outside this server's lock. */
    public void chatBlocks(ChatBlocks hook) {
        chatBlocks = hook;
    }

    void chatBlock(long blockerId, long targetId, boolean blocked) {
        ChatBlocks hook = chatBlocks;
        if (hook != null) pool.execute(() -> hook.block(blockerId, targetId, blocked));
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in listening on " + server.url());
        Thread.currentThread().join();
    }

    void route(String method, String path, int access, Handler handler) {
        String regex = path.replaceAll("\\{[^}]+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile("/" + regex), access, handler, BAD_REQUEST.contains(method + " " + path)));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Call c = new Call();
            c.method = ex.getRequestMethod();
            c.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            c.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            c.body = readAll(ex.getRequestBody());
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    c.query.put(decode(k), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            Route route = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(c.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!r.method.equals(c.method)) continue;
                route = r;
                for (int i = 1; i <= m.groupCount(); i++) c.params.add(decode(m.group(i)));
                break;
            }
            if (route == null) {
                send(ex, error(pathKnown ? 405 : 404, pathKnown ? "METHOD_NOT_ALLOWED" : "NOT_FOUND", "No such endpoint"));
                return;
            }
            Object result;
            synchronized (backend) {
                if (route.access != PUBLIC) {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    if (auth != null && auth.startsWith("Bearer ")) {
                        c.me = backend.tokens.get(auth.substring(7).trim());
                        if (c.me == null) {
                            send(ex, error(401, "UNAUTHORIZED", "Unknown or expired access token"));
                            return;
                        }
                    } else if (route.access == ME) {
                        send(ex, error(401, "UNAUTHORIZED", "Sign-in required"));
                        return;
                    }
                }
                try {
                    result = route.handler.handle(c);
                } catch (Fail f) {
                    JsonObject o = envelope("error", null);
                    o.addProperty("code", 400);
                    o.addProperty("errorCode", f.code);
                    o.addProperty("message", f.getMessage());
                    result = Reply.text(route.badRequest ? 400 : 200, "application/json; charset=utf-8", gson.toJson(o));
                }
            }
            if (result instanceof Reply) send(ex, (Reply) result);
            else if (result == BARE) send(ex, json(200, envelope("success", null)));
            else send(ex, json(200, envelope("success", result == null ? null : BackendStore.tree(result))));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, error(500, "SERVER_ERROR", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(String status, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", 200);
        o.addProperty("message", status.equals("success") ? "OK" : "");
        if (data != null) o.add("data", data);
        return o;
    }

    private Reply json(int status, JsonObject body) {
        return Reply.text(status, "application/json; charset=utf-8", gson.toJson(body));
    }

    private Reply error(int status, String code, String message) {
        JsonObject o = envelope("error", null);
        o.addProperty("code", status);
        o.addProperty("errorCode", code);
        o.addProperty("message", message);
        return json(status, o);
    }

    private static void send(HttpExchange ex, Reply r) throws IOException {
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        if (r.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(r.body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
