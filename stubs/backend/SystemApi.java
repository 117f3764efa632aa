package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend replacement, system paths: the start documents (config, update, shortcuts, wake-up
 * links, widgets), the Me page, messages with read state, server-rendered pages and the OSS
 * credentials that send uploads to this server's object store.
 */
final class SystemApi {

    static void register(Backend b) {
        b.on("/api/system/config", r -> {
            JsonObject d = r.store.doc("system_config");
            // 私密模式's page is kept in this server's object store, its link names it.
            d.addProperty("privacy_mode_url", file(r, Store.str(d, "privacy_mode_url"), PRIVACY_MODE_HTML));
            return d;
        });
        b.on("/api/system/getAppUpdate", r -> {
            // The latest release published; an update is offered when the client's version is older.
            JsonObject android = null;
            for (JsonObject v : r.store.all("app_releases")) {
                if (android == null || older(Store.str(android, "version"), Store.str(v, "version"))) {
                    android = v.deepCopy();
                }
            }
            JsonObject d = new JsonObject();
            d.add("android", android);
            if (android == null) {
                // No release published: nothing to offer.
                return d;
            }
            String client = r.p("@app", r.p("version"));
            android.addProperty("update", !client.isEmpty() && older(client, Store.str(android, "version")) ? "1" : "0");
            // The package is kept in this server's object store (a plain placeholder: an empty zip), its link names it.
            android.addProperty("source", file(r, Store.str(android, "source"), APK));
            return d;
        });
        b.on("/api/system/shortcuticon", r -> {
            JsonObject d = r.store.doc("shortcuts");
            for (JsonElement e : d.getAsJsonArray("list")) {
                e.getAsJsonObject().addProperty("icon_url", picture(r, Store.str(e.getAsJsonObject(), "icon_url")));
            }
            return d;
        });
        b.on("/api/system/getBannerNotice", r -> null);
        b.on("/api/system/getLinkWakeUp", r -> {
            // A wake-up link names a goods (its link or id) or a page of the app.
            String url = r.need("url", "参数错误");
            JsonObject g = GoodsApi.byUrl(r.store, url);
            JsonObject redirect = new JsonObject();
            redirect.addProperty("link_type", g == null ? "web" : "native");
            if (g == null) {
                redirect.addProperty("link", url);
            } else {
                redirect.addProperty("sub_type", "goods_detail");
                JsonObject val = new JsonObject();
                val.addProperty("goods_id", Store.str(g, "goods_id"));
                val.addProperty("qudao", Store.str(g, "qudao"));
                redirect.add("link_val", val);
            }
            JsonObject wake = new JsonObject();
            wake.add("redirect_data", redirect);
            JsonObject d = new JsonObject();
            d.add("wake_up", wake);
            return d;
        });
        b.on("/api/system/getMediaClassList", r -> r.store.doc("widget_search"));
        b.on("/api/activity/getDesktopComponentActivityReminder", r -> r.store.doc("widget_activity"));
        b.on("/api/html/getPage", r -> {
            JsonObject page = r.store.get("html_pages", r.need("page_id", "参数错误"));
            if (page == null) {
                throw Req.fail("页面不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("template_html", Store.str(page, "template_html"));
            d.addProperty("render_data", Store.str(page, "render_data"));
            d.addProperty("server_ver", Store.str(page, "server_ver"));
            return d;
        });
        b.user("/api/System/getOss", r -> {
            // Credentials for this server's OSS-compatible store: objects go to <url>/<bucket>/<key>.
            JsonObject d = new JsonObject();
            String bucket = Store.str(r.store.doc("oss"), "bucket");
            d.addProperty("AccessKeyId", "local-" + r.uid());
            d.addProperty("AccessKeySecret", AccountApi.hash(r.token == null ? r.uid() : r.token).substring(0, 30));
            d.addProperty("SecurityToken", r.token == null ? "" : r.token);
            d.addProperty("Expiration", "");
            d.addProperty("bucket", bucket);
            d.addProperty("host", r.backend.url() + "/" + bucket);
            d.addProperty("statusCode", "200");
            return d;
        });

        b.user("/api/user/UserCenter", r -> {
            JsonObject d = new JsonObject();
            d.add("user", AccountApi.publicUser(r, r.me, r.token));
            JsonObject money = MoneyApi.summary(r.store, r.me);
            JsonObject income = new JsonObject();
            income.addProperty("bonus", Store.str(money, "money"));
            income.addProperty("total_bonus", Store.str(money, "total_income"));
            income.addProperty("today_income", Store.money(MoneyApi.total(r.store, r.me, "all",
                    o -> !MoneyApi.INVALID.equals(Store.str(o, "status")) && Store.str(o, "order_create_at").startsWith(Store.now().substring(0, 10)))));
            income.addProperty("this_month_income", Store.str(money, "this_month_income"));
            income.addProperty("last_month_income", Store.str(money, "last_month_money"));
            income.addProperty("last_month_income_js", Store.str(money, "last_month_money_js"));
            d.add("income", income);
            return d;
        });
        b.user("/api/user/userPage", r -> {
            JsonObject d = r.store.doc("user_page");
            // The message menu shows the user's unread count.
            for (JsonElement e : d.getAsJsonArray("menuList")) {
                for (JsonElement item : e.getAsJsonObject().getAsJsonArray("child_rows")) {
                    if ("message".equals(Store.str(item.getAsJsonObject(), "id"))) {
                        item.getAsJsonObject().addProperty("unread_dot", String.valueOf(unread(r, null).size()));
                    }
                }
            }
            // The upgrade is offered to the users of its level alone.
            JsonObject up = d.getAsJsonObject("upGrade");
            if (!Store.str(up, "level").equals(Store.str(r.me, "level"))) {
                d.remove("upGrade");
            } else {
                up.addProperty("icon", picture(r, Store.str(up, "icon")));
            }
            // The pictures of the banner, the share area and the icon list are kept here.
            JsonArray pictured = new JsonArray();
            pictured.addAll(d.getAsJsonArray("bannerDisplayList"));
            pictured.addAll(d.getAsJsonArray("shareAreaInfoNew"));
            pictured.add(d.getAsJsonObject("iconList"));
            pictured.addAll(d.getAsJsonObject("iconList").getAsJsonArray("child_rows"));
            for (JsonElement e : pictured) {
                e.getAsJsonObject().addProperty("icon_url", picture(r, Store.str(e.getAsJsonObject(), "icon_url")));
                // An icon's page of the reader's own (邀请记录: its empty id) is asked for with the reader's id.
                JsonObject go = e.getAsJsonObject().getAsJsonObject("redirect_data");
                JsonObject val = go == null ? null : go.getAsJsonObject("link_val");
                if (val != null && val.has("id") && Store.str(val, "id").isEmpty()) {
                    val.addProperty("id", r.uid());
                }
            }
            return d;
        });
        b.user("/api/ucenter/userCloud", r -> {
            JsonObject d = new JsonObject();
            int total = cloudTotal(r);
            int left = cloudLeft(r);
            d.addProperty("total", String.valueOf(total));
            d.addProperty("useful", String.valueOf(left));
            d.addProperty("des", total == 0 ? "开通云发单，自动发圈发群" : "剩余" + left + "次");
            if (total == 0) {
                // Without a quota 智能发圈/发群 leads to the page that opens cloud sending.
                JsonObject open = new JsonObject();
                open.addProperty("link_type", "web");
                open.addProperty("link", Store.str(r.store.doc("cloud"), "open_link"));
                d.add("redirect_data", open);
            }
            return d;
        });

        b.user("/api/system/messageCategoryV2", SystemApi::categories);
        b.user("/api/system/messageDotV2", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("badge_total", unread(r, null).size());
            d.addProperty("badge_set_num", unread(r, null).size());
            return d;
        });
        b.user("/api/system/messageV2", r -> {
            String type = r.p("type", "notice");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> mine = messages(r, type);
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject m = mine.get(i).deepCopy();
                m.addProperty("message_id", Store.str(m, "id"));
                m.addProperty("is_read", read(r, m) ? "1" : "0");
                m.remove("user_id");
                rows.add(m);
            }
            return r.page(rows, 10010);
        });
        b.user("/api/system/messageRead", r -> {
            JsonObject m = r.store.get("messages", r.need("message_id", "参数错误"));
            if (m == null || !mineOrAll(r, m)) {
                throw Req.fail("消息不存在");
            }
            markRead(r, m);
            return null;
        });
        b.user("/api/system/messageClear", r -> {
            unread(r, null).forEach(m -> markRead(r, m));
            r.message = "已全部标为已读";
            // The message center reads the categories with their cleared counts.
            return categories(r);
        });
    }

