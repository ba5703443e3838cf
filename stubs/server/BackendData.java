// Stand-in for the backend's reference data (countries, currencies, languages, categories, links, report reasons,
// banks, payment providers, price limits, auto-song plans) and for the place search's places, held as small data in code.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubs.server.BackendStore.obj;
import static stubs.server.BackendStore.str;

final class BackendData {
    private BackendData() {
    }

    static final String SUPPORT_EMAIL = "support@service.example";
    static final String LATEST_VERSION = "2.7";

    // code, name, phone code (digits; the app shows "+" before it), currency, has bank payout
    private static final String[][] COUNTRIES = {
            {"VN", "Vietnam", "84", "VND", "true"}, {"TH", "Thailand", "66", "THB", "true"},
            {"TW", "Taiwan", "886", "TWD", "true"}, {"US", "United States", "1", "USD", "true"},
            {"JP", "Japan", "81", "JPY", "false"}, {"KR", "South Korea", "82", "KRW", "false"},
            {"SG", "Singapore", "65", "SGD", "false"}, {"GB", "United Kingdom", "44", "GBP", "false"}};

    private static final String[][] CURRENCIES = {
            {"VND", "Vietnamese dong"}, {"THB", "Thai baht"}, {"TWD", "New Taiwan dollar"}, {"USD", "US dollar"},
            {"JPY", "Japanese yen"}, {"KRW", "South Korean won"}, {"SGD", "Singapore dollar"}, {"GBP", "Pound sterling"}};

    private static final String[][] LANGUAGES = {{"en", "English"}, {"vi", "Tiếng Việt"}, {"th", "ไทย"}, {"zh-TW", "繁體中文"}};

    private static final String[] CATEGORIES = {"Music", "Dance", "Comedy", "Beauty", "Gaming", "Sports", "Food", "Travel"};

    private static final String[][] CUSTOM_LINKS = {
            {"WEBSITE", "Website"}, {"TIKTOK", "TikTok"}, {"TWITTER", "Twitter"}, {"SPOTIFY", "Spotify"}, {"SHOPEE", "Shopee"}};

    /** Hosts whose links the app may open inside itself. */
    static final List<String> WHITELIST = Arrays.asList("youtube.com", "youtu.be", "instagram.com", "facebook.com",
            "tiktok.com", "spotify.com", "service.example");

    // currency, min, max
    private static final Object[][] PRICE_LIMITS = {{"USD", 1.0, 1000.0}, {"VND", 20000.0, 20000000.0},
            {"TWD", 30.0, 30000.0}, {"THB", 30.0, 30000.0}, {"JPY", 100.0, 100000.0}};
    static final String[] PURCHASE_TYPES = {"PACKAGE", "ONE_TIME", "RECURRING"};

    // code, name, months (= price multiplier)
    private static final Object[][] PACKAGES = {{"MONTH_1", "1 month", 1}, {"MONTH_3", "3 months", 3},
            {"MONTH_6", "6 months", 6}, {"MONTH_12", "12 months", 12}};

    // code, name, country (null = global)
    private static final String[][] PROVIDERS = {{"CARD", "Credit card", null}, {"PAYPAL", "PayPal", null},
            {"MOMO", "MoMo", "VN"}, {"ATM", "ATM card", "VN"}, {"LINEPAY", "LINE Pay", "TW"}, {"PROMPTPAY", "PromptPay", "TH"}};

    // country, bank name, international name
    private static final String[][] BANKS = {{"VN", "Vietcombank", "Joint Stock Commercial Bank for Foreign Trade of Vietnam"},
            {"VN", "Techcombank", "Vietnam Technological and Commercial Joint Stock Bank"},
            {"TH", "Kasikornbank", "Kasikornbank Public Company Limited"}, {"TW", "Bank of Taiwan", "Bank of Taiwan"},
            {"US", "Chase", "JPMorgan Chase Bank"}};

    // id, name, currency, price per month, months, min tracks, max tracks
    private static final Object[][] PLANS = {{1, "Starter", "USD", 4.99, 1, 1, 2}, {2, "Artist", "USD", 12.99, 3, 1, 10},
            {3, "Label", "USD", 39.99, 12, 1, 50}};

