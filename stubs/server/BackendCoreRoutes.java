// Stand-in for the backend's account side: social sign-in, profiles, follows, VIP-fan lists, notifications,
// master data, devices, reports, blocks, creator/claim/upgrade and agency requests, and signed upload links.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.Backend.fail;
import static stubs.server.BackendServer.BARE;
import static stubs.server.BackendServer.ME;
import static stubs.server.BackendServer.OPTIONAL;
import static stubs.server.BackendServer.PUBLIC;
import static stubs.server.BackendStore.bool;
import static stubs.server.BackendStore.iso;
import static stubs.server.BackendStore.list;
import static stubs.server.BackendStore.lng;
import static stubs.server.BackendStore.obj;
import static stubs.server.BackendStore.page;
import static stubs.server.BackendStore.pub;
import static stubs.server.BackendStore.str;

final class BackendCoreRoutes {
    private BackendCoreRoutes() {
    }

    private static final String[] PROFILE_KEYS = {"avatar", "bio", "cover", "dateOfBirth", "gender", "name", "videoUrl",
            "thankYouText", "phoneCode", "phoneCountryCode", "language"};

    static void register(BackendServer s, Backend b) {
        // ---- sign-in ----
        s.route("POST", "core/auth/login-social", PUBLIC, c -> {
            JsonObject p = c.json();
            String type = str(p, "type"), token = str(p, "token");
            if (type.isEmpty() || token.isEmpty()) throw fail("INVALID_TOKEN", "A social type and token are required");
            String key = type + ":" + token;
            Long id = b.socialIds.get(key);
            JsonObject u;
            if (id == null || b.users.get(id) == null) {
                u = b.newUser("MEMBER", "");
                u.addProperty("name", "User " + lng(u, "id"));
                b.socialIds.put(key, lng(u, "id"));
            } else {
                u = b.users.get(id);
            }
            return account(b, lng(u, "id"));
        });
        s.route("POST", "core/auth/switch-creator", ME, c -> {
            long creator = lng(c.json(), "creatorId");
            JsonObject d = b.delegations.first(x -> lng(x, "agencyId") == c.me() && lng(x, "creatorId") == creator
                    && str(x, "status").equals("RESOLVE"));
            if (d == null) throw fail("NOT_DELEGATED", "This creator is not managed by your agency");
            return account(b, creator);
        });

        // ---- my profile ----
        s.route("GET", "core/users/profile", ME, c -> b.userJson(c.me(), c.me));
        s.route("POST", "core/users/profile", ME, c -> {
            JsonObject u = b.user(c.me()), p = c.json();
            for (String k : PROFILE_KEYS) if (p.has(k) && !p.get(k).isJsonNull()) u.add(k, p.get(k));
            if (p.has("username")) {
                String name = str(p, "username").trim();
                if (!name.matches("[A-Za-z0-9._]{3,30}")) throw fail("USERNAME_INVALID", "Usernames are 3 to 30 letters, digits, '.' or '_'");
                if (b.users.first(x -> str(x, "username").equalsIgnoreCase(name) && lng(x, "id") != c.me()) != null) {
                    throw fail("USERNAME_EXISTED", "This username is taken");
                }
                u.addProperty("username", name);
            }
            if (p.has("country")) {
                JsonObject country = BackendData.country(str(p, "country"));
                if (country == null) u.remove("country");
                else u.add("country", country);
            }
            if (p.has("phoneNumber") && !str(p, "phoneNumber").equals(str(u, "phoneNumber"))) {
                u.addProperty("phoneNumber", str(p, "phoneNumber"));
                u.addProperty("phoneVerified", false);
            }
            if (p.has("creatorTypes")) {
                JsonArray cats = new JsonArray();
                for (JsonElement e : list(p, "creatorTypes")) {
                    JsonObject cat = BackendData.category(e.getAsLong());
                    if (cat != null) cats.add(cat);
                }
                u.add("creatorTypes", cats);
            }
            u.addProperty("updatedAt", iso(b.now()));
            return b.userJson(u, c.me);
        });
        s.route("POST", "core/users/language/{lang}", ME, c -> {
            b.user(c.me()).addProperty("language", c.p(0));
            return true;
        });
        s.route("POST", "core/users/notification-setting", ME, c -> {
            b.user(c.me()).addProperty("enableNotification", bool(c.json(), "enableNotification"));
            return true;
        });
        s.route("PUT", "core/users/profile-setting", ME, c -> {
            JsonObject p = c.json(), setting = obj("hideFollower", bool(p, "hideFollower"),
                    "hideFollowing", bool(p, "hideFollowing"), "hideVip", bool(p, "hideVip"));
            b.user(c.me()).add("profileSetting", setting);
            return setting;
        });
        s.route("PUT", "core/users/profile-links", ME, c -> {
            JsonArray links = new JsonArray();
            for (JsonElement e : list(c.json(), "profiles")) {
                JsonObject l = e.getAsJsonObject();
                if (!BackendData.customLinkType(str(l, "type"))) throw fail("LINK_TYPE_INVALID", "Unknown link type " + str(l, "type"));
                if (!str(l, "url").matches("(?i)https?://\\S+")) throw fail("LINK_URL_INVALID", "Links must be web addresses");
                links.add(obj("userId", c.me(), "url", str(l, "url"), "linkType", str(l, "type"), "flagIconPath", ""));
            }
            if (links.size() > 3) throw fail("TOO_MANY_LINKS", "At most three links");
            b.user(c.me()).add("profileLinks", links);
            return links;
        });
        s.route("POST", "core/users/update-recently-active", ME, c -> {
            b.user(c.me()).addProperty("_lastActive", b.now());
            return null;
        });

        // ---- e-mail and phone verification ----
        s.route("POST", "core/users/send-verify-otp", ME, c -> {
            String email = str(c.json(), "email").trim().toLowerCase(java.util.Locale.ROOT);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("EMAIL_INVALID", "Invalid e-mail address");
            if (b.users.first(u -> str(u, "email").equalsIgnoreCase(email) && lng(u, "id") != c.me()) != null) {
                throw fail("EMAIL_EXISTED", "This e-mail address is in use");
            }
            b.newOtp(email);
            return true;
        });
        s.route("POST", "core/users/verify-otp", ME, c -> {
            JsonObject p = c.json();
            String email = str(p, "email").trim().toLowerCase(java.util.Locale.ROOT);
            if (!checkOtp(b, email, str(p, "otp"))) throw fail("OTP_INVALID", "Wrong or expired code");
            JsonObject u = b.user(c.me());
            u.addProperty("email", email);
            return b.userJson(u, c.me);
        });
        s.route("POST", "core/users/send-verify-phone-otp", ME, c -> {
            JsonObject p = c.json(), u = b.user(c.me());
            String phone = str(p, "phoneNumber").trim();
            if (!phone.matches("\\+?[0-9 ]{6,20}")) throw fail("PHONE_INVALID", "Invalid phone number");
            u.addProperty("_pendingPhone", phone);
            u.addProperty("_pendingPhoneCountry", str(p, "phoneCountry"));
            b.newOtp(phone);
            return true;
        });
        s.route("POST", "core/users/verify-phone-otp", ME, c -> {
            JsonObject u = b.user(c.me());
            String phone = str(u, "_pendingPhone");
            if (phone.isEmpty() || !checkOtp(b, phone, str(c.json(), "otp"))) throw fail("OTP_INVALID", "Wrong or expired code");
            u.addProperty("phoneNumber", phone);
            JsonObject country = BackendData.country(str(u, "_pendingPhoneCountry"));
            if (country != null) {
                u.addProperty("phoneCountryCode", str(country, "code"));
                u.addProperty("phoneCode", str(country, "phoneCode"));
            }
            u.addProperty("phoneVerified", true);
            u.remove("_pendingPhone");
            return b.userJson(u, c.me);
        });

        // ---- social links (own and, for a claim, the claimed page's) ----
        for (boolean claim : new boolean[]{false, true}) {
            String base = claim ? "core/users/claim-social-links" : "core/users/social-links";
            s.route("POST", base, ME, c -> {
                JsonObject p = c.json();
                String type = str(p, "type"), token = str(p, "token");
                if (!type.matches("FACEBOOK|INSTAGRAM|GOOGLE") || token.isEmpty()) throw fail("INVALID_TOKEN", "Unknown social type or token");
                String name = type.toLowerCase() + "_" + b.sign(type + token).substring(0, 8);
                b.socialLinks.removeWhere(l -> lng(l, "_userId") == c.me() && bool(l, "_claim") == claim && str(l, "linkType").equals(type));
                String host = type.equals("GOOGLE") ? "https://www.youtube.com/@" : "https://www." + type.toLowerCase() + ".com/";
                b.socialLinks.add(obj("_userId", c.me(), "_claim", claim, "linkType", type, "url", host + name,
                        "display", true, "followers", 0, "username", name));
                return obj("status", "success");
            });
            if (claim) s.route("GET", base, ME, c -> BackendStore.arr(socialLinks(b, c.me(), true)));
            s.route("DELETE", base + "/{id}", ME, c -> {
                JsonObject l = b.socialLinks.get(c.p(0));
                if (l == null || lng(l, "_userId") != c.me() || bool(l, "_claim") != claim) throw fail("NOT_FOUND", "No such link");
                b.socialLinks.remove(lng(l, "id"));
                return true;
            });
        }
        s.route("POST", "core/users/social-links/{id}", ME, c -> {
            JsonObject l = b.socialLinks.get(c.p(0));
            if (l == null || lng(l, "_userId") != c.me()) throw fail("NOT_FOUND", "No such link");
            l.addProperty("display", bool(c.json(), "display"));
            return pub(l);
        });

        // ---- other profiles ----
        s.route("GET", "core/users/{id}/profile", OPTIONAL, c -> {
            JsonObject u = b.user(c.p(0));
            if (c.me != null && b.relation(b.blocks, lng(u, "id"), c.me()) != null) throw fail("USER_BLOCKED", "This profile is not available");
            return b.userJson(u, c.me);
        });
        s.route("GET", "core/users/{username}/profile-by-username", OPTIONAL, c -> {
            JsonObject u = b.users.first(x -> str(x, "username").equalsIgnoreCase(c.p(0)));
            if (u == null) throw fail("USER_NOT_FOUND", "User not found");
            return b.userJson(u, c.me);
        });
        BackendServer.Handler members = c -> {
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : list(c.json(), "userIds")) ids.add(e.getAsLong());
            return b.usersJson(ids, c.me);
        };
        s.route("POST", "core/users/profiles", ME, members);
        s.route("POST", "core/users/search-user", OPTIONAL, c -> search(b, c));
        s.route("GET", "core/data/get-number-of-follower", PUBLIC, c -> {
            long max = 0;
            for (JsonObject u : b.users.all()) max = Math.max(max, b.followers(lng(u, "id")).size());
            return obj("followerMax", max, "followerInterval", Math.max(1, max / 10));
        });

