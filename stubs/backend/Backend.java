package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's backend at app.shop.example (which can't be had): one process on the
 * JDK's HTTP server that answers the /api/... paths from its own in-memory Store, seeded from
 * seed.json. Requests are form-encoded GET/POST with an x-auth-token header; every answer is the
 * app's envelope {"code","message","data"}, code 1 on success, 2 when the path needs a login.
 * Besides /api it takes OSS-style PUT/GET of objects (/<bucket>/<key>) for the app's uploads, and
 * answers /sug?q= as the suggest server of the search page does.
 * Point the app at it with -Dyb.api.base=http://127.0.0.1:<port>.
 */
public final class Backend {

    /** One path's work: reads the request, returns the envelope's data (null for none). */
    public interface Handler {
        Object handle(Req r);
    }

    /** A business failure: answered as {"code": code, "message": message, "data": data}. */
    public static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        public Fail(int code, String message) {
            this(code, message, null);
        }

        public Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** Data whose fields also stand at the envelope's top level. */
    static final class Top {
        final JsonObject fields;

        Top(JsonObject fields) {
            this.fields = fields;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** The code RetrofitCallback hands to RedirectHelper.handleCode2: log in (again). */
    static final int CODE_LOGIN = 2;

    final Store store;
    private final HttpServer server;
    final Map<String, Handler> open = new HashMap<>();
    final Map<String, Handler> login = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();

    private Backend(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        AccountApi.register(this);
        GoodsApi.register(this);
        MoneyApi.register(this);
        CheckinApi.register(this);
        ShareApi.register(this);
        PostApi.register(this);
        QuanApi.register(this);
        TemplateApi.register(this);
        SystemApi.register(this);
        server.createContext("/", this::serve);
    }

    /** Starts the server on port (0 = a free one) with a fresh store from seed.json. */
    public static Backend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            Backend backend = new Backend(server, Store.seeded());
            server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code the server issued to a mobile number, or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            JsonObject sms = store.first("sms", o -> mobile.equals(Store.str(o, "mobile")));
            return sms == null ? null : Store.str(sms, "code");
        }
    }

    /** Stores an object as an upload does, so that a GET of path answers it. */
    void putObject(String path, byte[] data) {
        synchronized (objects) {
            objects.put(path, data);
        }
    }

    /** Copies of a table's rows as the store holds them now (for a test to see what the app wrote). */
    public List<JsonObject> rows(String table) {
        synchronized (store) {
            List<JsonObject> out = new ArrayList<>();
            store.all(table).forEach(o -> out.add(o.deepCopy()));
            return out;
        }
    }

    /** A path anyone may call. */
    void on(String path, Handler h) {
        open.put(path, h);
    }

    /** A path that needs a logged-in user. */
    void user(String path, Handler h) {
        login.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).trim();
            if ("/sug".equals(path)) {
                // The search page's keyword suggestions (Taobao's suggest server, which can't be had).
                Map<String, String> query = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), query);
                JsonObject answer;
                synchronized (store) {
                    answer = GoodsApi.suggestions(store, query.getOrDefault("q", ""));
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/auth/")) {
                // A platform's authorisation page: visiting it authorises the user it names.
                Map<String, String> query = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), query);
                boolean done;
                synchronized (store) {
                    done = AccountApi.authorise(store, path, query);
                }
                if (done) {
                    send(ex, 200, "text/html; charset=utf-8", "<html><body>授权成功</body></html>".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            if (!path.startsWith("/api/")) {
                serveObject(ex, path);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String app = ex.getRequestHeaders().getFirst("app");
            if (app != null) {
                // The client's version (CommonParamsInterceptor's "app" header).
                params.put("@app", app);
            }
            JsonObject answer = dispatch(path, params, ex.getRequestHeaders().getFirst("x-auth-token"));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    JsonObject dispatch(String path, Map<String, String> params, String token) {
        synchronized (store) {
            Handler h = open.get(path);
            JsonObject me = AccountApi.userByToken(store, token != null && !token.isEmpty() ? token : params.get("token"));
            if (h == null) {
                h = login.get(path);
                if (h != null && me == null) {
                    return envelope(CODE_LOGIN, "请先登录", JsonNull.INSTANCE);
                }
            }
            if (h == null) {
                return envelope(404, "接口不存在: " + path, JsonNull.INSTANCE);
            }
            try {
                Req req = new Req(this, store, params, me, token);
                Object data = h.handle(req);
                JsonObject answer = envelope(1, req.message, data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
                if (data instanceof Top) {
                    // CheckDataResult reads its field beside code and message, not under data.
                    answer.add("data", ((Top) data).fields);
                    ((Top) data).fields.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
                }
                return answer;
            } catch (Fail f) {
                return envelope(f.code, f.getMessage(), f.data == null ? JsonNull.INSTANCE : GSON.toJsonTree(f.data));
            }
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        // The server's clock in seconds: the app keeps its time by it (DateUtils2.getServerTime).
        o.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return o;
    }

    /** OSS-compatible object store: PUT /<bucket>/<key> keeps the bytes, GET returns them. */
    private void serveObject(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        if ("PUT".equals(method)) {
            byte[] body = readAll(ex.getRequestBody());
            synchronized (objects) {
                objects.put(path, body);
            }
            ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
            send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] data;
        synchronized (objects) {
            data = objects.get(path);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/octet-stream", data);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!k.isEmpty()) {
                into.put(k, v);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
