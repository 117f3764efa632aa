package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.AppHarness;

/** What the test's server now holds: copies of a table's rows, or of a user's. */
public final class StoreRows {

    private StoreRows() {
    }

    public static List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        Store store = AppHarness.backend().store;
        synchronized (store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.where(table, p)) {
                out.add(o.deepCopy());
            }
            return out;
        }
    }

    /** Adds a row as the server would have stored it, returning its id. */
    public static String add(String table, JsonObject row) {
        Store store = AppHarness.backend().store;
        synchronized (store) {
            return Store.str(store.add(table, row), "id");
        }
    }

    /** The seeded user with this mobile number. */
    public static JsonObject user(String mobile) {
        return rows("users", u -> mobile.equals(Store.str(u, "mobile"))).get(0);
    }

    /** A row's field as text ("" when missing). */
    public static String str(JsonObject o, String key) {
        return Store.str(o, key);
    }
}
