package backend;

import app.AppHarness;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

/** The test speaks for the server where no rule says when it answers so: one path's next answers. */
public final class ServerSays {

    private ServerSays() {
    }

    /** From now on the path answers {"code": code, "message": message, "data": data}. */
    public static void answer(String path, int code, String message, Object data) {
        AppHarness.backend().on(path, r -> {
            throw new Backend.Fail(code, message, data);
        });
    }

    /** A placeholder picture this server keeps under path: its link. */
    public static String picture(String path) {
        AppHarness.backend().putObject(path, AccountApi.POSTER_PNG);
        return AppHarness.backend().url() + path;
    }

    /** From now on the path's data, as the replacement builds it (an object), is changed so before it is sent. */
    public static void alter(String path, Consumer<JsonObject> change) {
        Backend b = AppHarness.backend();
        boolean needsLogin = b.login.containsKey(path);
        Backend.Handler h = needsLogin ? b.login.get(path) : b.open.get(path);
        Backend.Handler changed = r -> {
            JsonObject d = (JsonObject) h.handle(r);
            change.accept(d);
            return d;
        };
        if (needsLogin) {
            b.user(path, changed);
        } else {
            b.on(path, changed);
        }
    }
}
