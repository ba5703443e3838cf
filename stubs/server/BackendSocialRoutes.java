// Stand-in for the backend's social side: posts, feeds, hashtags, likes, shares, bookmarks, link previews, comments and
// replies with mentions, home rankings and events; also the video entry API (EntryApi) and the place search.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.Backend.fail;
import static stubs.server.BackendServer.BARE;
import static stubs.server.BackendServer.ME;
import static stubs.server.BackendServer.OPTIONAL;
import static stubs.server.BackendServer.PUBLIC;
import static stubs.server.BackendStore.bool;
import static stubs.server.BackendStore.child;
import static stubs.server.BackendStore.iso;
import static stubs.server.BackendStore.list;
import static stubs.server.BackendStore.lng;
import static stubs.server.BackendStore.ms;
import static stubs.server.BackendStore.obj;
import static stubs.server.BackendStore.page;
import static stubs.server.BackendStore.str;

final class BackendSocialRoutes {
    private BackendSocialRoutes() {
    }

    private static final int PAGE = 10;
    private static final Pattern HASHTAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");

    static void register(BackendServer s, Backend b) {
        // ---- posts ----
        s.route("POST", "social/posts/create", ME, c -> b.postJson(savePost(b, c.me(), c.json(), null), c.me));
        s.route("PUT", "social/posts/edit", ME, c -> {
            JsonObject p = c.json(), post = ownPost(b, str(p, "id"), c.me());
            return b.postJson(savePost(b, c.me(), p, post), c.me);
        });
        s.route("GET", "social/posts/get-likes", OPTIONAL, c -> {
            JsonObject post = post(b, c.q("referenceId"));
            List<Long> ids = new ArrayList<>();
            for (JsonObject l : b.likes.where(l -> lng(l, "postId") == lng(post, "id"))) ids.add(lng(l, "userId"));
            Collections.reverse(ids);
            return b.usersJson(page(ids, c.qi("limit", 0), c.qi("offset", 0)), c.me);
        });
        s.route("GET", "social/posts/feeds-{type}", ME, c -> {
            Set<Long> authors = new LinkedHashSet<>();
            if (c.p(0).equalsIgnoreCase("SUPER")) {
                authors.addAll(b.creatorsOf(c.me()));
            } else {
                authors.add(c.me());
                authors.addAll(b.following(c.me()));
            }
            return feed(b, b.posts.where(p -> authors.contains(lng(p, "userId"))), c.q("nextPage"), c.me, "posts");
        });
        s.route("POST", "social/posts/feeds", OPTIONAL, c -> {
            JsonObject p = c.json();
            String country = str(p, "countryCode");
            List<String> tags = BackendStore.strings(list(p, "tags"));
            return feed(b, b.posts.where(post -> inCountry(post, country) && (tags.isEmpty() || hasTag(post, tags))),
                    str(p, "nextPage"), c.me, "posts");
        });
        s.route("GET", "social/posts/users/{id}", OPTIONAL, c -> {
            long id = lng(b.user(c.p(0)), "id");
            boolean original = c.q("superfanz").equals("ORIGINAL");
            return feed(b, b.posts.where(p -> lng(p, "userId") == id && (!original || !p.has("extRefType"))), c.q("nextPage"), c.me, "posts");
        });
        s.route("GET", "social/posts/{id}", OPTIONAL, c -> {
            JsonObject post = post(b, c.p(0));
            post.addProperty("viewCount", lng(post, "viewCount") + 1);
            return b.postJson(post, c.me);
        });
        s.route("DELETE", "social/posts/{id}", ME, c -> {
            JsonObject post = ownPost(b, c.p(0), c.me());
            long id = lng(post, "id");
            String ref = String.valueOf(id);
            b.posts.remove(id);
            b.likes.removeWhere(l -> lng(l, "postId") == id);
            b.comments.removeWhere(x -> lng(x, "postId") == id);
            b.bookmarks.removeWhere(x -> str(x, "type").equals("POST") && str(x, "referenceId").equals(ref));
            return obj("status", "success");
        });
        s.route("POST", "social/posts/toggle-like", ME, c -> {
            JsonObject p = c.json(), post = post(b, str(p, "referenceId"));
            long id = lng(post, "id");
            if (!b.canSee(post, c.me)) throw fail("VIP_ONLY", "Only VIP fans can react to this post");
            b.likes.removeWhere(l -> lng(l, "postId") == id && lng(l, "userId") == c.me());
            if (str(p, "status").equals("LIKE")) b.likes.add(obj("postId", id, "userId", c.me()));
            return obj("status", "success");
        });
        s.route("POST", "social/posts/share-static", ME, c -> {
            JsonObject p = c.json();
            String type = str(p, "type"), ref = str(p, "referenceId");
            if (type.equals("POST")) post(b, ref);
            if (type.equals("EVENT") && b.events.get(ref) == null) throw fail("EVENT_NOT_FOUND", "Event not found");
            b.shares.add(obj("userId", c.me(), "referenceId", ref, "type", type));
            return obj("status", "success");
        });
        s.route("POST", "social/posts/toggle-comment-post", ME, c -> {
            JsonObject p = c.json(), post = ownPost(b, str(p, "postId"), c.me());
            if (!str(p, "status").matches("ENABLE|DISABLE")) throw fail("STATUS_INVALID", "ENABLE or DISABLE");
            post.addProperty("commentStatus", str(p, "status"));
            return obj("status", "success");
        });
        s.route("POST", "social/posts/generate-preview", ME, c -> preview(b, str(c.json(), "link")));
        s.route("POST", "core/users/feeds/avatar-{type}", ME, c -> {
            JsonObject p = c.json();
            List<Long> ids = c.p(0).equalsIgnoreCase("SUPER") ? b.creatorsOf(c.me()) : new ArrayList<>();
            if (!c.p(0).equalsIgnoreCase("SUPER")) {
                for (long id : b.following(c.me())) if (!str(b.users.get(id), "type").equals("MEMBER")) ids.add(id);
            }
            return b.usersJson(page(ids, (int) lng(p, "limit"), (int) lng(p, "offset")), c.me);
        });

        // ---- bookmarks ----
        s.route("POST", "social/bookmarks", ME, c -> {
            JsonObject p = c.json();
            String type = str(p, "type"), ref = str(p, "referenceId");
            if (type.equals("POST")) post(b, ref);
            else if (!type.equals("EVENT") || b.events.get(ref) == null) throw fail("NOT_FOUND", "Nothing to bookmark");
            JsonObject old = b.bookmark(c.me(), type, ref);
            if (str(p, "status").equals("BOOKMARK") && old == null) {
                b.bookmarks.add(obj("userId", c.me(), "type", type, "referenceId", ref, "createdAt", iso(b.now())));
            } else if (str(p, "status").equals("UNBOOKMARK") && old != null) {
                b.bookmarks.remove(lng(old, "id"));
            }
            return obj("status", "success");
        });
        s.route("GET", "social/bookmarks", ME, c -> {
            List<JsonObject> rows = b.bookmarks.where(x -> lng(x, "userId") == c.me() && str(x, "type").equals(c.q("type")));
            Collections.reverse(rows);
            int offset = (int) Math.max(0, parse(c.q("nextPage")));
            JsonArray out = new JsonArray();
            for (JsonObject r : page(rows, PAGE, offset)) {
                JsonObject o = obj("id", str(r, "id"), "referenceId", str(r, "referenceId"), "createdAt", str(r, "createdAt"));
                JsonObject post = b.posts.get(str(r, "referenceId")), event = b.events.get(str(r, "referenceId"));
                if (str(r, "type").equals("POST") && post != null) o.add("post", b.postJson(post, c.me));
                if (str(r, "type").equals("EVENT") && event != null) o.add("event", b.eventJson(event, c.me, true));
                out.add(o);
            }
            return obj("bookmarks", out, "nextPage", offset + PAGE < rows.size() ? String.valueOf(offset + PAGE) : "");
        });

        // ---- comments and replies ----
        s.route("POST", "social/comments/create", ME, c -> {
            JsonObject p = c.json();
            String type = str(p, "type"), content = str(p, "content").trim();
            if (content.isEmpty()) throw fail("CONTENT_REQUIRED", "Write something");
            JsonObject parent = null, post;
            if (type.equals("COMMENT")) {
                parent = b.comments.get(str(p, "referenceId"));
                if (parent == null || !str(parent, "type").equals("POST")) throw fail("COMMENT_NOT_FOUND", "Comment not found");
                post = post(b, str(parent, "postId"));
            } else if (type.equals("POST")) {
                post = post(b, str(p, "referenceId"));
            } else {
                throw fail("TYPE_INVALID", "POST or COMMENT");
            }
            long owner = lng(post, "userId");
            if (!str(post, "commentStatus").equals("ENABLE")) throw fail("COMMENT_DISABLED", "Comments are turned off");
            if (b.blocked(c.me(), owner)) throw fail("USER_BLOCKED", "You cannot comment here");
            if (!b.canSee(post, c.me)) throw fail("VIP_ONLY", "Only VIP fans can comment on this post");
            JsonArray mentions = new JsonArray();
            for (JsonElement e : list(p, "mentions")) {
                JsonObject m = e.getAsJsonObject();
                if (b.users.get(lng(m, "userId")) != null && lng(m, "startIndex") >= 0 && lng(m, "endIndex") <= content.length()) mentions.add(m);
            }
            JsonObject cm = b.comments.add(obj("type", type, "referenceId", str(p, "referenceId"), "content", content,
                    "userId", c.me(), "postId", str(post, "id"), "mentions", mentions, "createdAt", iso(b.now())));
            String name = "<b>" + str(b.user(c.me()), "name") + "</b>";
            JsonObject meta = obj("postId", str(post, "id"), "commentId", str(cm, "id"), "referenceId", str(post, "id"));
            if (parent != null) meta.addProperty("parentCommentId", str(parent, "id"));
            Set<Long> told = new LinkedHashSet<>();
            told.add(c.me());
            if (parent != null && told.add(lng(parent, "userId"))) {
                b.notify(lng(parent, "userId"), "REPLY_USER_COMMENT", c.me(), name + " replied to your comment", meta.deepCopy());
            }
            for (JsonElement e : mentions) {
                long who = lng(e.getAsJsonObject(), "userId");
                if (told.add(who)) b.notify(who, "MENTION_IN_COMMENT", c.me(), name + " mentioned you in a comment", meta.deepCopy());
            }
            if (told.add(owner)) b.notify(owner, "COMMENT_POST", c.me(), name + " commented on your post", meta.deepCopy());
            return obj("status", "success");
        });
        s.route("GET", "social/comments", OPTIONAL, c -> {
            String type = c.q("type"), ref = c.q("referenceId");
            if (type.equals("POST")) post(b, ref);
            List<JsonObject> rows = b.comments.where(x -> str(x, "type").equals(type) && str(x, "referenceId").equals(ref));
            if (type.equals("POST")) Collections.reverse(rows);
            JsonObject top = b.comments.get(c.q("topCommentId"));
            if (top != null && rows.remove(top)) rows.add(0, top);
            JsonArray out = new JsonArray();
            for (JsonObject x : page(rows, c.qi("limit", 0), c.qi("offset", 0))) out.add(b.commentJson(x, c.me));
            return out;
        });
        s.route("GET", "social/comments/{id}", OPTIONAL, c -> b.commentJson(comment(b, c.p(0)), c.me));
        s.route("DELETE", "social/comments/{id}", ME, c -> {
            JsonObject cm = comment(b, c.p(0)), post = b.posts.get(str(cm, "postId"));
            if (lng(cm, "userId") != c.me() && (post == null || lng(post, "userId") != c.me())) throw fail("FORBIDDEN", "Not your comment");
            String id = str(cm, "id");
            b.comments.removeWhere(x -> str(x, "id").equals(id) || (str(x, "type").equals("COMMENT") && str(x, "referenceId").equals(id)));
            return obj("status", "success");
        });
        s.route("POST", "social/comments/toggle-like", ME, c -> {
            JsonObject p = c.json(), cm = comment(b, str(p, "referenceId"));
            long id = lng(cm, "id");
            b.commentLikes.removeWhere(l -> lng(l, "commentId") == id && lng(l, "userId") == c.me());
            if (str(p, "status").equals("LIKE")) b.commentLikes.add(obj("commentId", id, "userId", c.me()));
            return obj("status", "success");
        });

        // ---- home rankings ----
        s.route("GET", "core/home/top-creator", PUBLIC, c -> {
            JsonObject o = new JsonObject();
            String[][] groups = {{"creator", "SUPERCREATOR"}, {"star", "SUPERSTAR"}, {"nova", "SUPERNOVA"}};
            for (String[] g : groups) {
                o.add(g[0], top10(b, creators(b, c.q("country"), g[1]), 5, c.me));
            }
            return o;
        });
        s.route("GET", "core/home/top-fanz", PUBLIC, c -> {
            List<JsonObject> fans = b.users.where(u -> inUserCountry(u, c.q("country")) && !b.creatorsOf(lng(u, "id")).isEmpty());
            fans.sort(Comparator.comparingInt(u -> -b.creatorsOf(lng(u, "id")).size()));
            return top10(b, fans, 10, c.me);
        });
        s.route("GET", "core/home/top-highlight", PUBLIC, c -> {
            List<JsonObject> rows = b.posts.where(p -> inCountry(p, c.q("country")) && list(p, "vipTiers").size() == 0);
            rows.sort(Comparator.comparingInt(p -> -b.likes.count(l -> lng(l, "postId") == lng(p, "id"))));
            JsonArray out = new JsonArray();
            for (JsonObject p : page(rows, 10, 0)) out.add(b.postJson(p, c.me));
            return out;
        });
        s.route("GET", "core/home/top-creator-onboarding", OPTIONAL, c -> {
            List<JsonObject> rows = creators(b, c.q("country"), null);
            List<Long> ids = new ArrayList<>();
            for (JsonObject u : page(rows, 30, 0)) if (c.me == null || lng(u, "id") != c.me()) ids.add(lng(u, "id"));
            return b.usersJson(ids, c.me);
        });

        // ---- events ----
        s.route("POST", "social/events", ME, c -> {
            if (str(b.user(c.me()), "type").equals("MEMBER")) throw fail("NOT_CREATOR", "Only creators can create events");
            JsonObject e = saveEvent(b, c.json(), new JsonObject());
            e.addProperty("userId", c.me());
            e.addProperty("status", "ACTIVE");
            e.addProperty("type", "EVENT");
            e.addProperty("_t", b.now());
            b.events.add(e);
            b.notifyAll(b.followers(c.me()), "CREATE_EVENT", c.me(), "<b>" + str(b.user(c.me()), "name") + "</b> created the event "
                    + str(e, "name"), obj("eventId", str(e, "id"), "referenceId", str(e, "id")));
            return obj("id", str(e, "id"));
        });
        s.route("PUT", "social/events", ME, c -> {
            JsonObject p = c.json(), e = ownEvent(b, str(p, "id"), c.me());
            if (!str(e, "status").equals("ACTIVE")) throw fail("EVENT_CANCELED", "The event was canceled");
            saveEvent(b, p, e);
            return obj("id", str(e, "id"));
        });
        s.route("POST", "social/events/cancel/{id}", ME, c -> {
            JsonObject e = ownEvent(b, c.p(0), c.me());
            if (!str(e, "status").equals("ACTIVE")) throw fail("EVENT_CANCELED", "The event was canceled already");
            e.addProperty("status", "CANCELED");
            Set<Long> told = new LinkedHashSet<>();
            for (JsonObject g : b.goings.where(g -> lng(g, "eventId") == lng(e, "id") && bool(g, "accept"))) told.add(lng(g, "userId"));
            for (JsonObject x : b.bookmarks.where(x -> str(x, "type").equals("EVENT") && str(x, "referenceId").equals(str(e, "id")))) {
                told.add(lng(x, "userId"));
            }
            b.notifyAll(new ArrayList<>(told), "CANCEL_EVENT", c.me(), "<b>" + str(e, "name") + "</b> was canceled",
                    obj("eventId", str(e, "id"), "referenceId", str(e, "id")));
            return BARE;
        });
        s.route("GET", "social/events/detail/{id}", OPTIONAL, c -> b.eventJson(event(b, c.p(0)), c.me, true));
        s.route("PUT", "social/events/{id}/response", ME, c -> {
            JsonObject e = event(b, c.p(0));
            if (!str(e, "status").equals("ACTIVE") || b.expired(e)) throw fail("EVENT_CLOSED", "This event is over");
            long id = lng(e, "id");
            b.goings.removeWhere(g -> lng(g, "eventId") == id && lng(g, "userId") == c.me());
            b.goings.add(obj("eventId", id, "userId", c.me(), "accept", bool(c.json(), "isAccept")));
            return obj("status", "success");
        });
        s.route("GET", "social/events/events-by-date", ME, c -> {
            long from = ms(c.q("from")), to = ms(c.q("to"));
            Set<Long> hosts = calendarHosts(b, c.me());
            List<JsonObject> rows = b.events.where(e -> hosts.contains(lng(e, "userId")) && !str(e, "status").equals("DELETED")
                    && ms(str(e, "startDate")) <= to && ms(str(e, "endDate")) >= from);
            return events(b, rows, c, true, true);
        });
        s.route("GET", "social/events/by-user/{id}", OPTIONAL, c -> {
            long id = lng(b.user(c.p(0)), "id");
            return events(b, b.events.where(e -> lng(e, "userId") == id && str(e, "status").equals("ACTIVE") && !b.expired(e)), c, true, true);
        });
        s.route("GET", "social/events/my-events", ME, c ->
                events(b, b.events.where(e -> lng(e, "userId") == c.me() && !str(e, "status").equals("DELETED")), c, true, false));
        s.route("GET", "social/events/upcoming", ME, c -> {
            List<Long> creators = b.creatorsOf(c.me());
            return events(b, b.events.where(e -> creators.contains(lng(e, "userId")) && str(e, "status").equals("ACTIVE") && !b.expired(e)),
                    c, false, true);
        });
        s.route("GET", "social/events/followed-creator-events", ME, c -> {
            List<Long> creators = b.creatorsOf(c.me()), followed = b.following(c.me());
            return events(b, b.events.where(e -> followed.contains(lng(e, "userId")) && !creators.contains(lng(e, "userId"))
                    && str(e, "status").equals("ACTIVE") && !b.expired(e)), c, false, true);
        });
        s.route("GET", "social/events/events-by-month", ME, c -> {
            ZoneId zone;
            try {
                zone = ZoneId.of(c.q("timezone"));
            } catch (Exception e) {
                zone = ZoneOffset.UTC;
            }
            Set<Long> followed = new LinkedHashSet<>(b.following(c.me()));
            followed.addAll(b.creatorsOf(c.me()));
            JsonArray out = new JsonArray();
            LocalDate day = LocalDate.of(c.qi("year", 1970), Math.max(1, Math.min(12, c.qi("month", 1))), 1);
            for (LocalDate d = day; d.getMonth() == day.getMonth(); d = d.plusDays(1)) {
                long start = d.atStartOfDay(zone).toInstant().toEpochMilli(), end = d.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1;
                boolean mine = false, theirs = false;
                for (JsonObject e : b.events.where(e -> str(e, "status").equals("ACTIVE"))) {
                    if (ms(str(e, "startDate")) > end || ms(str(e, "endDate")) < start) continue;
                    mine |= lng(e, "userId") == c.me();
                    theirs |= followed.contains(lng(e, "userId"));
                }
                if (mine || theirs) out.add(obj("day", d.toString(), "myEvent", mine, "followingEvent", theirs));
            }
            return out;
        });

        // ---- video entry API (com.talnevex.playersdk EntryApi), served under ivx/ ----
        s.route("GET", "ivx/video/{id}", PUBLIC, c -> {
            if (c.q("key").isEmpty()) return BackendServer.Reply.text(401, "application/json", "{\"error\":\"API key required\"}");
            JsonObject e = b.entries.get(c.p(0));
            if (e == null) return BackendServer.Reply.text(404, "application/json", "{\"error\":\"Entry not found\"}");
            JsonObject body = obj("ivx", obj("id", lng(e, "id"), "title", str(e, "title"), "thumbnail_url", str(e, "thumbnail"),
                    "subtitles", new JsonArray()),
                    "player", obj("overlay_url", b.url() + "ivx/overlay/" + lng(e, "id"), "autoplay", "false", "video_url", str(e, "videoUrl")));
            return BackendServer.Reply.text(200, "application/json", body.toString());
        });
        s.route("GET", "ivx/overlay/{id}", PUBLIC, c -> BackendServer.Reply.text(200, "text/html", "<html><body></body></html>"));

        // ---- place search and details (Google Places-like), served under maps/api/place/ ----
        s.route("GET", "maps/api/place/autocomplete/json", PUBLIC, c -> {
            // A missing key gives status REQUEST_DENIED with HTTP 200, as the public Places
            // autocomplete service does, but this stub never checks the key's value: any non-empty
            // key is accepted.
            if (c.q("key").isEmpty()) return places(obj("status", "REQUEST_DENIED", "predictions", new JsonArray()));
            String input = c.q("input").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : BackendData.places()) {
                if (!input.isEmpty() && (BackendStore.has(str(p, "name"), input) || BackendStore.has(str(p, "formatted_address"), input))) found.add(p);
            }
            String[] at = c.q("location").split(",");
            if (at.length == 2) {
                try {
                    double lat = Double.parseDouble(at[0]), lngv = Double.parseDouble(at[1]);
                    // The order is by squared difference in degrees of latitude and longitude, a
                    // strict nearest-first sort over the fixed list from BackendData.places(),
                    // unlike the public service, where location only biases which predictions come
                    // back and in what order.
                    found.sort(Comparator.comparingDouble(p -> distance(p, lat, lngv)));
                } catch (NumberFormatException ignored) {
                    // no usable location: keep the data order
                }
            }
            JsonArray predictions = new JsonArray();
            for (JsonObject p : found) {
                // Each prediction carries only place_id, id and a "name, formatted_address"
                // description; the public autocomplete response also gives structured_formatting,
                // terms, types and matched_substrings, which clients reading those fields get
                // nothing for here.
                predictions.add(obj("place_id", str(p, "place_id"), "id", str(p, "place_id"),
                        "description", str(p, "name") + ", " + str(p, "formatted_address")));
            }
            return places(obj("status", found.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", predictions));
        });
        s.route("GET", "maps/api/place/details/json", PUBLIC, c -> {
            if (c.q("key").isEmpty()) return places(obj("status", "REQUEST_DENIED"));
            for (JsonObject p : BackendData.places()) {
                if (str(p, "place_id").equals(c.q("placeid"))) return places(obj("status", "OK", "result", p));
            }
            return places(obj("status", c.q("placeid").isEmpty() ? "INVALID_REQUEST" : "NOT_FOUND"));
        });
    }

    private static BackendServer.Reply places(JsonObject body) {
        return BackendServer.Reply.text(200, "application/json; charset=utf-8", body.toString());
    }

    private static double distance(JsonObject place, double lat, double lng) {
        JsonObject l = child(child(place, "geometry"), "location");
        double dLat = BackendStore.dbl(l, "lat") - lat, dLng = BackendStore.dbl(l, "lng") - lng;
        return dLat * dLat + dLng * dLng;
    }

    static long parse(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject post(Backend b, String id) {
        JsonObject p = b.posts.get(id);
        if (p == null) throw fail("POST_NOT_FOUND", "This post is no longer available");
        return p;
    }

    private static JsonObject ownPost(Backend b, String id, long me) {
        JsonObject p = post(b, id);
        if (lng(p, "userId") != me) throw fail("FORBIDDEN", "Not your post");
        return p;
    }

    private static JsonObject comment(Backend b, String id) {
        JsonObject cm = b.comments.get(id);
        if (cm == null) throw fail("COMMENT_NOT_FOUND", "This comment is no longer available");
        return cm;
    }

    private static JsonObject event(Backend b, String id) {
        JsonObject e = b.events.get(id);
        if (e == null || str(e, "status").equals("DELETED")) throw fail("EVENT_NOT_FOUND", "Event not found");
        return e;
    }

    private static JsonObject ownEvent(Backend b, String id, long me) {
        JsonObject e = event(b, id);
        if (lng(e, "userId") != me) throw fail("FORBIDDEN", "Not your event");
        return e;
    }

    private static JsonObject feed(Backend b, List<JsonObject> rows, String nextPage, Long viewer, String key) {
        rows.removeIf(p -> viewer != null && b.blocked(viewer, lng(p, "userId")));
        rows.sort(Backend.newest());
        int offset = (int) Math.max(0, parse(nextPage));
        JsonArray out = new JsonArray();
        for (JsonObject p : page(rows, PAGE, offset)) out.add(b.postJson(p, viewer));
        return obj(key, out, "nextPage", offset + PAGE < rows.size() ? String.valueOf(offset + PAGE) : "");
    }

    private static boolean inCountry(JsonObject post, String country) {
        List<String> countries = BackendStore.strings(list(post, "countries"));
        return country.isEmpty() || country.equals("GLOBAL") || countries.isEmpty() || countries.contains("GLOBAL") || countries.contains(country);
    }

    private static boolean inUserCountry(JsonObject u, String country) {
        return country.isEmpty() || country.equals("GLOBAL") || str(child(u, "country"), "code").equals(country);
    }

    private static boolean hasTag(JsonObject post, List<String> tags) {
        for (String t : BackendStore.strings(list(post, "tags"))) {
            for (String want : tags) if (t.equalsIgnoreCase(want.replaceFirst("^#", ""))) return true;
        }
        return false;
    }

    private static JsonObject savePost(Backend b, long me, JsonObject p, JsonObject post) {
        JsonObject author = b.user(me);
        boolean member = str(author, "type").equals("MEMBER");
        JsonArray attachments = list(p, "attachments");
        String title = str(p, "title").trim(), content = str(p, "content").trim();
        if (title.isEmpty() && content.isEmpty() && attachments.size() == 0) throw fail("POST_EMPTY", "Add some content");
        for (JsonElement t : list(p, "vipTiers")) {
            JsonObject tier = b.tiers.get(t.getAsLong());
            if (member || tier == null || lng(tier, "userId") != me || !str(tier, "status").equals("ACTIVE")) {
                throw fail("TIER_INVALID", "VIP tiers must be your own");
            }
        }
        for (JsonElement e : attachments) {
            String type = str(e.getAsJsonObject(), "type");
            if (type.equals("PRODUCT") && member) throw fail("NOT_CREATOR", "Only creators can post products");
            if (!type.matches("IMAGE|VIDEO|YOUTUBE|MUSIC|PRODUCT|INSTAGRAM")) throw fail("ATTACHMENT_INVALID", "Unknown attachment " + type);
        }
        Set<String> tags = new LinkedHashSet<>();
        for (String t : BackendStore.strings(list(p, "tags"))) if (!t.replaceFirst("^#", "").isEmpty()) tags.add(t.replaceFirst("^#", ""));
        Matcher m = HASHTAG.matcher(title + " " + content);
        while (m.find()) tags.add(m.group(1));
        Set<String> lower = new LinkedHashSet<>();
        List<String> unique = new ArrayList<>();
        for (String t : tags) if (lower.add(t.toLowerCase())) unique.add(t);
        long t = b.now();
        boolean isNew = post == null;
        if (isNew) {
            post = obj("userId", me, "commentStatus", "ENABLE", "status", "ACTIVE", "type", "ORIGINAL", "createdAt", iso(t),
                    "extRefLastUpdate", "", "viewCount", 0, "_t", t);
        }
        post.addProperty("title", title);
        post.addProperty("content", content);
        post.add("tags", BackendStore.tree(unique));
        post.add("creatorTypes", list(p, "creatorTypes"));
        post.add("countries", list(p, "countries"));
        post.add("vipTiers", list(p, "vipTiers"));
        post.add("attachments", registerVideos(b, attachments, title));
        if (child(p, "location") != null) post.add("location", child(p, "location"));
        else post.remove("location");
        post.addProperty("updatedAt", iso(t));
        if (isNew) {
            b.posts.add(post);
            JsonArray att = list(post, "attachments");
            JsonObject meta = obj("postId", str(post, "id"), "referenceId", str(post, "id"));
            if (att.size() > 0) meta.addProperty("thumbnail", thumbnail(att.get(0).getAsJsonObject()));
            b.notifyAll(b.followers(me), "CREATE_POST", me, "<b>" + str(author, "name") + "</b> shared a new post", meta);
        }
        return post;
    }

    private static String thumbnail(JsonObject attachment) {
        JsonObject meta = child(attachment, "metadata");
        String thumb = meta == null ? "" : str(meta, "thumbnail");
        return thumb.isEmpty() ? str(attachment, "path") : thumb;
    }

    /** Uploads here are files (video files become video entries, ready for the player's entry API); video, music and product links hosted elsewhere are embedded, with their preview; photos stay files. */
    private static JsonArray registerVideos(Backend b, JsonArray attachments, String title) {
        JsonArray out = new JsonArray();
        for (JsonElement e : attachments) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String path = str(a, "path");
            boolean upload = path.startsWith(b.url() + "uploads/");
            boolean link = !upload && str(a, "type").matches("VIDEO|MUSIC|PRODUCT");
            if (str(a, "linkType").isEmpty()) a.addProperty("linkType", link ? "EMBED" : "FILE");
            if (str(a, "linkType").equals("EMBED") && child(a, "preview") == null) a.add("preview", preview(b, path));
            if (str(a, "type").equals("VIDEO") && !str(a, "linkType").equals("EMBED") && upload) {
                JsonObject meta = child(a, "metadata") == null ? obj("width", 0, "height", 0) : child(a, "metadata");
                if (str(meta, "videoId").isEmpty()) {
                    JsonObject entry = b.entries.add(obj("title", title, "videoUrl", path, "thumbnail", str(meta, "thumbnail")));
                    meta.addProperty("videoId", str(entry, "id"));
                    meta.addProperty("ivxStatus", "READY");
                }
                a.add("metadata", meta);
            }
            out.add(a);
        }
        return out;
    }

    /** A preview worked out from the link itself (no fetching beyond this machine). */
    static JsonObject preview(Backend b, String link) {
        URI u;
        try {
            u = new URI(link.trim());
        } catch (Exception e) {
            throw fail("LINK_INVALID", "Not a web address");
        }
        if (u.getHost() == null || u.getScheme() == null || !u.getScheme().matches("(?i)https?")) throw fail("LINK_INVALID", "Not a web address");
        String host = u.getHost().toLowerCase().replaceFirst("^www\\.", "").replaceFirst("^m\\.", "");
        String yt = null;
        if (host.equals("youtu.be")) yt = u.getPath().replaceFirst("^/", "");
        else if (host.endsWith("youtube.com")) {
            String q = u.getRawQuery() == null ? "" : u.getRawQuery();
            Matcher m = Pattern.compile("(?:^|&)v=([\\w-]+)").matcher(q);
            if (m.find()) yt = m.group(1);
            else if (u.getPath().matches("/(embed|shorts)/[\\w-]+")) yt = u.getPath().replaceFirst("/(embed|shorts)/", "");
        }
        String[] parts = u.getPath() == null ? new String[0] : u.getPath().split("/");
        String title = host;
        for (int i = parts.length - 1; i >= 0; i--) {
            if (!parts[i].isEmpty()) {
                title = parts[i].replaceAll("[-_]+", " ").replaceFirst("\\.[A-Za-z0-9]+$", "");
                break;
            }
        }
        boolean image = u.getPath() != null && u.getPath().matches("(?i).*\\.(jpe?g|png|gif|webp)$");
        boolean video = u.getPath() != null && u.getPath().matches("(?i).*\\.(mp4|m3u8|mov|webm)$");
        boolean isYt = yt != null && !yt.isEmpty();
        return obj("image", isYt ? "https://img.youtube.com/vi/" + yt + "/hqdefault.jpg" : image ? link : "",
                "imageWidth", isYt ? 480 : 0, "imageHeight", isYt ? 360 : 0, "imageType", isYt || image ? "image/jpeg" : "",
                "title", isYt ? "YouTube video " + yt : title, "description", "", "siteName", isYt ? "YouTube" : host,
                "ogVideoUrl", isYt ? "https://www.youtube.com/embed/" + yt : video ? link : "", "ogUrl", link, "youtube", isYt ? yt : "");
    }

    private static JsonObject saveEvent(Backend b, JsonObject p, JsonObject e) {
        String name = str(p, "name").trim(), start = str(p, "startDate"), end = str(p, "endDate");
        if (name.isEmpty()) throw fail("NAME_REQUIRED", "Name the event");
        if (ms(start) == 0 || ms(end) == 0 || ms(end) <= ms(start)) throw fail("DATE_INVALID", "The event must end after it starts");
        e.addProperty("name", name);
        e.addProperty("description", str(p, "description"));
        e.addProperty("startDate", BackendStore.iso(ms(start)));
        e.addProperty("endDate", BackendStore.iso(ms(end)));
        e.addProperty("timezone", str(p, "timezone"));
        e.add("attachments", list(p, "attachments"));
        if (child(p, "location") != null) e.add("location", child(p, "location"));
        else e.remove("location");
        String ticket = str(p, "melonTicketUrl").trim();
        if (ticket.isEmpty()) {
            e.remove("melonTicketUrl");
            e.remove("melonTicketPreview");
        } else {
            JsonObject pv = preview(b, ticket);
            e.addProperty("melonTicketUrl", ticket);
            e.add("melonTicketPreview", obj("url", ticket, "ogUrl", ticket, "title", str(pv, "title"), "description", "",
                    "siteName", str(pv, "siteName"), "image", str(pv, "image"), "imageType", str(pv, "imageType"),
                    "imageWidth", str(pv, "imageWidth"), "imageHeight", str(pv, "imageHeight"), "ogVideoUrl", str(pv, "ogVideoUrl"),
                    "youtube", str(pv, "youtube")));
        }
        return e;
    }

    private static Set<Long> calendarHosts(Backend b, long me) {
        Set<Long> hosts = new LinkedHashSet<>(b.following(me));
        hosts.addAll(b.creatorsOf(me));
        hosts.add(me);
        return hosts;
    }

    private static JsonArray events(Backend b, List<JsonObject> rows, BackendServer.Call c, boolean detail, boolean soonestFirst) {
        rows.sort(Comparator.comparingLong(e -> ms(str(e, "startDate"))));
        if (!soonestFirst) Collections.reverse(rows);
        JsonArray out = new JsonArray();
        for (JsonObject e : page(rows, c.qi("limit", 0), c.qi("offset", 0))) out.add(b.eventJson(e, c.me, detail));
        return out;
    }

    private static List<JsonObject> creators(Backend b, String country, String level) {
        List<JsonObject> rows = b.users.where(u -> !str(u, "type").equals("MEMBER") && inUserCountry(u, country)
                && (level == null || str(u, "creatorLevel").equals(level)));
        rows.sort(Comparator.comparingInt(u -> -b.followers(lng(u, "id")).size()));
        return rows;
    }

    private static JsonArray top10(Backend b, List<JsonObject> rows, int limit, Long viewer) {
        JsonArray out = new JsonArray();
        String week = Instant.now().atZone(ZoneOffset.UTC).get(IsoFields.WEEK_BASED_YEAR) + "-W"
                + Instant.now().atZone(ZoneOffset.UTC).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        int rank = 0;
        for (JsonObject u : page(rows, limit, 0)) {
            rank++;
            long id = lng(u, "id");
            String now = iso(System.currentTimeMillis());
            out.add(obj("id", rank, "creatorId", id, "fanzId", id, "avatar", str(u, "avatar"), "name", str(u, "name"),
                    "country", str(child(u, "country"), "code"), "createdAt", now, "updatedAt", now, "isAdminVoted", false,
                    "topNumber", rank, "topPrev", rank, "weekNumber", week, "followed", viewer != null && b.follows(viewer, id),
                    "isSuperFanz", viewer != null && b.isFan(viewer, id), "user", b.userJson(u, viewer)));
        }
        return out;
    }
}
