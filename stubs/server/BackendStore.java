// Stand-in for the backend's database: in-memory tables of JSON rows, used by the backend stand-in server.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** A table of rows keyed by a numeric id; keys starting with "_" are internal and never sent. */
final class BackendStore {
    private final Map<Long, JsonObject> rows = new LinkedHashMap<>();
    private long next = 1;

    JsonObject add(JsonObject row) {
        long id = next++;
        row.addProperty("id", id);
        rows.put(id, row);
        return row;
    }

    JsonObject get(long id) {
        return rows.get(id);
    }

    JsonObject get(String id) {
        try {
            return id == null ? null : rows.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    void remove(long id) {
        rows.remove(id);
    }

    List<JsonObject> all() {
        return new ArrayList<>(rows.values());
    }

    List<JsonObject> where(Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows.values()) if (p.test(r)) out.add(r);
        return out;
    }

    JsonObject first(Predicate<JsonObject> p) {
        for (JsonObject r : rows.values()) if (p.test(r)) return r;
        return null;
    }

    int count(Predicate<JsonObject> p) {
        return where(p).size();
    }

    void removeWhere(Predicate<JsonObject> p) {
        rows.values().removeIf(p);
    }

    // ---- JSON helpers shared by the handlers ----

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static String iso(long ms) {
        return ISO.format(Instant.ofEpochMilli(ms));
    }

    /** Parses an ISO-8601 instant ("2024-01-02T03:04:05.000Z"); 0 when empty or unreadable. */
    static long ms(String iso) {
        if (iso == null || iso.isEmpty()) return 0;
        try {
            return Instant.parse(iso).toEpochMilli();
        } catch (Exception e) {
            return 0;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.remove(k);
        else o.add(k, tree(v));
    }

    static JsonElement tree(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(tree(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String k) {
        try {
            String s = str(o, k);
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String k) {
        try {
            String s = str(o, k);
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(str(o, k));
    }

    static JsonArray list(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject child(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    /** A copy of the row without its internal ("_") keys. */
    static JsonObject pub(JsonObject row) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue().deepCopy());
        }
        return o;
    }

    static <T> List<T> page(List<T> items, int limit, int offset) {
        int from = Math.max(0, Math.min(offset, items.size()));
        int to = limit <= 0 ? items.size() : Math.min(items.size(), from + limit);
        return new ArrayList<>(items.subList(from, to));
    }

    static boolean has(String text, String keyword) {
        return keyword == null || keyword.isEmpty() || (text != null && text.toLowerCase().contains(keyword.toLowerCase()));
    }
}