        // ---- follows ----
        s.route("PUT", "core/users/follow", ME, c -> {
            JsonObject p = c.json();
            long to = lng(p, "toUserId");
            b.user(to);
            if (to == c.me()) throw fail("FOLLOW_SELF", "You cannot follow yourself");
            if (b.blocked(c.me(), to)) throw fail("USER_BLOCKED", "You cannot follow this user");
            JsonObject r = b.relation(b.follows, c.me(), to);
            boolean follow = bool(p, "follow");
            String t = iso(b.now());
            if (follow && r == null) r = b.follows.add(obj("fromUserId", c.me(), "toUserId", to, "createAt", t));
            if (!follow && r != null) b.follows.remove(lng(r, "id"));
            return obj("id", r == null ? 0 : lng(r, "id"), "fromUserId", c.me(), "toUserId", to,
                    "status", follow ? "FOLLOW" : "UNFOLLOW", "createAt", r == null ? t : str(r, "createAt"), "updatedAt", t);
        });
        s.route("PUT", "core/users/follows", ME, c -> {
            for (JsonElement e : list(c.json(), "userIds")) {
                long to = e.getAsLong();
                if (to != c.me() && b.users.get(to) != null && !b.blocked(c.me(), to) && !b.follows(c.me(), to)) {
                    b.follows.add(obj("fromUserId", c.me(), "toUserId", to, "createAt", iso(b.now())));
                }
            }
            return obj("status", "success");
        });
        s.route("GET", "core/users/followers", ME, c -> listFollow(b, c, b.followers(c.me())));
        s.route("GET", "core/users/following", ME, c -> listFollow(b, c, b.following(c.me())));
        s.route("GET", "core/users/{id}/followers", OPTIONAL, c -> hiddenOr(b, c, "hideFollower", b.followers(b.user(c.p(0)).get("id").getAsLong())));
        s.route("GET", "core/users/{id}/following", OPTIONAL, c -> hiddenOr(b, c, "hideFollowing", b.following(b.user(c.p(0)).get("id").getAsLong())));
        s.route("GET", "core/users/mention", ME, c -> {
            List<Long> ids = new ArrayList<>(b.following(c.me()));
            for (long f : b.followers(c.me())) if (!ids.contains(f)) ids.add(f);
            return listFollow(b, c, ids);
        });
        s.route("GET", "core/users/{id}/follows", ME, c -> {
            long id = lng(b.user(c.p(0)), "id");
            List<Long> ids = new ArrayList<>(b.following(id));
            for (long f : b.followers(id)) if (!ids.contains(f)) ids.add(f);
            ids = b.byKeyword(ids, c.q("keyword"));
            return obj("users", b.usersJson(page(ids, c.qi("limit", 0), c.qi("offset", 0)), c.me));
        });

