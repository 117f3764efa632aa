package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** One request to the backend replacement: its form/query fields and the logged-in user. */
final class Req {

    final Backend backend;
    final Store store;
    final Map<String, String> params;
    final JsonObject me;
    final String token;
    /** The envelope's message on success (some screens show it). */
    String message = "";

    Req(Backend backend, Store store, Map<String, String> params, JsonObject me, String token) {
        this.backend = backend;
        this.store = store;
        this.params = params;
        this.me = me;
        this.token = token;
    }

    String p(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    String p(String key, String def) {
        String v = p(key);
        return v.isEmpty() ? def : v;
    }

    String need(String key, String message) {
        String v = p(key);
        if (v.isEmpty()) {
            throw fail(message);
        }
        return v;
    }

    String uid() {
        return me == null ? "" : Store.str(me, "id");
    }

    static Backend.Fail fail(String message) {
        return new Backend.Fail(0, message);
    }

    /**
     * One page of items as {"cursor_id", "list"}: the cursor is the offset of the next page
     * (from cursor_id, else page/page_size); once the list is exhausted it stands past the last
     * item, so a further ask with it comes back empty.
     */
    JsonObject page(List<JsonObject> items, int cellType) {
        int size = Math.max(1, (int) num("page_size", 10));
        int from;
        if (!p("cursor_id").isEmpty()) {
            from = (int) num("cursor_id", 0);
        } else {
            from = (Math.max(1, (int) num("page", 1)) - 1) * size;
        }
        int to = Math.min(items.size(), from + size);
        JsonObject out = new JsonObject();
        out.addProperty("cursor_id", String.valueOf(to));
        out.add("list", cells(from < to ? items.subList(from, to) : List.of(), cellType));
        return out;
    }

    /** Copies of items carrying cell_type (0 leaves it out), for the app's typed lists. */
    static JsonArray cells(List<JsonObject> items, int cellType) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            JsonObject c = o.deepCopy();
            if (cellType != 0) {
                c.addProperty("cell_type", cellType);
            }
            a.add(c);
        }
        return a;
    }

    double num(String key, double def) {
        try {
            return Double.parseDouble(p(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
