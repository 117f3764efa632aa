package backend;

import app.AppHarness;

/** What the test's server holds about a user, for the team pages' tests. */
public final class TeamRows {

    private TeamRows() {
    }

    public static String user(String id, String key) {
        Store store = AppHarness.backend().store;
        synchronized (store) {
            return Store.str(store.get("users", id), key);
        }
    }
}