    // place id, name, address, lat, lng, utc offset (minutes)
    private static final Object[][] PLACES = {
            {"pl-taipei101", "Taipei 101", "No. 7, Section 5, Xinyi Road, Xinyi District, Taipei City, Taiwan", 25.0339, 121.5645, 480},
            {"pl-operahouse", "Saigon Opera House", "7 Cong Truong Lam Son, Ben Nghe, District 1, Ho Chi Minh City, Vietnam", 10.7764, 106.7031, 420},
            {"pl-benthanh", "Ben Thanh Market", "Le Loi, Ben Thanh, District 1, Ho Chi Minh City, Vietnam", 10.7725, 106.6980, 420},
            {"pl-grandpalace", "Grand Palace", "Na Phra Lan Road, Phra Borom Maha Ratchawang, Phra Nakhon, Bangkok, Thailand", 13.7500, 100.4913, 420},
            {"pl-tokyotower", "Tokyo Tower", "4 Chome-2-8 Shibakoen, Minato City, Tokyo, Japan", 35.6586, 139.7454, 540},
            {"pl-marinabay", "Marina Bay Sands", "10 Bayfront Avenue, Singapore", 1.2834, 103.8607, 480},
            {"pl-timessquare", "Times Square", "Manhattan, New York, NY, United States", 40.7580, -73.9855, -300},
            {"pl-wembley", "Wembley Stadium", "Wembley, London HA9 0WS, United Kingdom", 51.5560, -0.2796, 0}};

    // code, reason, for (POST/USER/both)
    private static final String[][] REASONS = {{"SPAM", "It's spam", "BOTH"}, {"NUDITY", "Nudity or sexual content", "BOTH"},
            {"HATE", "Hate speech or symbols", "BOTH"}, {"VIOLENCE", "Violence or dangerous content", "BOTH"},
            {"COPYRIGHT", "Intellectual property violation", "POST"}, {"PRETEND", "Pretending to be someone", "USER"},
            {"OTHER", "Something else", "BOTH"}};
    private static final String[][] PRETEND_OPTIONS = {{"ME", "Me"}, {"SOMEONE_I_KNOW", "Someone I know"},
            {"CELEBRITY", "A celebrity or public figure"}, {"BUSINESS", "A business or organisation"}};

    static final String[][] INVOICE_TYPES = {{"NON_PHYSICAL", "E-invoice"}, {"DONATE", "Donate the invoice"},
            {"UNIFORM", "Uniform invoice (company)"}, {"DUPLICATE_UNIFORM", "Duplicate uniform invoice"}};
    static final String[][] CARRIER_TYPES = {{"MEMBER", "Member carrier (e-mail)"}, {"MOBILE_BARCODE", "Mobile barcode"},
            {"NPC_BARCODE", "Citizen digital certificate"}};
    static final String[][] DONATION_UNITS = {{"919", "Child welfare foundation"}, {"25885", "Animal rescue association"}};

    static final String[][] LEVELS = {{"SUPERCREATOR", "Super creator", "70"}, {"SUPERSTAR", "Super star", "25"},
            {"SUPERNOVA", "Super nova", "5"}};

    static JsonArray countries() {
        JsonArray a = new JsonArray();
        for (int i = 0; i < COUNTRIES.length; i++) a.add(country(COUNTRIES[i], i + 1));
        return a;
    }

    static JsonObject country(String code) {
        for (int i = 0; i < COUNTRIES.length; i++) if (COUNTRIES[i][0].equalsIgnoreCase(code)) return country(COUNTRIES[i], i + 1);
        return null;
    }

    private static JsonObject country(String[] c, int id) {
        return obj("id", id, "code", c[0], "name", c[1], "phoneCode", c[2], "flagIconPath", "", "defaultCurrencyCode", c[3],
                "hasBank", Boolean.parseBoolean(c[4]), "isSelected", false);
    }

    static JsonArray currencies() {
        JsonArray a = new JsonArray();
        for (String[] c : CURRENCIES) a.add(obj("code", c[0], "name", c[1], "flagIconPath", ""));
        return a;
    }

    static JsonArray languages() {
        JsonArray a = new JsonArray();
        for (String[] l : LANGUAGES) a.add(obj("code", l[0], "name", l[1], "isSelected", false));
        return a;
    }

    static JsonArray categories() {
        JsonArray a = new JsonArray();
        for (int i = 0; i < CATEGORIES.length; i++) a.add(obj("id", i + 1, "name", CATEGORIES[i], "isSelected", false));
        return a;
    }

