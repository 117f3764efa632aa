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

    /** Copies of every row of a table. */
    public static List<JsonObject> all(String table) {
        return rows(table, o -> true);
    }

    /** The rows of a table that belong to user 1 (13800000001). */
    public static List<JsonObject> mine(String table) {
        return rows(table, o -> "1".equals(Store.str(o, "user_id")));
    }

    /** Adds a row as the server would have stored it, returning its id. */
    public static String add(String table, JsonObject row) {
        Store store = AppHarness.backend().store;
        synchronized (store) {
            return Store.str(store.add(table, row), "id");
        }
    }

    /** Removes the rows of a table that match, as the server's own deletes do. */
    public static void remove(String table, Predicate<JsonObject> p) {
        Store store = AppHarness.backend().store;
        synchronized (store) {
            store.remove(table, p);
        }
    }

    /** The seeded user with this mobile number. */
    public static JsonObject user(String mobile) {
        return rows("users", u -> mobile.equals(Store.str(u, "mobile"))).get(0);
    }

    /** The user with this id. */
    public static JsonObject userById(String id) {
        return rows("users", u -> id.equals(Store.str(u, "id"))).get(0);
    }

    /** Sets a field of a user's row, as the server's own writes do. */
    public static void set(String id, String key, String value) {
        Store store = AppHarness.backend().store;
        synchronized (store) {
            store.get("users", id).addProperty(key, value);
        }
    }

    /** The user's earnings as the server sums them up. */
    public static JsonObject summary(String id) {
        Store store = AppHarness.backend().store;
        synchronized (store) {
            return MoneyApi.summary(store, store.get("users", id));
        }
    }

    /** The 口令 the server issues to the user with this mobile number for goods (as its share page shows it). */
    public static String kouling(String goodsId, String mobile) {
        Store store = AppHarness.backend().store;
        synchronized (store) {
            return GoodsApi.kouling(store.first("users", u -> mobile.equals(Store.str(u, "mobile"))), GoodsApi.find(store, goodsId));
        }
    }

    /** A row's field as text ("" when missing). */
    public static String str(JsonObject o, String key) {
        return Store.str(o, key);
    }
}