        // ---- VIP fans ----
        s.route("GET", "core/superfan/list-super-fan", ME, c -> vipList(b, c, b.creatorsOf(c.me()), c.me(), true));
        s.route("GET", "core/superfan/list-my-super-fan", ME, c ->
                vipList(b, c, b.fansOf(c.me(), "true".equals(c.q("pastVipFanz"))), c.me(), false));
        s.route("GET", "core/superfan/list-other-super-fan/{id}", OPTIONAL, c -> {
            JsonObject u = b.user(c.p(0));
            long id = lng(u, "id");
            if (bool(BackendStore.child(u, "profileSetting"), "hideVip") && !Long.valueOf(id).equals(c.me)) return obj("users", new JsonArray(), "total", 0);
            return vipList(b, c, b.fansOf(id, "true".equals(c.q("pastVipFanz"))), id, false);
        });
        s.route("GET", "core/superfan/{id}/top-super-fan", OPTIONAL, c -> {
            long creator = lng(b.user(c.p(0)), "id");
            List<Long> fans = b.byKeyword(b.fansOf(creator, false), c.q("keyword"));
            fans.sort(Comparator.comparingDouble(f -> -spent(b, f, creator)));
            return obj("total", fans.size(), "users", b.usersJson(page(fans, c.qi("limit", 0), c.qi("offset", 0)), c.me));
        });