    static JsonObject category(long id) {
        return id >= 1 && id <= CATEGORIES.length ? obj("id", id, "name", CATEGORIES[(int) id - 1], "isSelected", false) : null;
    }

    static JsonArray customLinks() {
        JsonArray a = new JsonArray();
        for (String[] l : CUSTOM_LINKS) a.add(obj("code", l[0], "name", l[1], "flagIconPath", "", "flagIconBlue", ""));
        return a;
    }

    static boolean customLinkType(String code) {
        for (String[] l : CUSTOM_LINKS) if (l[0].equals(code)) return true;
        return false;
    }

    static JsonObject priceLimit(String currency, String purchaseType) {
        for (Object[] l : PRICE_LIMITS) {
            if (l[0].equals(currency)) {
                return obj("currencyCode", currency, "purchaseType", purchaseType, "minPrice", l[1], "maxPrice", l[2]);
            }
        }
        return null;
    }

    static JsonArray packages() {
        JsonArray a = new JsonArray();
        for (Object[] p : PACKAGES) a.add(obj("code", p[0], "name", p[1], "duration", p[2], "multiply", p[2]));
        return a;
    }

    static JsonObject pkg(String code) {
        for (Object[] p : PACKAGES) if (p[0].equals(code)) return obj("code", p[0], "name", p[1], "duration", p[2], "multiply", p[2]);
        return null;
    }

    static JsonArray providers(String country, boolean local, boolean global) {
        JsonArray a = new JsonArray();
        for (String[] p : PROVIDERS) {
            boolean isGlobal = p[2] == null;
            if (isGlobal ? global : local && p[2].equalsIgnoreCase(country)) {
                a.add(obj("code", p[0], "name", p[1], "isGlobal", isGlobal, "isSelected", false));
            }
        }
        return a;
    }

    static String providerName(String code) {
        for (String[] p : PROVIDERS) if (p[0].equals(code)) return p[1];
        return null;
    }

    static JsonArray banks(String country) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < BANKS.length; i++) {
            if (BANKS[i][0].equalsIgnoreCase(country)) a.add(bank(i + 1));
        }
        return a;
    }

    static JsonObject bank(long id) {
        if (id < 1 || id > BANKS.length) return null;
        int i = (int) id - 1;
        return obj("id", id, "name", BANKS[i][1], "internationalName", BANKS[i][2]);
    }

    static String bankCountry(long id) {
        return id < 1 || id > BANKS.length ? "" : BANKS[(int) id - 1][0];
    }

    static JsonArray plans() {
        JsonArray a = new JsonArray();
        for (Object[] p : PLANS) a.add(plan(((Number) p[0]).longValue()));
        return a;
    }

    static JsonObject plan(long id) {
        for (Object[] p : PLANS) {
            if (((Number) p[0]).longValue() == id) {
                return obj("id", p[0], "name", p[1], "currency", p[2], "isoCode", p[2], "price", p[3], "month", p[4],
                        "minNoTrack", p[5], "maxNoTrack", p[6], "createdDate", "2024-01-01T00:00:00.000Z", "transactionId", "");
            }
        }
        return null;
    }

    static List<JsonObject> places() {
        List<JsonObject> out = new ArrayList<>();
        for (Object[] p : PLACES) {
            out.add(obj("place_id", p[0], "name", p[1], "formatted_address", p[2], "utc_offset", p[5],
                    "geometry", obj("location", obj("lat", p[3], "lng", p[4]))));
        }
        return out;
    }

    static JsonArray reasons(String type) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < REASONS.length; i++) {
            String[] r = REASONS[i];
            if (!r[2].equals("BOTH") && !r[2].equals(type)) continue;
            JsonArray options = new JsonArray();
            if (r[0].equals("PRETEND")) for (String[] o : PRETEND_OPTIONS) options.add(obj("code", o[0], "name", o[1]));
            a.add(obj("id", String.valueOf(i + 1), "code", r[0], "reason", r[1], "options", options, "type", type));
        }
        return a;
    }

    static boolean reason(String type, String code) {
        for (JsonObject r : asList(reasons(type))) {
            if (str(r, "code").equals(code)) return true;
        }
        return false;
    }

    static List<JsonObject> asList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < a.size(); i++) out.add(a.get(i).getAsJsonObject());
        return out;
    }

    static JsonArray details(String[][] rows) {
        JsonArray a = new JsonArray();
        for (String[] r : rows) a.add(obj("code", r[0], "name", r[1]));
        return a;
    }
}