    /** The user's cloud-sending quota: 100 sends from level 2 on, none below. */
    static int cloudTotal(Req r) {
        return Store.num(r.me, "level") >= 2 ? 100 : 0;
    }

    /** The cloud sends the user has left. */
    static int cloudLeft(Req r) {
        int used = r.store.where("cloud_posts", p -> r.uid().equals(Store.str(p, "user_id"))).size();
        return Math.max(0, cloudTotal(r) - used);
    }

    private static JsonObject categories(Req r) {
        JsonObject d = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject c : r.store.all("message_categories")) {
            JsonObject o = c.deepCopy();
            o.addProperty("unread_dot", unread(r, Store.str(c, "message_type")).size());
            list.add(o);
        }
        d.add("list", list);
        d.addProperty("unread_count", unread(r, null).size());
        d.addProperty("badge_total", unread(r, null).size());
        return d;
    }

    /** A picture kept in this server's object store (a plain placeholder): its link. */
    static String picture(Req r, String path) {
        return file(r, path, AccountApi.POSTER_PNG);
    }

    /** A goods picture kept in this server's object store: a plain placeholder of a goods card's size (400 px square). */
    static String goodsPicture(Req r, String path) {
        return file(r, path, GOODS_PNG);
    }

    /** A picture of one colour, its own for each link, of this picture's size (a one-colour palette PNG, as GOODS_PNG and
     *  POSTER_TALL_PNG are): pictures a user tells apart by their look alone (会场's banners, 分享好友's posters). */
    static String tintedPicture(Req r, String link, byte[] picture) {
        byte[] png = picture.clone();
        // its palette's one colour (PLTE's data, bytes 41-43), then the chunk's CRC
        int rgb = link.hashCode();
        png[41] = (byte) (rgb >> 16);
        png[42] = (byte) (rgb >> 8);
        png[43] = (byte) rgb;
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(png, 37, 7);
        java.nio.ByteBuffer.wrap(png, 44, 4).putInt((int) crc.getValue());
        return file(r, link, png);
    }

    static final byte[] GOODS_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAZAAAAGQAQMAAAC6caSPAAAAA1BMVEXu7u6DSdFtAAAAKklEQVR42u3BMQEAAADCoPVP7W8GoAAAAAAAAAAAAAAAAAAAAAAAAACAN0+wAAGUQRhcAAAAAElFTkSuQmCC");

    /** A plain placeholder of a tall poster's size (1280 x 2272 px, the 分享好友 page's posters). */
    static final byte[] POSTER_TALL_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAABQAAAAjgAQMAAABVuRf2AAAAA1BMVEXu7u6DSdFtAAABeUlEQVR42u3BAQ0AAADCoPdPbQ8HFAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAE8GlSsAAbDITcEAAAAASUVORK5CYII=");

    /** A file kept in this server's object store under the path of a link: its link here. */
    static String file(Req r, String link, byte[] data) {
        if (link.startsWith(r.backend.url())) {
            return link; // already kept here (an upload)
        }
        String path = java.net.URI.create(link).getPath();
        r.backend.putObject(path, data);
        return r.backend.url() + path;
    }

    /** 私密模式's page: a plain placeholder. */
    static final byte[] PRIVACY_MODE_HTML = "<html><body>私密模式</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    static final byte[] APK = {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /** The start of an MP4 (its ftyp box), a plain placeholder video. */
    static final byte[] MP4 = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};

    /** Whether dotted version a is older than b (1.9.0 before 1.10.0). */
    static boolean older(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt("0" + x[i].replaceAll("\\D", "")) : 0;
            int q = i < y.length ? Integer.parseInt("0" + y[i].replaceAll("\\D", "")) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    private static boolean mineOrAll(Req r, JsonObject m) {
        return Store.str(m, "user_id").isEmpty() || r.uid().equals(Store.str(m, "user_id"));
    }

    private static List<JsonObject> messages(Req r, String type) {
        return r.store.where("messages", m -> mineOrAll(r, m) && (type == null || type.equals(Store.str(m, "message_type"))));
    }

    private static boolean read(Req r, JsonObject m) {
        return r.store.first("message_reads", x -> r.uid().equals(Store.str(x, "user_id")) && Store.str(m, "id").equals(Store.str(x, "message_id"))) != null;
    }

    private static List<JsonObject> unread(Req r, String type) {
        List<JsonObject> out = messages(r, type);
        out.removeIf(m -> read(r, m));
        return out;
    }

    private static void markRead(Req r, JsonObject m) {
        if (!read(r, m)) {
            JsonObject x = new JsonObject();
            x.addProperty("user_id", r.uid());
            x.addProperty("message_id", Store.str(m, "id"));
            r.store.add("message_reads", x);
        }
    }
}