        // ---- notifications ----
        s.route("GET", "core/notifications", ME, c -> {
            List<JsonObject> mine = b.notifications.where(n -> lng(n, "_userId") == c.me());
            java.util.Collections.reverse(mine);
            JsonArray out = new JsonArray();
            for (JsonObject n : page(mine, c.qi("limit", 20), c.qi("offset", 0))) out.add(pub(n));
            return obj("notifications", out, "total", mine.size());
        });
        s.route("GET", "core/notifications/unseen-count", ME, c ->
                b.notifications.count(n -> lng(n, "_userId") == c.me() && !bool(n, "_seen")));
        s.route("PUT", "core/notifications/seen", ME, c -> {
            for (JsonObject n : b.notifications.where(n -> lng(n, "_userId") == c.me())) n.addProperty("_seen", true);
            return true;
        });
        s.route("PUT", "core/notifications/{id}/read", ME, c -> {
            JsonObject n = b.notifications.get(c.p(0));
            if (n == null || lng(n, "_userId") != c.me()) throw fail("NOT_FOUND", "No such notification");
            n.addProperty("status", "READ");
            n.addProperty("_seen", true);
            return true;
        });

        // ---- master data and versioning ----
        s.route("GET", "core/data/countries", PUBLIC, c -> BackendData.countries());
        s.route("GET", "core/data/currencies", PUBLIC, c -> BackendData.currencies());
        s.route("GET", "core/data/languages", PUBLIC, c -> BackendData.languages());
        s.route("GET", "core/data/content-categories", PUBLIC, c -> BackendData.categories());
        s.route("GET", "core/data/custom-links", PUBLIC, c -> BackendData.customLinks());
        s.route("GET", "core/data/email-support", PUBLIC, c -> BackendData.SUPPORT_EMAIL);
        s.route("GET", "core/data/check-whitelist", PUBLIC, c -> {
            String host;
            try {
                host = new java.net.URI(c.q("link").trim()).getHost();
            } catch (Exception e) {
                return false;
            }
            if (host == null || !c.q("type").matches("POST|CHAT|TIER")) return false;
            String h = host.toLowerCase();
            if (h.equals("127.0.0.1")) return true;
            for (String w : BackendData.WHITELIST) if (h.equals(w) || h.endsWith("." + w)) return true;
            return false;
        });
        s.route("GET", "core/data/agreement/{lang}/{page}", PUBLIC, c -> BackendServer.Reply.text(200, "text/html; charset=utf-8",
                "<html><body><h1>" + c.p(1).toUpperCase() + "</h1><p>Language: " + c.p(0) + ". Write to " + BackendData.SUPPORT_EMAIL
                        + " with any question.</p></body></html>"));
        s.route("GET", "core/versioning/check-version", PUBLIC, c -> {
            if (!c.q("platform").equals("ANDROID") || compare(c.q("version"), b.latestVersion) >= 0) return null;
            return obj("id", 1, "platform", "ANDROID", "version", b.latestVersion, "forceUpgrade", compare(c.q("version"), b.minimumVersion) < 0,
                    "updateMessage", "Version " + b.latestVersion + " is available.", "storeLink", b.url() + "download",
                    "createdAt", "2024-01-01T00:00:00.000Z");
        });
        s.route("GET", "core/home/ratio", PUBLIC, c -> {
            JsonArray a = new JsonArray();
            for (String[] l : BackendData.LEVELS) a.add(obj("code", l[0], "levelName", l[1], "percent", Integer.parseInt(l[2])));
            return a;
        });

        // ---- devices ----
        s.route("POST", "core/users/devices", ME, c -> {
            JsonObject p = c.json();
            String token = str(p, "token");
            if (token.isEmpty()) throw fail("TOKEN_REQUIRED", "A device token is required");
            b.devices.removeWhere(d -> str(d, "token").equals(token));
            return pub(b.devices.add(obj("token", token, "platform", str(p, "platform"), "appVersion", str(p, "appVersion"),
                    "userId", c.me())));
        });
        s.route("DELETE", "core/users/devices/{token}", ME, c -> {
            b.devices.removeWhere(d -> str(d, "token").equals(c.p(0)) && lng(d, "userId") == c.me());
            return null;
        });

