// Stand-in for the backend's money side: VIP tiers with price limits and packages, payment providers, e-invoice config,
// payment requests (whose web checkout never reports paid), subscriptions, balance and charts, payout info, auto-song.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.Backend.fail;
import static stubs.server.BackendServer.ME;
import static stubs.server.BackendServer.OPTIONAL;
import static stubs.server.BackendServer.PUBLIC;
import static stubs.server.BackendStore.bool;
import static stubs.server.BackendStore.child;
import static stubs.server.BackendStore.dbl;
import static stubs.server.BackendStore.iso;
import static stubs.server.BackendStore.list;
import static stubs.server.BackendStore.lng;
import static stubs.server.BackendStore.ms;
import static stubs.server.BackendStore.obj;
import static stubs.server.BackendStore.pub;
import static stubs.server.BackendStore.str;

final class BackendMoneyRoutes {
    private BackendMoneyRoutes() {
    }

    static final int MAX_TIERS = 10;
    static final double PLATFORM_FEE = 0.20, PAYMENT_FEE = 0.03;

    static void register(BackendServer s, Backend b) {
        // ---- tiers ----
        s.route("GET", "core/tiers", ME, c -> tierList(b, c.me(), c.me));
        s.route("GET", "core/tiers/creator/{id}", OPTIONAL, c -> tierList(b, lng(b.user(c.p(0)), "id"), c.me));
        // A package tier offers its month packages; the others one package at the tier price (the app needs one to select).
        s.route("GET", "core/tiers/packages/{id}", OPTIONAL, c -> {
            String type = str(tier(b, c.p(0)), "purchaseType");
            if (type.equals("PACKAGE")) return BackendData.packages();
            JsonArray one = new JsonArray();
            boolean monthly = type.equals("RECURRING");
            one.add(obj("code", type, "name", monthly ? "Monthly" : "One time", "duration", monthly ? 1 : 0, "multiply", 1));
            return one;
        });
        s.route("GET", "core/tiers/price-limit", ME, c -> limit(c.q("currency"), "ALL"));
        s.route("GET", "core/tiers/get-price-limits/{currency}", ME, c -> {
            JsonArray a = new JsonArray();
            for (String type : BackendData.PURCHASE_TYPES) a.add(limit(c.p(0), type));
            return a;
        });
        s.route("GET", "core/tiers/pricing-frequency/{price}", ME, c -> {
            double price;
            try {
                price = Double.parseDouble(c.p(0));
            } catch (NumberFormatException e) {
                throw fail("PRICE_INVALID", "Not a price");
            }
            checkPrice(c.q("currency"), "PACKAGE", price);
            JsonArray a = new JsonArray();
            for (JsonElement e : BackendData.packages()) {
                JsonObject p = e.getAsJsonObject();
                long total = Math.round(price * lng(p, "multiply"));
                a.add(obj("code", str(p, "code"), "duration", lng(p, "duration"), "multiply", lng(p, "multiply"), "name", str(p, "name"),
                        "price", total, "displayName", str(p, "name") + " - " + total + " " + c.q("currency")));
            }
            return a;
        });
        s.route("GET", "core/tiers/{id}", OPTIONAL, c -> b.tierJson(tier(b, c.p(0)), c.me));
        s.route("POST", "core/tiers", ME, c -> {
            if (str(b.user(c.me()), "type").equals("MEMBER")) throw fail("NOT_CREATOR", "Only creators have VIP tiers");
            if (b.tiers.count(t -> lng(t, "userId") == c.me() && str(t, "status").equals("ACTIVE")) >= MAX_TIERS) {
                throw fail("TIER_LIMIT", "At most " + MAX_TIERS + " tiers");
            }
            long t = b.now();
            JsonObject tier = obj("userId", c.me(), "status", "ACTIVE", "createdAt", iso(t), "purchased", 0);
            saveTier(b, c.json(), tier, false);
            b.tiers.add(tier);
            return new JsonObject();
        });
        s.route("PUT", "core/tiers/{id}", ME, c -> {
            JsonObject tier = ownTier(b, c.p(0), c.me());
            saveTier(b, c.json(), tier, b.subs.count(x -> lng(x, "tierId") == lng(tier, "id")) > 0);
            return obj("status", "success");
        });
        s.route("DELETE", "core/tiers/{id}", ME, c -> {
            ownTier(b, c.p(0), c.me()).addProperty("status", "DELETED");
            return obj("status", "success");
        });

        // ---- payment providers, invoices, payment requests ----
        s.route("GET", "payment/pay/payment-providers", OPTIONAL, c -> BackendData.providers(c.q("country"), true, true));
        s.route("GET", "payment/pay/support-payment-providers", OPTIONAL, c -> {
            JsonObject tier = tier(b, c.q("tierId"));
            return BackendData.providers(c.q("country"), bool(tier, "supportLocalPayment"), bool(tier, "supportGlobalPayment"));
        });
        s.route("GET", "payment/pay/e-invoice-config", OPTIONAL, c -> obj("requireInvoice", c.q("country").equals("TW"),
                "invoiceTypes", BackendData.details(BackendData.INVOICE_TYPES), "carrierTypes", BackendData.details(BackendData.CARRIER_TYPES),
                "donationUnits", BackendData.details(BackendData.DONATION_UNITS)));
        s.route("POST", "payment/pay/request", ME, c -> {
            JsonObject p = c.json();
            String country = str(p, "country"), method = str(p, "paymentMethod");
            JsonObject order = obj("userId", c.me(), "itemType", str(p, "itemType"), "country", country, "paymentMethod", method,
                    "callback", str(p, "callback"), "status", "PENDING", "createdAt", iso(b.now()), "_t", b.now());
            checkInvoice(country, child(p, "eInvoice"));
            if (child(p, "eInvoice") != null) order.add("eInvoice", child(p, "eInvoice"));
            if (str(p, "itemType").equals("AUTOSONG_PLAN")) {
                if (b.autoSongs.first(a -> lng(a, "_userId") == c.me()) == null) throw fail("AUTOSONG_NOT_LINKED", "Sign in to auto-song first");
                JsonObject plan = BackendData.plan(lng(child(p, "autoSongItem"), "planId"));
                if (plan == null) throw fail("PLAN_NOT_FOUND", "No such plan");
                if (!hasProvider(BackendData.providers(country, true, true), method)) throw fail("PAYMENT_METHOD_INVALID", "Choose a payment method");
                order.addProperty("planId", lng(plan, "id"));
                order.addProperty("amount", dbl(plan, "price") * lng(plan, "month"));
                order.addProperty("currency", str(plan, "currency"));
            } else {
                JsonObject tier = tier(b, str(p, "tierId"));
                long tierId = lng(tier, "id");
                if (lng(tier, "userId") == c.me()) throw fail("OWN_TIER", "You cannot buy your own tier");
                if (soldOut(b, tier)) throw fail("TIER_SOLD_OUT", "This tier is sold out");
                String type = str(tier, "purchaseType");
                if (!type.equals("PACKAGE") && b.subs.first(x -> lng(x, "tierId") == tierId && lng(x, "userId") == c.me() && b.active(x)) != null) {
                    throw fail("ALREADY_SUBSCRIBED", "You are a VIP of this tier already");
                }
                JsonArray providers = BackendData.providers(country, bool(tier, "supportLocalPayment"), bool(tier, "supportGlobalPayment"));
                if (!hasProvider(providers, method)) throw fail("PAYMENT_METHOD_INVALID", "Choose a payment method");
                if (!str(tier, "askFanQuestion").isEmpty() && str(p, "customerNote").trim().isEmpty()) {
                    throw fail("ANSWER_REQUIRED", "Answer the creator's question");
                }
                double amount = dbl(tier, "price");
                if (type.equals("PACKAGE")) {
                    JsonObject pkg = BackendData.pkg(str(p, "packageCode"));
                    if (pkg == null) throw fail("PACKAGE_INVALID", "Choose a package");
                    amount *= lng(pkg, "multiply");
                    order.addProperty("_months", lng(pkg, "duration"));
                }
                order.addProperty("tierId", tierId);
                order.addProperty("packageCode", str(p, "packageCode"));
                order.addProperty("customerNote", str(p, "customerNote"));
                order.addProperty("amount", amount);
                order.addProperty("currency", str(tier, "currency"));
            }
            b.orders.add(order);
            return obj("payURL", b.url() + "payment/checkout/" + lng(order, "id") + "?signature=" + b.sign("order" + lng(order, "id")));
        });
        s.route("GET", "payment/checkout/{id}", PUBLIC, c -> {
            JsonObject o = b.orders.get(c.p(0));
            if (o == null || !c.q("signature").equals(b.sign("order" + c.p(0)))) return BackendServer.Reply.text(404, "text/html", "<html><body>No such order</body></html>");
            String back = str(o, "callback");
            String cancel = back.isEmpty() ? "" : "<p><a id=\"cancel\" href=\"" + back + (back.contains("?") ? "&" : "?")
                    + "success=false&subscriptionId=\">Cancel</a></p>";
            return BackendServer.Reply.text(200, "text/html; charset=utf-8", "<html><body><h1>Checkout</h1><p>Order " + lng(o, "id")
                    + ": " + dbl(o, "amount") + " " + str(o, "currency") + " by " + str(o, "paymentMethod") + ".</p><p>Status: "
                    + str(o, "status") + ". This stand-in takes no payment; the order stays pending.</p>" + cancel + "</body></html>");
        });

        // ---- subscriptions ----
        s.route("GET", "core/subscriptions/{id}", ME, c -> b.subJson(ownSub(b, c.p(0), c.me(), true)));
        s.route("PUT", "core/subscriptions/cancel/{id}", ME, c -> {
            JsonObject sub = ownSub(b, c.p(0), c.me(), false);
            if (!bool(sub, "autoRenew")) throw fail("NOT_RECURRING", "This membership does not renew");
            sub.addProperty("autoRenew", false);
            sub.addProperty("cancellationDate", iso(b.now()));
            sub.addProperty("nextSubscriptionDate", "");
            return obj("status", "success");
        });

        // ---- balance ----
        s.route("GET", "payment/balance/current", ME, c -> {
            String currency = currency(b, c.me());
            double total = 0;
            String first = "";
            for (JsonObject sub : b.subs.where(x -> lng(x, "creatorId") == c.me() && str(x, "currency").equals(currency))) {
                total += net(sub);
                if (first.isEmpty()) first = str(sub, "subscriptionDate");
            }
            return obj("amount", round(total), "currency", currency, "lastInvoiceDate", first,
                    "isDelegated", delegated(b, c.me()));
        });
        s.route("GET", "payment/balance/revenue-by-tier", ME, c -> {
            String currency = currency(b, c.me());
            List<JsonObject> month = monthSubs(b, c.me(), c.qi("month", 0), c.qi("year", 0));
            JsonArray byTier = new JsonArray(), byMethod = new JsonArray();
            double total = 0;
            for (JsonObject t : b.tiers.where(t -> lng(t, "userId") == c.me())) {
                long id = lng(t, "id");
                double sum = 0;
                int n = 0;
                for (JsonObject sub : month) if (lng(sub, "tierId") == id) {
                    sum += dbl(sub, "amount");
                    n++;
                }
                long pending = b.orders.count(o -> lng(o, "tierId") == id && str(o, "status").equals("PENDING")
                        && inMonth(str(o, "createdAt"), c.qi("month", 0), c.qi("year", 0)));
                if (n > 0 || pending > 0) {
                    byTier.add(obj("id", id, "name", str(t, "title"), "amount", round(sum), "currency", str(t, "currency"),
                            "transCount", n, "pendingTransCount", pending));
                }
            }
            List<String> methods = new ArrayList<>();
            for (JsonObject sub : month) if (!methods.contains(str(sub, "paymentType"))) methods.add(str(sub, "paymentType"));
            for (String m : methods) {
                double gross = 0;
                for (JsonObject sub : month) if (str(sub, "paymentType").equals(m)) gross += dbl(sub, "amount");
                total += gross * (1 - PLATFORM_FEE - PAYMENT_FEE);
                byMethod.add(obj("paymentMethod", m, "name", BackendData.providerName(m), "tierAmount", round(gross),
                        "surchargeFee", round(gross * PAYMENT_FEE), "platformFee", round(gross * PLATFORM_FEE),
                        "netAmount", round(gross * (1 - PLATFORM_FEE - PAYMENT_FEE)), "currency", currency));
            }
            return obj("invoice", obj("amount", round(total), "currency", currency, "status", "UNPAID"),
                    "revenueByTiers", byTier, "transactionSummaryItems", byMethod);
        });
        s.route("POST", "payment/balance/export-transactions", ME, c -> {
            StringBuilder csv = new StringBuilder("date,tier,fan,payment method,amount,currency,net\n");
            for (JsonObject sub : monthSubs(b, c.me(), c.qi("month", 0), c.qi("year", 0))) {
                csv.append(str(sub, "subscriptionDate")).append(',').append(csvText(str(b.tiers.get(lng(sub, "tierId")), "title")))
                        .append(',').append(csvText(str(b.users.get(lng(sub, "userId")), "name"))).append(',').append(str(sub, "paymentType"))
                        .append(',').append(round(dbl(sub, "amount"))).append(',').append(str(sub, "currency")).append(',')
                        .append(round(net(sub))).append('\n');
            }
            return BackendServer.Reply.text(200, "text/csv; charset=utf-8", csv.toString());
        });
        s.route("POST", "payment/balance/export-pending-transactions", ME, c -> {
            StringBuilder csv = new StringBuilder("date,tier,fan,payment method,amount,currency\n");
            int month = c.qi("month", 0), year = c.qi("year", 0);
            for (JsonObject o : b.orders.where(o -> str(o, "status").equals("PENDING") && inMonth(str(o, "createdAt"), month, year))) {
                JsonObject tier = b.tiers.get(lng(o, "tierId"));
                if (tier == null || lng(tier, "userId") != c.me()) continue;
                csv.append(str(o, "createdAt")).append(',').append(csvText(str(tier, "title"))).append(',')
                        .append(csvText(str(b.users.get(lng(o, "userId")), "name"))).append(',').append(str(o, "paymentMethod"))
                        .append(',').append(round(dbl(o, "amount"))).append(',').append(str(o, "currency")).append('\n');
            }
            return BackendServer.Reply.text(200, "text/csv; charset=utf-8", csv.toString());
        });

        // ---- payout ----
        s.route("GET", "payment/bank/payout", ME, c -> {
            JsonObject p = b.payouts.get(c.me());
            return p == null ? new JsonObject() : p;
        });
        s.route("PUT", "payment/bank/update-payout", ME, c -> {
            if (delegated(b, c.me())) throw fail("DELEGATED", "Your agency manages your payout");
            JsonObject p = c.json(), out = b.payouts.containsKey(c.me()) ? b.payouts.get(c.me()) : new JsonObject();
            String type = str(p, "payoutType");
            String now = iso(b.now());
            if (type.equals("PAYPAL")) {
                String email = str(child(p, "payoutAccount"), "email").trim();
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("EMAIL_INVALID", "Invalid payout e-mail");
                out.add("payoutAccount", obj("email", email));
            } else if (type.equals("BANK")) {
                JsonObject a = child(p, "bankAccount");
                JsonObject bank = BackendData.bank(lng(a, "bankId"));
                if (bank == null || !BackendData.bankCountry(lng(a, "bankId")).equals(str(a, "countryCode"))) throw fail("BANK_INVALID", "Choose a bank");
                if (str(a, "accountName").trim().isEmpty() || !str(a, "accountNumber").matches("[0-9 -]{4,34}")) {
                    throw fail("ACCOUNT_INVALID", "Enter the account name and number");
                }
                if (!str(a, "type").matches("CHECKING|SAVING")) throw fail("ACCOUNT_TYPE_INVALID", "CHECKING or SAVING");
                JsonObject info = a.deepCopy();
                info.add("bank", bank);
                info.add("country", BackendData.country(str(a, "countryCode")));
                info.addProperty("id", c.me());
                info.addProperty("userId", c.me());
                info.addProperty("isDelegated", false);
                info.addProperty("createdAt", child(out, "bankAccount") == null ? now : str(child(out, "bankAccount"), "createdAt"));
                info.addProperty("updatedAt", now);
                out.add("bankAccount", info);
            } else {
                throw fail("PAYOUT_TYPE_INVALID", "PAYPAL or BANK");
            }
            out.addProperty("lastUpdatedType", type);
            b.payouts.put(c.me(), out);
            return out;
        });
        s.route("GET", "payment/bank/supported-banks", ME, c -> BackendData.banks(c.q("country")));
        s.route("GET", "payment/bank/supported-countries", ME, c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : BackendData.countries()) if (bool(e.getAsJsonObject(), "hasBank")) a.add(e);
            return a;
        });

        // ---- auto-song ----
        s.route("GET", "core/auto-song/plans", ME, c -> BackendData.plans());
        s.route("POST", "core/auto-song/login", ME, c -> {
            JsonObject p = c.json();
            JsonObject a = b.autoSongs.first(x -> str(x, "email").equalsIgnoreCase(str(p, "email").trim())
                    && str(x, "_password").equals(b.sign(str(p, "password"))));
            if (a == null) throw fail("LOGIN_FAILED", "Wrong e-mail or password");
            b.autoSongs.where(x -> lng(x, "_userId") == c.me()).forEach(x -> x.remove("_userId"));
            a.addProperty("_userId", c.me());
            b.user(c.me()).addProperty("hasAutoSongAccount", true);
            return pub(a);
        });
        s.route("POST", "core/auto-song/register", ME, c -> {
            JsonObject u = b.user(c.me());
            String password = str(c.json(), "password");
            if (str(u, "email").isEmpty() || !bool(u, "phoneVerified")) throw fail("VERIFY_REQUIRED", "Verify your e-mail and phone first");
            if (!password.matches("[A-Za-z0-9]{8,}")) throw fail("PASSWORD_INVALID", "At least 8 letters or digits");
            if (b.autoSongs.first(x -> str(x, "email").equalsIgnoreCase(str(u, "email"))) != null) {
                throw fail("EMAIL_EXISTED", "An auto-song account uses this e-mail; sign in instead");
            }
            b.autoSongs.where(x -> lng(x, "_userId") == c.me()).forEach(x -> x.remove("_userId"));
            JsonObject a = b.autoSongs.add(obj("_userId", c.me(), "_password", b.sign(password), "email", str(u, "email"),
                    "mobileNumber", str(u, "phoneCode") + str(u, "phoneNumber"), "channel", "AS", "plans", new JsonArray()));
            u.addProperty("hasAutoSongAccount", true);
            return pub(a);
        });
        s.route("GET", "core/auto-song/linked-account", ME, c -> {
            JsonObject a = b.autoSongs.first(x -> lng(x, "_userId") == c.me());
            return a == null ? null : pub(a);
        });
        s.route("GET", "core/auto-song/content-upload-page", ME, c -> {
            JsonObject a = b.autoSongs.first(x -> lng(x, "_userId") == c.me());
            boolean valid = false;
            if (a != null) for (JsonElement e : list(a, "plans")) valid |= ms(str(e.getAsJsonObject(), "endDate")) > System.currentTimeMillis();
            if (!valid) throw fail("NO_ACTIVE_PACKAGE", "Buy an auto-song package first");
            return b.url() + "autosong/upload/" + lng(a, "id") + "?signature=" + b.sign("autosong" + lng(a, "id"));
        });
        s.route("GET", "autosong/upload/{id}", PUBLIC, c -> c.q("signature").equals(b.sign("autosong" + c.p(0)))
                ? BackendServer.Reply.text(200, "text/html; charset=utf-8", "<html><body><h1>Upload music</h1><form method=\"post\" "
                + "enctype=\"multipart/form-data\"><input type=\"file\" name=\"track\"/></form></body></html>")
                : BackendServer.Reply.text(403, "text/plain", "Bad signature"));
    }

    private static JsonObject tier(Backend b, String id) {
        JsonObject t = b.tiers.get(id);
        if (t == null || str(t, "status").equals("DELETED")) throw fail("TIER_NOT_FOUND", "Tier not found");
        return t;
    }

    private static JsonObject ownTier(Backend b, String id, long me) {
        JsonObject t = tier(b, id);
        if (lng(t, "userId") != me) throw fail("FORBIDDEN", "Not your tier");
        return t;
    }

    private static JsonArray tierList(Backend b, long creator, Long viewer) {
        List<JsonObject> rows = b.tiers.where(t -> lng(t, "userId") == creator && str(t, "status").equals("ACTIVE"));
        rows.sort(Comparator.comparingDouble(t -> dbl(t, "price")));
        JsonArray a = new JsonArray();
        for (JsonObject t : rows) a.add(b.tierJson(t, viewer));
        return a;
    }

    private static JsonObject limit(String currency, String type) {
        JsonObject l = BackendData.priceLimit(currency, type);
        if (l == null) throw fail("CURRENCY_INVALID", "Unsupported currency " + currency);
        return l;
    }

    private static void checkPrice(String currency, String type, double price) {
        JsonObject l = limit(currency, type);
        if (price < dbl(l, "minPrice") || price > dbl(l, "maxPrice")) {
            throw fail("PRICE_OUT_OF_RANGE", "Price must be between " + dbl(l, "minPrice") + " and " + dbl(l, "maxPrice") + " " + currency);
        }
    }

    private static void saveTier(Backend b, JsonObject p, JsonObject tier, boolean used) {
        String title = str(p, "title").trim(), type = str(p, "purchaseType"), currency = str(p, "currency");
        if (title.isEmpty()) throw fail("TITLE_REQUIRED", "Name the tier");
        if (!type.matches("PACKAGE|ONE_TIME|RECURRING")) throw fail("PURCHASE_TYPE_INVALID", "Choose how fans pay");
        checkPrice(currency, type, dbl(p, "price"));
        if (!bool(p, "supportLocalPayment") && p.has("supportGlobalPayment") && !bool(p, "supportGlobalPayment")) {
            throw fail("PAYMENT_REQUIRED", "Allow at least one kind of payment");
        }
        if (used && !str(p, "askFanQuestion").equals(str(tier, "askFanQuestion"))) throw fail("TIER_USED", "Fans answered this question already");
        tier.addProperty("title", title);
        tier.addProperty("description", str(p, "description"));
        tier.addProperty("price", dbl(p, "price"));
        tier.addProperty("currency", currency);
        tier.addProperty("image", str(p, "image"));
        tier.addProperty("limit", Math.max(0, lng(p, "limit")));
        tier.addProperty("secretInstruction", str(p, "secretInstruction"));
        tier.addProperty("askFanQuestion", str(p, "askFanQuestion"));
        tier.addProperty("purchaseType", type);
        tier.addProperty("supportLocalPayment", bool(p, "supportLocalPayment"));
        tier.addProperty("supportGlobalPayment", !p.has("supportGlobalPayment") || bool(p, "supportGlobalPayment"));
        tier.addProperty("isSoldOut", bool(p, "isSoldOut"));
        // The app sends the expiry as the day it shows ("yyyy/MM/dd"); it is kept as an instant: the end of that day, UTC.
        String expiry = str(p, "expiredDate");
        if (expiry.matches("\\d{4}/\\d{2}/\\d{2}")) {
            expiry = iso(java.time.LocalDate.parse(expiry.replace('/', '-')).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() - 1);
        }
        tier.addProperty("expiredDate", expiry);
        tier.addProperty("updatedAt", iso(b.now()));
    }

    private static boolean soldOut(Backend b, JsonObject tier) {
        long limit = lng(tier, "limit");
        return bool(tier, "isSoldOut") || (limit > 0 && b.subs.count(x -> lng(x, "tierId") == lng(tier, "id")) >= limit);
    }

    private static boolean hasProvider(JsonArray providers, String code) {
        for (JsonElement e : providers) if (str(e.getAsJsonObject(), "code").equals(code)) return true;
        return false;
    }

    private static void checkInvoice(String country, JsonObject invoice) {
        if (!country.equals("TW")) return;
        if (invoice == null) throw fail("INVOICE_REQUIRED", "Fill in the e-invoice");
        String type = str(invoice, "invoiceType");
        if (!codeIn(BackendData.INVOICE_TYPES, type)) throw fail("INVOICE_TYPE_INVALID", "Choose an invoice type");
        if (type.equals("DONATE") && !codeIn(BackendData.DONATION_UNITS, str(invoice, "donationCode"))) throw fail("DONATION_INVALID", "Choose a charity");
        if (type.equals("NON_PHYSICAL") && !codeIn(BackendData.CARRIER_TYPES, str(invoice, "carrierType"))) throw fail("CARRIER_INVALID", "Choose a carrier");
        if (type.contains("UNIFORM") && !str(invoice, "taxId").matches("\\d{8}")) throw fail("TAX_ID_INVALID", "Tax ids have 8 digits");
    }

    private static boolean codeIn(String[][] rows, String code) {
        for (String[] r : rows) if (r[0].equals(code)) return true;
        return false;
    }

    private static JsonObject ownSub(Backend b, String id, long me, boolean creatorToo) {
        JsonObject sub = b.subs.get(id);
        if (sub == null || (lng(sub, "userId") != me && !(creatorToo && lng(sub, "creatorId") == me))) {
            throw fail("SUBSCRIPTION_NOT_FOUND", "Membership not found");
        }
        return sub;
    }

    private static boolean delegated(Backend b, long me) {
        return b.delegations.first(d -> lng(d, "creatorId") == me && str(d, "status").equals("RESOLVE")) != null;
    }

    private static String currency(Backend b, long me) {
        JsonObject t = b.tiers.first(x -> lng(x, "userId") == me);
        if (t != null) return str(t, "currency");
        String code = str(child(b.user(me), "country"), "defaultCurrencyCode");
        return code.isEmpty() ? "USD" : code;
    }

    private static List<JsonObject> monthSubs(Backend b, long creator, int month, int year) {
        return b.subs.where(x -> lng(x, "creatorId") == creator && inMonth(str(x, "subscriptionDate"), month, year));
    }

    private static boolean inMonth(String iso, int month, int year) {
        ZonedDateTime d = Instant.ofEpochMilli(ms(iso)).atZone(ZoneOffset.UTC);
        return d.getMonthValue() == month && d.getYear() == year;
    }

    private static double net(JsonObject sub) {
        return dbl(sub, "amount") * (1 - PLATFORM_FEE - PAYMENT_FEE);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String csvText(String s) {
        return "\"" + s.replace("\"", "\"\"") + "\"";
    }
}
