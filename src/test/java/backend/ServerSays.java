package backend;

import app.AppHarness;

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
}