        // ---- reports and blocks ----
        s.route("GET", "social/reports/reasons/{type}", PUBLIC, c -> BackendData.reasons(c.p(0)));
        s.route("POST", "social/reports/report", ME, c -> {
            JsonObject p = c.json();
            String type = str(p, "type");
            if (type.equals("POST") && b.posts.get(str(p, "postId")) == null) throw fail("POST_NOT_FOUND", "Post not found");
            if (type.equals("USER")) b.user(str(p, "reportedId"));
            if (!BackendData.reason(type, str(p, "code"))) throw fail("REASON_INVALID", "Choose a reason");
            if (str(p, "code").matches("OTHER|PRETEND") && str(p, "comment").trim().isEmpty()) throw fail("COMMENT_REQUIRED", "Tell us more");
            p.addProperty("_userId", c.me());
            b.reports.add(p);
            return obj("status", "success");
        });
        s.route("POST", "core/users/block/{id}", ME, c -> block(b, s, c.me(), lng(b.user(c.p(0)), "id")));
        s.route("POST", "chat/users/block", ME, c -> {
            block(b, s, c.me(), lng(b.user(str(c.json(), "targetId")), "id"));
            return obj("status", "success");
        });
        s.route("DELETE", "core/users/unblock/{id}", ME, c -> unblock(b, s, c.me(), c.p(0)));
        s.route("POST", "chat/users/unblock", ME, c -> {
            unblock(b, s, c.me(), str(c.json(), "targetId"));
            return obj("status", "success");
        });
        BackendServer.Handler blockList = c -> {
            List<JsonObject> rows = b.blocks.where(r -> lng(r, "fromUserId") == c.me());
            java.util.Collections.reverse(rows);
            JsonArray a = new JsonArray();
            for (JsonObject r : page(rows, c.qi("limit", 0), c.qi("offset", 0))) {
                JsonObject u = b.userJson(lng(r, "toUserId"), c.me);
                u.addProperty("blockedDate", lng(r, "_t"));
                a.add(u);
            }
            return a;
        };
        s.route("GET", "core/users/block-list", ME, blockList);
        s.route("GET", "chat/users/listblock", ME, blockList);

        // ---- creator, claim and upgrade requests ----
        s.route("GET", "core/users/content-creator", ME, c -> openRequest(b, c.me(), "BECOME_CREATOR"));
        s.route("GET", "core/users/claim/request", ME, c -> openRequest(b, c.me(), "CLAIM_PROFILE"));
        s.route("GET", "core/users/upgrade-level", ME, c -> openRequest(b, c.me(), null));
        s.route("POST", "core/users/content-creator", ME, c -> {
            JsonObject u = b.user(c.me());
            if (!str(u, "type").equals("MEMBER")) throw fail("ALREADY_CREATOR", "You are a creator already");
            if (openRequest(b, c.me(), "BECOME_CREATOR") != null) throw fail("REQUEST_PENDING", "A request is pending");
            if (socialLinks(b, c.me(), false).isEmpty()) throw fail("SOCIAL_LINK_REQUIRED", "Connect at least one social account");
            return pub(newRequest(b, c.me(), "BECOME_CREATOR", c.json()));
        });
        s.route("POST", "core/users/claim/{id}", ME, c -> {
            JsonObject target = b.user(c.p(0));
            if (!str(target, "claimStatus").equals("CAN_CLAIM")) throw fail("CANNOT_CLAIM", "This profile cannot be claimed");
            if (openRequest(b, c.me(), "CLAIM_PROFILE") != null) throw fail("REQUEST_PENDING", "A request is pending");
            if (socialLinks(b, c.me(), true).stream().noneMatch(l -> str(l, "linkType").equals("GOOGLE"))) throw fail("SOCIAL_LINK_REQUIRED", "Connect the page's YouTube channel");
            JsonObject r = newRequest(b, c.me(), "CLAIM_PROFILE", c.json());
            r.addProperty("_targetId", lng(target, "id"));
            target.addProperty("claimStatus", "CLAIMING");
            return true;
        });
        s.route("POST", "core/users/upgrade-level", ME, c -> {
            JsonObject u = b.user(c.me());
            String type = str(c.json(), "type");
            if (str(u, "type").equals("MEMBER")) throw fail("NOT_CREATOR", "Only creators can upgrade");
            String next = str(u, "creatorLevel").equals("SUPERSTAR") ? "UPGRADE_LEVEL_NOVA" : "UPGRADE_LEVEL_STAR";
            if (str(u, "creatorLevel").equals("SUPERNOVA") || !type.equals(next)) throw fail("LEVEL_INVALID", "This upgrade is not available");
            if (openRequest(b, c.me(), null) != null) throw fail("REQUEST_PENDING", "A request is pending");
            return pub(newRequest(b, c.me(), type, c.json()));
        });
        s.route("DELETE", "core/users/content-creator", ME, c -> cancelRequest(b, openRequest(b, c.me(), "BECOME_CREATOR")));
        s.route("DELETE", "core/users/claim/request", ME, c -> cancelRequest(b, openRequest(b, c.me(), "CLAIM_PROFILE")));
        s.route("DELETE", "core/users/upgrade-level/{id}", ME, c -> {
            JsonObject r = b.requests.get(c.p(0));
            return cancelRequest(b, r != null && lng(r, "userId") == c.me() ? r : null);
        });

