package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** What a test's backend replacement now holds: copies of one table's rows. */
public final class Rows {

    private Rows() {
    }

    public static List<JsonObject> of(Backend backend, String table) {
        synchronized (backend.store) {
            List<JsonObject> out = new ArrayList<>();
            backend.store.all(table).forEach(o -> out.add(o.deepCopy()));
            return out;
        }
    }
}
