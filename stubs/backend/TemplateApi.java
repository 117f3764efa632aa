/*
 * Registers the landing-page template routes on the Backend, each turning a request into JSON
 * built from the store. The caller's rows in pages are saved, listed, opened and deleted, with
 * page() throwing 页面不存在 for a missing id or another user's page. On save, an empty id or a
 * template's id makes a new page; any other id must name one of the caller's pages, which is then
 * updated. Each stored goods whose link appears in the pasted text becomes title, picture and
 * button blocks (types 1, 2 and 4), and pictures are put into the object store so that their links
 * name this server.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend replacement, 万能中间页 (landing-page templates): the template centre, the user's pages
 * (save, list, open, delete) and the editor's helpers that turn a goods link into blocks,
 * pictures or a 口令.
 */
final class TemplateApi {

    private static final int TITLE = 1;
    private static final int PICTURE = 2;
    private static final int BUTTON = 4;

    static void register(Backend b) {
        b.on("/api/middlePage/config", r -> r.store.doc("template_config"));
        b.on("/api/middlePage/bannerList", r -> {
            // The venues' banners are kept in this server's object store; the picker shows them without their names, so each has its own colour.
            JsonArray a = r.store.doc("template_config").getAsJsonArray("activities").deepCopy();
            a.forEach(e -> e.getAsJsonObject().addProperty("template_activity_image", SystemApi.tintedPicture(r, Store.str(e.getAsJsonObject(), "template_activity_image"), SystemApi.GOODS_PNG)));
            return a;
        });
        b.on("/api/middlePage/templateList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : r.store.all("templates")) {
                JsonObject c = new JsonObject();
                c.addProperty("id", Store.str(t, "id"));
                c.addProperty("name", Store.str(t, "name"));
                // the cover, kept in this server's object store as the goods pictures are
                c.addProperty("preview_img_url", Store.str(t, "preview_img_url").isEmpty() ? "" : SystemApi.goodsPicture(r, Store.str(t, "preview_img_url")));
                c.add("redirect_data", editor("id", Store.str(t, "id"), Store.str(t, "name")));
                rows.add(c);
            }
            return r.page(rows, 70001);
        });
        b.on("/api/middlePage/templateInfo", r -> {
            JsonObject t = r.store.get("templates", r.need("id", "参数错误"));
            if (t == null) {
                throw Req.fail("模板不存在");
            }
            JsonObject d = t.deepCopy();
            d.addProperty("template_id", Store.str(t, "id"));
            // the messages' avatar, kept in this server's object store as the users' avatars are
            d.addProperty("default_avatar", Store.str(t, "default_avatar").isEmpty() ? "" : SystemApi.picture(r, Store.str(t, "default_avatar")));
            return d;
        });
        b.user("/api/middlePage/save", r -> {
            // A page made from a template comes with the template's id.
            JsonObject from = r.store.get("templates", r.p("id"));
            JsonObject p = r.p("id").isEmpty() || from != null ? null : page(r);
            if (p == null) {
                p = new JsonObject();
                p.addProperty("user_id", r.uid());
                r.store.add("pages", p);
            }
            p.addProperty("name", r.need("name", "请输入页面名称"));
            p.addProperty("preview_img_url", r.p("preview_img_url"));
            p.add("content", r.p("content").isEmpty() ? new JsonArray() : JsonParser.parseString(r.p("content")));
            p.addProperty("template_id", from != null ? Store.str(from, "id") : r.p("template_id"));
            p.addProperty("time", Store.now());
            p.addProperty("status", "1");
            p.addProperty("link_url", r.backend.url() + "/page/" + Store.str(p, "id"));
            r.message = "保存成功";
            return pageData(r, p);
        });
        b.user("/api/middlePage/info", r -> pageData(r, page(r)));
        b.user("/api/middlePage/myList", r -> {
            String k = r.p("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : ShareApi.newestFirst(r.store.where("pages", x -> r.uid().equals(Store.str(x, "user_id")) && Store.str(x, "name").contains(k)))) {
                JsonObject c = p.deepCopy();
                c.remove("user_id");
                c.add("redirect_data", editor("page_id", Store.str(p, "id"), Store.str(p, "name")));
                rows.add(c);
            }
            return r.page(rows, 70002);
        });
        b.user("/api/middlePage/del", r -> {
            page(r);
            r.store.remove("pages", x -> r.p("id").equals(Store.str(x, "id")));
            r.message = "删除成功";
            return null;
        });
        b.user("/api/middlePage/extractGoods", r -> {
            // Each goods link in the text becomes a title, a picture and a 口令 button block.
            String text = r.need("content", "请粘贴商品链接");
            JsonArray items = new JsonArray();
            for (JsonObject g : r.store.all("goods")) {
                if (!text.contains(Store.str(g, "goods_url"))) {
                    continue;
                }
                JsonObject title = new JsonObject();
                title.addProperty("template_title", Store.str(g, "goods_title"));
                items.add(block(TITLE, title));
                JsonObject pic = new JsonObject();
                pic.add("template_image_list", images(r, g));
                items.add(block(PICTURE, pic));
                JsonObject button = new JsonObject();
                button.addProperty("template_button_name", "复制口令");
                button.addProperty("template_button_copy_content", GoodsApi.kouling(r, g));
                button.addProperty("template_button_link", GoodsApi.affiliate(r, g));
                button.addProperty("template_button_toast", "口令已复制");
                items.add(block(BUTTON, button));
            }
            if (items.isEmpty()) {
                throw Req.fail("未识别到商品链接");
            }
            return items;
        });
        b.user("/api/middlePage/goodsImg", r -> images(r, goods(r)));
        b.user("/api/middlePage/goodsKl", r -> {
            JsonArray a = new JsonArray();
            JsonObject g = goods(r);
            a.add("button".equals(r.p("type")) ? GoodsApi.kouling(r, g) : Store.str(g, "goods_title") + " " + GoodsApi.kouling(r, g));
            return a;
        });
        b.user("/api/middlePage/validUrl", r -> {
            if (!r.need("url", "请输入链接").matches("https?://[^\\s/]+\\.[^\\s]+")) {
                throw Req.fail("链接格式不正确");
            }
            return null;
        });
    }

    private static JsonObject page(Req r) {
        JsonObject p = r.store.get("pages", r.need("id", "参数错误"));
        if (p == null || !r.uid().equals(Store.str(p, "user_id"))) {
            throw Req.fail("页面不存在");
        }
        return p;
    }

    private static JsonObject pageData(Req r, JsonObject p) {
        JsonObject d = p.deepCopy();
        d.remove("user_id");
        d.addProperty("type", "page");
        JsonObject t = r.store.get("templates", Store.str(p, "template_id"));
        if (t != null) {
            d.add("template_info", t.deepCopy());
            d.addProperty("button_name", Store.str(t, "button_name"));
            d.add("button_content", t.has("button_content") ? t.get("button_content").deepCopy() : new JsonArray());
        }
        d.addProperty("current_avatar", AccountApi.avatar(r, r.me));
        return d;
    }

    private static JsonObject goods(Req r) {
        JsonObject g = GoodsApi.byUrl(r.store, r.need("content", "请粘贴商品链接"));
        if (g == null) {
            throw Req.fail("未识别到商品链接");
        }
        return g;
    }

    /** The goods' pictures, kept in this server's object store. */
    private static JsonArray images(Req r, JsonObject g) {
        JsonArray a = new JsonArray();
        if (g.has("goods_img_urls")) {
            g.getAsJsonArray("goods_img_urls").forEach(e -> a.add(SystemApi.goodsPicture(r, e.getAsString())));
        }
        return a;
    }

    /** Opens the editor on a template (id) or on a page (page_id). */
    private static JsonObject editor(String key, String id, String name) {
        JsonObject v = new JsonObject();
        v.addProperty(key, id);
        v.addProperty("name", name);
        JsonObject o = new JsonObject();
        o.addProperty("link_type", "native");
        o.addProperty("sub_type", "template_editor");
        o.add("link_val", v);
        return o;
    }

    private static JsonObject block(int type, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("template_type", type);
        o.add("template_data", data);
        return o;
    }
}