        // ---- agencies ----
        s.route("GET", "core/delegate/list-agency", ME, c -> {
            List<Long> ids = new ArrayList<>();
            for (JsonObject u : b.users.where(u -> str(u, "type").equals("AGENCY"))) ids.add(lng(u, "id"));
            return b.usersJson(page(b.byKeyword(ids, c.q("keyword")), c.qi("limit", 0), c.qi("offset", 0)), c.me);
        });
        s.route("POST", "core/delegate", ME, c -> {
            JsonObject agency = b.user(str(c.json(), "agencyId"));
            if (!str(agency, "type").equals("AGENCY")) throw fail("NOT_AGENCY", "Not an agency");
            if (!str(b.user(c.me()), "type").equals("CREATOR")) throw fail("NOT_CREATOR", "Only creators can join an agency");
            if (b.delegations.first(d -> lng(d, "creatorId") == c.me() && str(d, "status").matches("PENDING|RESOLVE")) != null) {
                throw fail("REQUEST_PENDING", "You already have an agency request");
            }
            long t = b.now();
            JsonObject d = b.delegations.add(obj("agencyId", lng(agency, "id"), "creatorId", c.me(), "status", "PENDING",
                    "deleted", false, "createdAt", iso(t), "updatedAt", iso(t)));
            b.notify(lng(agency, "id"), "SEND_DELEGATION_REQUEST", c.me(), "<b>" + str(b.user(c.me()), "name")
                    + "</b> asked to join your agency", obj("referenceId", str(d, "id")));
            return BARE;
        });
        s.route("POST", "core/delegate/confirm-request", ME, c -> {
            JsonObject p = c.json(), d = b.delegations.get(str(p, "requestId"));
            String status = str(p, "status");
            if (d == null || (lng(d, "agencyId") != c.me() && lng(d, "creatorId") != c.me())) throw fail("NOT_FOUND", "No such request");
            boolean agency = lng(d, "agencyId") == c.me();
            long other = agency ? lng(d, "creatorId") : lng(d, "agencyId");
            if (status.equals("RESOLVE") && agency && str(d, "status").equals("PENDING")) {
                b.notify(other, "ACCEPT_DELEGATION_REQUEST", c.me(), "<b>" + str(b.user(c.me()), "name") + "</b> now manages your account",
                        obj("referenceId", str(d, "id")));
            } else if (status.equals("REJECT") && str(d, "status").matches("PENDING|RESOLVE")) {
                b.notify(other, "CANCEL_DELEGATION_REQUEST", c.me(), "<b>" + str(b.user(c.me()), "name") + "</b> ended the agency assignment",
                        obj("referenceId", str(d, "id")));
            } else {
                throw fail("STATUS_INVALID", "This request cannot change to " + status);
            }
            d.addProperty("status", status);
            d.addProperty("updatedAt", iso(b.now()));
            return BARE;
        });
        s.route("GET", "core/delegate/my-agency", ME, c -> {
            JsonObject d = Backend.latest(b.delegations.where(x -> lng(x, "creatorId") == c.me() && str(x, "status").matches("PENDING|RESOLVE")));
            if (d == null) return null;
            JsonObject o = pub(d);
            o.add("agencyInfo", b.userJson(lng(d, "agencyId"), c.me));
            return o;
        });
        s.route("GET", "core/delegate/list-requests", ME, c -> {
            JsonArray a = new JsonArray();
            for (JsonObject d : page(b.delegations.where(x -> lng(x, "agencyId") == c.me() && str(x, "status").equals(c.q("status"))),
                    c.qi("limit", 0), c.qi("offset", 0))) {
                JsonObject o = pub(d);
                o.add("creatorInfo", b.userJson(lng(d, "creatorId"), c.me));
                a.add(o);
            }
            return a;
        });

