package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The backend replacement's in-memory store: named collections of JSON objects (each with a
 * string "id") and named documents (config), loaded from seed.json. Callers hold its lock.
 */
final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> docs = new HashMap<>();
    private long nextId = 10000;

    /** seed.json: top-level arrays become collections, top-level objects documents. */
    static Store seeded() {
        Store s = new Store();
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("backend/seed.json is not on the class path");
        }
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    s.add(e.getKey(), relativeTimes(item.getAsJsonObject()));
                }
            } else if (e.getValue().isJsonObject()) {
                s.docs.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        return s;
    }

    /** Seed times written "@-3d" (3 days ago) or "@-3d@s" (in epoch seconds) become real times. */
    private static JsonObject relativeTimes(JsonObject o) {
        for (Map.Entry<String, JsonElement> f : o.entrySet()) {
            JsonElement v = f.getValue();
            if (v.isJsonPrimitive() && v.getAsString().matches("@-\\d+d(@s)?")) {
                String t = v.getAsString();
                long at = System.currentTimeMillis() - Long.parseLong(t.substring(2, t.indexOf('d'))) * 86400_000L;
                f.setValue(t.endsWith("@s") ? new com.google.gson.JsonPrimitive(at / 1000)
                        : new com.google.gson.JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(at))));
            }
        }
        return o;
    }

    List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject add(String table, JsonObject o) {
        if (!o.has("id") || str(o, "id").isEmpty()) {
            o.addProperty("id", newId());
        }
        all(table).add(o);
        return o;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    JsonObject get(String table, String id) {
        return id == null ? null : first(table, o -> id.equals(str(o, "id")));
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : all(table)) {
            if (p.test(o)) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(table)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    int remove(String table, Predicate<JsonObject> p) {
        List<JsonObject> list = all(table);
        int before = list.size();
        list.removeIf(p);
        return before - list.size();
    }

    /** A config document, copied so that answers never change the seed. */
    JsonObject doc(String name) {
        JsonObject d = docs.get(name);
        return d == null ? new JsonObject() : d.deepCopy();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String v = str(o, key);
        return v.isEmpty() ? def : v;
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