        // ---- signed upload links and the uploads ----
        s.route("GET", "core/users/upload-link", ME, c -> {
            String name = c.q("fileName").replaceAll("[^A-Za-z0-9._-]", "_");
            if (name.isEmpty()) throw fail("FILE_NAME_REQUIRED", "A file name is required");
            String key = b.randomToken().substring(0, 16) + "/" + name;
            long expires = System.currentTimeMillis() + 3600_000L;
            String post = b.url() + "uploads/" + key + "?expires=" + expires + "&signature=" + b.sign(key + expires);
            String path = b.url() + "uploads/" + key;
            return obj("posturl", post, "url", post, "path", path, "expireTime", 3600);
        });
        s.route("PUT", "uploads/{dir}/{name}", PUBLIC, c -> {
            String key = c.p(0) + "/" + c.p(1);
            long expires = parseLong(c.q("expires"));
            if (!c.q("signature").equals(b.sign(key + c.q("expires"))) || expires < System.currentTimeMillis()) {
                return BackendServer.Reply.text(403, "text/plain", "Bad or expired signature");
            }
            b.uploads.put(key, new Object[]{c.contentType == null ? "application/octet-stream" : c.contentType, c.body});
            return new BackendServer.Reply(200, "text/plain", new byte[0]);
        });
        s.route("GET", "uploads/{dir}/{name}", PUBLIC, c -> {
            Object[] u = b.uploads.get(c.p(0) + "/" + c.p(1));
            return u == null ? BackendServer.Reply.text(404, "text/plain", "Not found") : new BackendServer.Reply(200, (String) u[0], (byte[]) u[1]);
        });
    }

    static JsonObject account(Backend b, long userId) {
        return obj("accessToken", b.issueToken(userId), "user", b.userJson(userId, userId), "status", "success", "code", 200);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean checkOtp(Backend b, String target, String otp) {
        String code = b.otps.get(target);
        if (code == null || !code.equals(otp)) return false;
        b.otps.remove(target);
        return true;
    }

    static List<JsonObject> socialLinks(Backend b, long userId, boolean claim) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : b.socialLinks.where(l -> lng(l, "_userId") == userId && bool(l, "_claim") == claim)) out.add(pub(l));
        return out;
    }

    private static JsonObject listFollow(Backend b, BackendServer.Call c, List<Long> ids) {
        List<Long> found = b.byKeyword(ids, c.q("keyword"));
        found.removeIf(id -> c.me != null && b.blocked(c.me(), id));
        return obj("users", b.usersJson(page(found, c.qi("limit", 0), c.qi("offset", 0)), c.me), "total", found.size());
    }

    private static JsonObject hiddenOr(Backend b, BackendServer.Call c, String setting, List<Long> ids) {
        JsonObject u = b.user(c.p(0));
        if (bool(BackendStore.child(u, "profileSetting"), setting) && !Long.valueOf(lng(u, "id")).equals(c.me)) {
            return obj("users", new JsonArray(), "total", 0);
        }
        return listFollow(b, c, ids);
    }

    /** VIP fan lists: each user carries the subscriptions between the fan and the creator. */
    private static JsonObject vipList(Backend b, BackendServer.Call c, List<Long> ids, long other, boolean idsAreCreators) {
        List<Long> found = b.byKeyword(ids, c.q("keyword"));
        JsonArray users = new JsonArray();
        for (long id : page(found, c.qi("limit", 0), c.qi("offset", 0))) {
            JsonObject u = b.userJson(id, c.me);
            long fan = idsAreCreators ? other : id, creator = idsAreCreators ? id : other;
            JsonArray subs = new JsonArray();
            for (JsonObject sub : b.subs.where(x -> lng(x, "userId") == fan && lng(x, "creatorId") == creator)) subs.add(b.subJson(sub));
            u.add("subs", subs);
            users.add(u);
        }
        return obj("users", users, "total", found.size());
    }

    private static double spent(Backend b, long fan, long creator) {
        double sum = 0;
        for (JsonObject s : b.subs.where(x -> lng(x, "userId") == fan && lng(x, "creatorId") == creator)) sum += BackendStore.dbl(s, "amount");
        return sum;
    }

    private static Object search(Backend b, BackendServer.Call c) {
        JsonObject p = c.json();
        String keyword = str(p, "keywords"), type = str(p, "userType"), sort = str(p, "sortBy");
        List<String> locations = BackendStore.strings(list(p, "userLocation")), levels = BackendStore.strings(list(p, "userCreatorLevels"));
        List<String> categories = BackendStore.strings(list(p, "userCategories"));
        List<JsonObject> found = b.users.where(u -> {
            long id = lng(u, "id");
            if (c.me != null && (id == c.me() || b.blocked(c.me(), id))) return false;
            if (!BackendStore.has(str(u, "name"), keyword) && !BackendStore.has(str(u, "username"), keyword)) return false;
            if (!type.isEmpty() && !str(u, "type").equals(type)) return false;
            if (!locations.isEmpty() && !locations.contains("GLOBAL") && !locations.contains(str(BackendStore.child(u, "country"), "code"))) return false;
            if (!levels.isEmpty() && !levels.contains(str(u, "creatorLevel"))) return false;
            if (!categories.isEmpty()) {
                boolean any = false;
                for (JsonElement cat : list(u, "creatorTypes")) any |= categories.contains(str(cat.getAsJsonObject(), "id"));
                if (!any) return false;
            }
            return true;
        });
        if (sort.equals("NEWEST")) found.sort(Comparator.comparingLong(u -> -lng(u, "id")));
        else if (sort.equals("RECENTLY_ACTIVE")) found.sort(Comparator.comparingLong(u -> -lng(u, "_lastActive")));
        else found.sort(Comparator.comparingInt(u -> -b.followers(lng(u, "id")).size()));
        JsonArray a = new JsonArray();
        for (JsonObject u : page(found, (int) lng(p, "limit"), (int) lng(p, "offset"))) a.add(b.userJson(u, c.me));
        return a;
    }

    /** Both block routes (profile and chat) share the block list and tell the chat server. */
    private static boolean block(Backend b, BackendServer s, long me, long target) {
        if (me == target) throw fail("BLOCK_SELF", "You cannot block yourself");
        if (b.relation(b.blocks, me, target) == null) b.blocks.add(obj("fromUserId", me, "toUserId", target, "_t", b.now()));
        b.follows.removeWhere(f -> (lng(f, "fromUserId") == me && lng(f, "toUserId") == target)
                || (lng(f, "fromUserId") == target && lng(f, "toUserId") == me));
        s.chatBlock(me, target, true);
        return true;
    }

    private static boolean unblock(Backend b, BackendServer s, long me, String target) {
        long id = lng(b.user(target), "id");
        JsonObject r = b.relation(b.blocks, me, id);
        if (r == null) throw fail("NOT_BLOCKED", "This user is not blocked");
        b.blocks.remove(lng(r, "id"));
        s.chatBlock(me, id, false);
        return true;
    }

    /** The user's pending request of a type (null type: either upgrade), or null. */
    private static JsonObject openRequest(Backend b, long me, String type) {
        JsonObject r = Backend.latest(b.requests.where(x -> lng(x, "userId") == me && str(x, "status").equals("PENDING")
                && (type == null ? str(x, "type").startsWith("UPGRADE_LEVEL") : str(x, "type").equals(type))));
        return r == null ? null : pub(r);
    }

    private static JsonObject newRequest(Backend b, long me, String type, JsonObject info) {
        String t = iso(b.now());
        return b.requests.add(obj("userId", me, "status", "PENDING", "type", type, "createdAt", t, "updatedAt", t, "_info", info));
    }

    private static boolean cancelRequest(Backend b, JsonObject open) {
        if (open == null) throw fail("NOT_FOUND", "No pending request");
        JsonObject r = b.requests.get(lng(open, "id"));
        r.addProperty("status", "CANCELLED");
        r.addProperty("updatedAt", iso(b.now()));
        JsonObject target = b.users.get(lng(r, "_targetId"));
        if (target != null && str(target, "claimStatus").equals("CLAIMING")) target.addProperty("claimStatus", "CAN_CLAIM");
        return true;
    }

    /** Staff decision: approval makes the member a creator, upgrades the level, or hands the claimed page over. */
    static void decide(Backend b, long requestId, boolean approve, String reason) {
        JsonObject r = b.requests.get(requestId);
        if (r == null || !str(r, "status").equals("PENDING")) throw new IllegalArgumentException("No pending request " + requestId);
        r.addProperty("status", approve ? "APPROVED" : "DENY");
        r.addProperty("updatedAt", iso(b.now()));
        if (!approve) r.addProperty("rejectReason", reason == null ? "" : reason);
        JsonObject u = b.user(lng(r, "userId")), info = BackendStore.child(r, "_info");
        String type = str(r, "type");
        JsonObject target = b.users.get(lng(r, "_targetId"));
        if (!approve) {
            if (target != null) target.addProperty("claimStatus", "CAN_CLAIM");
            return;
        }
        if (type.equals("BECOME_CREATOR")) {
            u.addProperty("type", "CREATOR");
            u.addProperty("role", "CREATOR");
            u.addProperty("creatorLevel", "SUPERCREATOR");
            for (String k : new String[]{"name", "bio", "dateOfBirth", "gender", "videoUrl", "thankYouText"}) {
                if (info != null && !str(info, k).isEmpty()) u.addProperty(k, str(info, k));
            }
        } else if (type.equals("UPGRADE_LEVEL_STAR")) {
            u.addProperty("creatorLevel", "SUPERSTAR");
        } else if (type.equals("UPGRADE_LEVEL_NOVA")) {
            u.addProperty("creatorLevel", "SUPERNOVA");
        } else if (type.equals("CLAIM_PROFILE") && target != null) {
            // The claimant's sign-ins now open the claimed page.
            long from = lng(u, "id"), to = lng(target, "id");
            b.socialIds.replaceAll((k, v) -> v == from ? to : v);
            target.addProperty("isSystemCreated", false);
            target.addProperty("canClaim", false);
            target.addProperty("claimStatus", "CANNOT_CLAIM");
            target.addProperty("email", str(u, "email"));
            for (JsonObject l : b.socialLinks.where(l -> lng(l, "_userId") == from && bool(l, "_claim"))) {
                l.addProperty("_userId", to);
                l.addProperty("_claim", false);
            }
        }
    }

    /** Compares dotted version strings numerically. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? (int) parseLong(x[i].replaceAll("\\D", "")) : 0;
            int q = i < y.length ? (int) parseLong(y[i].replaceAll("\\D", "")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
