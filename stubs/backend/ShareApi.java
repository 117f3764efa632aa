package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Backend replacement, share paths: promotion materials (每日爆款, 推广素材) with their filters,
 * publishers to follow, sent and collected shares, multi-goods share lists (清单), real-shot
 * materials and generated videos.
 */
final class ShareApi {

    static void register(Backend b) {
        b.on("/api/share/faddishConfig", r -> r.store.doc("share_config"));
        b.on("/api/share/faddishConfigFilter", r -> {
            // The second and third filter levels under one first-level label.
            for (JsonElement c : r.store.doc("share_config").getAsJsonArray("category")) {
                for (JsonElement f : c.getAsJsonObject().getAsJsonArray("filters")) {
                    if (r.p("label_id1").equals(Store.str(f.getAsJsonObject(), "id"))) {
                        return f.getAsJsonObject().get("child_rows");
                    }
                }
            }
            return new JsonArray();
        });
        b.on("/api/share/faddishList", r -> {
            // label_id1 holds the chosen filters of the first level, or the id of a channel chip (a category).
            List<JsonObject> list = r.store.where("materials", m -> "faddish".equals(Store.str(m, "kind"))
                    && (label(r, m, "label_id1") || ("," + r.p("label_id1") + ",").contains("," + Store.str(m, "cate_id") + ","))
                    && label(r, m, "label_id2") && label(r, m, "label_id3") && matches(r, m));
            return r.page(materialCells(r, newestFirst(list)), 40001);
        });
        b.on("/api/share/list", r -> {
            // A search (keyword) covers every category; the search page sends its first chip's.
            boolean all = !r.p("keyword").isEmpty();
            List<JsonObject> list = r.store.where("materials", m -> "promo".equals(Store.str(m, "kind"))
                    && (all || r.p("cate_id").isEmpty() || r.p("cate_id").equals(Store.str(m, "cate_id")))
                    && (all || r.p("second_id").isEmpty() || r.p("second_id").equals(Store.str(m, "second_id"))) && matches(r, m));
            return r.page(materialCells(r, newestFirst(list)), 40001);
        });
        b.user("/api/share/sendWechat", r -> {
            // 一键发单: the material (or goods) goes to the user's sending queue and his 分享收藏.
            JsonObject m = r.store.get("materials", r.p("article_id", r.p("id")));
            JsonObject s = new JsonObject();
            s.addProperty("user_id", r.uid());
            s.addProperty("material_id", m == null ? "" : Store.str(m, "id"));
            s.addProperty("goods_id", r.p("goods_id"));
            s.addProperty("spy_id", r.p("spy_id"));
            s.addProperty("type", r.p("type"));
            s.addProperty("cate_id", Store.str(m, "cate_id"));
            s.addProperty("time", Store.now());
            r.store.add("sent_shares", s);
            r.message = "已加入发单队列";
            JsonObject d = new JsonObject();
            JsonObject redirect = new JsonObject();
            redirect.addProperty("link_type", "native");
            redirect.addProperty("sub_type", "share_collect");
            d.add("redirect_data", redirect);
            return d;
        });
        b.user("/api/share/shareCollectCate", r -> categories(r, sent(r)));
        b.user("/api/share/collectList", r -> {
            List<JsonObject> list = sent(r);
            list.removeIf(m -> !r.p("cate_id").isEmpty() && !"0".equals(r.p("cate_id")) && !r.p("cate_id").equals(Store.str(m, "cate_id")));
            return r.page(materialCells(r, list), 40001).get("list");
        });
        b.on("/api/share/worksCate", r -> categories(r, r.store.where("materials", m -> !Store.str(m, "kefu_id").isEmpty())));
        b.on("/api/share/worksList", r -> {
            List<JsonObject> list = r.store.where("materials", m -> r.p("kefu_id").equals(Store.str(m, "kefu_id"))
                    && (r.p("cate_id").isEmpty() || "0".equals(r.p("cate_id")) || r.p("cate_id").equals(Store.str(m, "cate_id"))));
            return r.page(materialCells(r, newestFirst(list)), 40001).get("list");
        });
        b.user("/api/share/followList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject k : r.store.all("kefus")) {
                JsonObject c = k.deepCopy();
                String id = Store.str(k, "id");
                c.addProperty("kefu_id", id);
                c.addProperty("kefu_avatar", SystemApi.goodsPicture(r, Store.str(k, "kefu_avatar")));
                c.addProperty("works", String.valueOf(r.store.where("materials", m -> id.equals(Store.str(m, "kefu_id"))).size()));
                c.addProperty("follower", String.valueOf(r.store.where("follows", f -> id.equals(Store.str(f, "kefu_id"))).size()));
                JsonObject follow = new JsonObject();
                follow.addProperty("type", "1");
                follow.addProperty("id", id);
                follow.addProperty("is_follow", following(r, id) ? "1" : "0");
                c.add("follow", follow);
                rows.add(c);
            }
            rows.sort(Comparator.comparing(c -> "1".equals(Store.str(c.getAsJsonObject("follow"), "is_follow")) ? 0 : 1));
            return r.page(rows, 40004).get("list");
        });
        b.user("/api/share/shareFollowAct", r -> {
            String id = r.need("id", "参数错误");
            if (r.store.get("kefus", id) == null) {
                throw Req.fail("作者不存在");
            }
            if (following(r, id)) {
                r.store.remove("follows", f -> r.uid().equals(Store.str(f, "user_id")) && id.equals(Store.str(f, "kefu_id")));
                r.message = "已取消关注";
            } else {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", r.uid());
                f.addProperty("kefu_id", id);
                r.store.add("follows", f);
                r.message = "关注成功";
            }
            return null;
        });
        b.on("/api/share/getDesktopComponentGoodsRecommend", r -> {
            // The hot-goods widget: its title opens the share tab, each of its five rows the goods of a 每日爆款 post.
            JsonObject d = new JsonObject();
            d.addProperty("sub_name", "今日爆款");
            JsonObject tab = new JsonObject();
            tab.addProperty("link_type", "native");
            tab.addProperty("sub_type", "tab_share");
            d.add("redirect_data", tab);
            JsonArray rows = new JsonArray();
            for (JsonObject m : newestFirst(r.store.where("materials", x -> "faddish".equals(Store.str(x, "kind"))))) {
                JsonObject g = GoodsApi.find(r.store, firstGoods(m));
                if (rows.size() == 5 || g == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.str(m, "id"));
                row.addProperty("content", Store.str(m, "content"));
                row.addProperty("name", Store.str(g, "goods_title"));
                row.addProperty("icon_url", SystemApi.goodsPicture(r, Store.str(g, "goods_img_url")));
                row.add("redirect_data", GoodsApi.product(r, g).get("redirect_data"));
                rows.add(row);
            }
            d.add("list", rows);
            return d;
        });

        b.on("/api/material/index", r -> {
            JsonObject d = new JsonObject();
            d.add("official_data", bills(r, b2 -> "1".equals(Store.str(b2, "type"))));
            d.add("plaza_data", bills(r, b2 -> "2".equals(Store.str(b2, "type"))));
            d.add("my_data", bills(r, b2 -> !r.uid().isEmpty() && r.uid().equals(Store.str(b2, "user_id"))));
            return d;
        });
        b.on("/api/material/search", r -> {
            String k = r.p("keyword");
            List<JsonObject> list = r.store.where("bills", x -> ("3".equals(r.p("type")) ? !r.uid().isEmpty() && r.uid().equals(Store.str(x, "user_id"))
                    : r.p("type").isEmpty() || r.p("type").equals(Store.str(x, "type")))
                    && (k.isEmpty() || Store.str(x, "title").contains(k) || Store.str(x, "description").contains(k)));
            JsonObject page = r.page(newestFirst(list), 0);
            JsonArray items = new JsonArray();
            page.getAsJsonArray("list").forEach(e -> items.add(bill(r, e.getAsJsonObject())));
            page.add("list", items);
            return page;
        });
        b.on("/api/material/info", r -> {
            JsonObject x = r.store.get("bills", r.need("material_id", "参数错误"));
            if (x == null) {
                throw Req.fail("清单不存在");
            }
            JsonObject d = new JsonObject();
            d.add("info_data", bill(r, x));
            d.addProperty("has_error", "0");
            return d;
        });
        b.user("/api/material/save", r -> {
            JsonObject x = r.p("material_id").isEmpty() ? null : myBill(r);
            if (x == null) {
                x = new JsonObject();
                x.addProperty("user_id", r.uid());
                x.addProperty("type", "3");
                x.add("goods_data", new JsonArray());
                r.store.add("bills", x);
            }
            x.addProperty("title", r.need("title", "请输入清单标题"));
            x.addProperty("description", r.p("description"));
            x.addProperty("theme_id", r.p("theme_id"));
            x.add("recommend_content", r.p("recommend_content").isEmpty() ? new JsonArray() : JsonParser.parseString(r.p("recommend_content")));
            for (String k : new String[]{"qrcode_title", "qrcode_url", "qrcode_data"}) {
                x.addProperty(k, r.p(k));
            }
            if (!r.p("goods_data").isEmpty()) {
                x.add("goods_data", JsonParser.parseString(r.p("goods_data")));
            }
            x.addProperty("time", System.currentTimeMillis() / 1000);
            JsonObject d = new JsonObject();
            d.addProperty("material_id", Store.str(x, "id"));
            return d;
        });
        b.user("/api/material/appendSave", r -> {
            JsonObject x = myBill(r);
            JsonArray goods = x.getAsJsonArray("goods_data");
            int present = 0;
            for (JsonElement e : JsonParser.parseString(r.need("goods_data", "请选择商品")).getAsJsonArray()) {
                String id = Store.str(e.getAsJsonObject(), "goods_id");
                boolean had = false;
                for (JsonElement old : goods) {
                    had |= id.equals(Store.str(old.getAsJsonObject(), "goods_id"));
                }
                if (had) {
                    present++;
                } else {
                    goods.add(e);
                }
            }
            x.addProperty("time", System.currentTimeMillis() / 1000);
            // The app reads a message as something to tell: goods the list already held.
            r.message = present == 0 ? "" : present + "件商品已在清单中";
            return null;
        });
        b.user("/api/material/del", r -> {
            myBill(r);
            r.store.remove("bills", x -> r.p("material_id").equals(Store.str(x, "id")));
            r.message = "删除成功";
            return null;
        });
        b.user("/api/material/banners", r -> {
            // The official themes and the user's own pictures, newest first.
            JsonArray a = new JsonArray();
            List<JsonObject> themes = r.store.where("bill_themes", t -> Store.str(t, "user_id").isEmpty() || r.uid().equals(Store.str(t, "user_id")));
            for (int i = themes.size() - 1; i >= 0; i--) {
                JsonObject t = themes.get(i).deepCopy();
                t.remove("user_id");
                a.add(t);
            }
            return a;
        });
        b.user("/api/material/saveBanner", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("user_id", r.uid());
            t.addProperty("img_url", r.need("img_url", "请上传图片"));
            t.addProperty("type", "2");
            r.store.add("bill_themes", t);
            JsonObject o = t.deepCopy();
            o.remove("user_id");
            return o;
        });
        b.user("/api/material/delBanner", r -> {
            if (r.store.remove("bill_themes", t -> r.p("id").equals(Store.str(t, "id")) && r.uid().equals(Store.str(t, "user_id"))) == 0) {
                throw Req.fail("图片不存在");
            }
            return null;
        });
        b.user("/api/material/extract", r -> {
            // The goods whose links the pasted text carries, ready to put in a list.
            String text = r.need("content", "请粘贴内容");
            JsonObject d = new JsonObject();
            JsonArray goods = new JsonArray();
            for (JsonObject g : r.store.all("goods")) {
                if (text.contains(Store.str(g, "goods_url"))) {
                    JsonObject p = GoodsApi.product(r, g);
                    p.addProperty("cell_type", 50005);
                    goods.add(p);
                }
            }
            if (goods.isEmpty()) {
                throw Req.fail("未识别到商品链接");
            }
            d.add("goods_data", goods);
            d.addProperty("goods_count", String.valueOf(goods.size()));
            // The pasted lines without a goods link are the reasons to recommend.
            JsonArray reasons = new JsonArray();
            for (String line : text.split("\n")) {
                if (!line.isBlank() && GoodsApi.byUrl(r.store, line) == null) {
                    JsonObject c = new JsonObject();
                    c.addProperty("type", "text");
                    c.addProperty("text", line.trim());
                    reasons.add(c);
                }
            }
            d.add("recommend_content", reasons);
            d.addProperty("title", text.split("\n")[0]);
            return d;
        });

        b.user("/api/material_realshot/search", r -> {
            JsonObject g = GoodsApi.byUrl(r.store, r.need("keyword", "请粘贴商品链接"));
            JsonObject d = new JsonObject();
            JsonObject result = new JsonObject();
            JsonArray cards = new JsonArray();
            if (g != null) {
                result.add("goods", GoodsApi.product(r, g));
                for (JsonObject m : r.store.where("materials", m -> Store.str(m, "goods_ids").contains("," + Store.str(g, "goods_id") + ",") && m.has("medias"))) {
                    JsonObject card = new JsonObject();
                    card.addProperty("type", "1");
                    card.addProperty("title", Store.str(m, "content"));
                    // The pictures and videos are kept in this server's object store; a video's cover is its thumbnail.
                    JsonArray rows = new JsonArray();
                    for (JsonElement e : m.getAsJsonArray("medias")) {
                        JsonObject media = e.getAsJsonObject().deepCopy();
                        if ("1".equals(Store.str(media, "is_video"))) {
                            media.addProperty("thumbnail", SystemApi.file(r, Store.str(media, "url"), AccountApi.POSTER_PNG));
                            media.addProperty("url", SystemApi.file(r, Store.str(media, "video"), SystemApi.MP4));
                            media.remove("video");
                        } else {
                            media.addProperty("url", SystemApi.file(r, Store.str(media, "url"), AccountApi.POSTER_PNG));
                        }
                        rows.add(media);
                    }
                    card.add("child_rows", rows);
                    cards.add(card);
                }
            }
            result.add("list", cards);
            d.addProperty("goods_num", g == null ? "0" : "1");
            d.addProperty("msg", cards.isEmpty() ? "暂无实拍素材" : "找到" + cards.size() + "组实拍素材");
            d.add(cards.isEmpty() ? "no_result" : "result", result);
            return d;
        });

        b.user("/api/video/createVideo", r -> {
            JsonObject v = r.p("video_id").isEmpty() ? new JsonObject() : myVideo(r, r.p("video_id"));
            if (!r.p("material_id").isEmpty()) {
                v.addProperty("material_id", r.p("material_id"));
            }
            if (!r.p("goods_id").isEmpty()) {
                v.addProperty("goods_id", r.p("goods_id"));
            }
            v.addProperty("type", r.p("type", "1"));
            v.addProperty("state", "1");
            v.addProperty("create_time", Store.now());
            if (!v.has("id")) {
                v.addProperty("user_id", r.uid());
                r.store.add("videos", v);
            }
            r.message = "视频生成中，请稍后在视频库查看";
            return null;
        });
        b.user("/api/video/videoList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : newestFirst(r.store.where("videos", x -> r.uid().equals(Store.str(x, "user_id")) && !"4".equals(Store.str(x, "state"))))) {
                // A video is made from its source's pictures by the time it is listed.
                JsonObject m = r.store.get("materials", Store.str(v, "material_id"));
                JsonObject g = GoodsApi.find(r.store, Store.str(v, "goods_id", firstGoods(m)));
                String cover = Store.str(g, "goods_img_url");
                if ("1".equals(Store.str(v, "state"))) {
                    v.addProperty("state", cover.isEmpty() ? "3" : "2");
                }
                // The made video and its cover are kept in this server's object store.
                String video = cover.isEmpty() ? "" : SystemApi.file(r, "/videos/" + Store.str(v, "id") + ".mp4", SystemApi.MP4);
                cover = cover.isEmpty() ? "" : SystemApi.goodsPicture(r, cover);
                JsonObject c = new JsonObject();
                c.addProperty("id", Store.str(v, "id"));
                c.addProperty("type", Store.str(v, "type"));
                c.addProperty("cover", cover);
                c.addProperty("url", video);
                c.addProperty("content", m != null ? Store.str(m, "content") : Store.str(g, "goods_title"));
                c.addProperty("nickname", Store.str(r.me, "nickname"));
                c.addProperty("avatar", AccountApi.avatar(r, r.me));
                c.addProperty("create_time", Store.str(v, "create_time"));
                c.addProperty("state", Store.str(v, "state"));
                // 播放 opens the app's player with the video and its cover.
                JsonObject play = new JsonObject();
                play.addProperty("link_type", "native");
                play.addProperty("sub_type", "video_generation_player");
                JsonObject val = new JsonObject();
                val.addProperty("url", video);
                val.addProperty("cover", cover);
                play.add("link_val", val);
                c.add("redirect_data", play);
                rows.add(c);
            }
            return r.page(rows, 40005);
        });
        b.user("/api/video/saveVideo", r -> {
            myVideo(r, r.need("material_id", "参数错误")).addProperty("state", r.p("state", "2"));
            return null;
        });
    }

    /** Materials as HolderBean40001: their goods, collected state and view count. */
    static List<JsonObject> materialCells(Req r, List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list) {
            JsonObject c = m.deepCopy();
            if (c.has("images")) {
                // The pictures, its goods' pictures, are kept in this server's object store as the goods' are
                // (one picture under a path), where 保存图片 fetches them.
                JsonArray images = new JsonArray();
                c.getAsJsonArray("images").forEach(e -> images.add(SystemApi.goodsPicture(r, e.getAsString())));
                c.add("images", images);
            }
            if (c.has("medias")) {
                // What the card draws: each picture, and a video's cover, kept there as its pictures are.
                for (JsonElement e : c.getAsJsonArray("medias")) {
                    JsonObject media = e.getAsJsonObject();
                    for (String k : new String[]{"url", "thumbnail"}) {
                        if (!Store.str(media, k).isEmpty()) {
                            media.addProperty(k, SystemApi.goodsPicture(r, Store.str(media, k)));
                        }
                    }
                }
            }
            JsonArray goods = new JsonArray();
            for (String id : Store.str(m, "goods_ids").split(",")) {
                JsonObject g = GoodsApi.find(r.store, id);
                if (g != null) {
                    goods.add(GoodsApi.product(r, g));
                }
            }
            c.add("child_rows", goods);
            JsonObject k = r.store.get("kefus", Store.str(m, "kefu_id"));
            c.addProperty("kefu_name", Store.str(k, "kefu_name"));
            // The publisher's avatar is kept in this server's object store, as the goods' pictures are.
            String avatar = Store.str(k, "kefu_avatar");
            c.addProperty("kefu_avatar", avatar.isEmpty() ? "" : SystemApi.goodsPicture(r, avatar));
            // What 一键发单 posts back to share/sendWechat.
            JsonObject send = new JsonObject();
            send.addProperty("article_id", Store.str(m, "id"));
            c.add("send_wechat", send);
            // The card's buttons and its 分享 sheet: what this material has to copy, save or send.
            JsonArray actions = new JsonArray();
            JsonArray share = new JsonArray();
            actions.add("复制文案");
            if (m.has("images") && m.getAsJsonArray("images").size() > 0) {
                actions.add("保存图片");
                share.add("分享图片");
            }
            if (goods.size() > 0) {
                actions.add("复制商品");
                actions.add("一键发单");
                share.add("二维码海报");
                share.add("生成视频");
            }
            share.add("分享素材");
            // 复制商品 copies each goods' 口令 when all of them are Taobao's (the 口令's platform), else their links.
            boolean taobao = goods.size() > 0;
            for (JsonElement g : goods) {
                taobao &= "1".equals(Store.str(g.getAsJsonObject(), "qudao"));
            }
            c.addProperty("copy_link_type", taobao ? "1" : "0");
            c.add("subrows", actions);
            c.add("share", share);
            c.remove("goods_ids");
            out.add(c);
        }
        return out;
    }

    private static boolean label(Req r, JsonObject m, String key) {
        String want = r.p(key);
        return want.isEmpty() || ("," + want + ",").contains("," + Store.str(m, key) + ",");
    }

    private static boolean matches(Req r, JsonObject m) {
        return r.p("keyword").isEmpty() || Store.str(m, "content").contains(r.p("keyword"));
    }

    static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "time").isEmpty() ? Store.str(m, "create_time") : Store.str(m, "time")).reversed());
        return out;
    }

    private static String firstGoods(JsonObject m) {
        for (String id : Store.str(m, "goods_ids").split(",")) {
            if (!id.isEmpty()) {
                return id;
            }
        }
        return "";
    }

    /** What the user sent, latest first: 一键发单's materials and the goods 智能发圈/发群 queued (goods/share). */
    private static List<JsonObject> sent(Req r) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> mine = r.store.where("sent_shares", s -> r.uid().equals(Store.str(s, "user_id")));
        mine.addAll(r.store.where("cloud_posts", s -> r.uid().equals(Store.str(s, "user_id"))));
        mine.sort(Comparator.comparingDouble(s -> Store.num(s, "id"))); // the store's ids grow row by row
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject m = mine.get(i).has("goods_title") ? queued(mine.get(i)) : r.store.get("materials", Store.str(mine.get(i), "material_id"));
            if (m != null && !out.contains(m)) {
                out.add(m);
            }
        }
        return out;
    }

    /** A queued goods as a material: its text made of what the app sent, and its picture. */
    private static JsonObject queued(JsonObject s) {
        JsonObject m = new JsonObject();
        m.addProperty("id", Store.str(s, "id"));
        m.addProperty("goods_ids", "," + Store.str(s, "goods_id") + ",");
        m.addProperty("time", Store.str(s, "time"));
        StringBuilder text = new StringBuilder(Store.str(s, "goods_title"));
        String[][] lines = {{"【原价】", "price"}, {"【券后价】", "after_coupon_price"}, {"【优惠券】", "coupon_discount"}, {"【下单链接】", "buy_link"}, {"【口令】", "goods_kl"}};
        for (String[] l : lines) {
            if (!Store.str(s, l[1]).isEmpty()) {
                text.append("<br>").append(l[0]).append(Store.str(s, l[1]));
            }
        }
        m.addProperty("content", text.toString());
        if (!Store.str(s, "goods_img_url_max").isEmpty()) {
            JsonArray images = new JsonArray();
            images.add(Store.str(s, "goods_img_url_max"));
            m.add("images", images);
            // the card draws its medias
            JsonObject picture = new JsonObject();
            picture.addProperty("url", Store.str(s, "goods_img_url_max"));
            picture.addProperty("is_video", "0");
            JsonArray medias = new JsonArray();
            medias.add(picture);
            m.add("medias", medias);
        }
        return m;
    }

    /** The categories (promotion-material categories) that some of the materials fall in. */
    private static JsonObject categories(Req r, List<JsonObject> materials) {
        JsonArray list = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", "0");
        all.addProperty("title", "全部");
        JsonObject allParam = new JsonObject();
        allParam.addProperty("cate_id", "0");
        all.add("redirect_data", allParam);
        list.add(all);
        for (JsonObject c : r.store.all("share_categories")) {
            if (materials.stream().anyMatch(m -> Store.str(c, "id").equals(Store.str(m, "cate_id")))) {
                JsonObject f = new JsonObject();
                f.addProperty("id", Store.str(c, "id"));
                f.addProperty("title", Store.str(c, "title"));
                JsonObject param = new JsonObject();
                param.addProperty("cate_id", Store.str(c, "id"));
                f.add("redirect_data", param);
                list.add(f);
            }
        }
        JsonObject d = new JsonObject();
        d.add("category", list);
        return d;
    }

    private static boolean following(Req r, String kefuId) {
        return r.store.first("follows", f -> r.uid().equals(Store.str(f, "user_id")) && kefuId.equals(Store.str(f, "kefu_id"))) != null;
    }

    private static JsonArray bills(Req r, java.util.function.Predicate<JsonObject> p) {
        JsonArray a = new JsonArray();
        newestFirst(r.store.where("bills", p)).forEach(x -> a.add(bill(r, x)));
        return a;
    }

    /** A share list as ShareBillItem: its author, goods and theme. */
    private static JsonObject bill(Req r, JsonObject x) {
        JsonObject o = x.deepCopy();
        JsonObject author = r.store.get("users", Store.str(x, "user_id"));
        o.addProperty("nickname", author == null ? "官方推荐" : Store.str(author, "nickname"));
        o.addProperty("avatar", AccountApi.avatar(r, author));
        JsonArray imgs = new JsonArray();
        JsonArray goods = o.has("goods_data") ? o.getAsJsonArray("goods_data") : new JsonArray();
        goods.forEach(g -> imgs.add(SystemApi.goodsPicture(r, Store.str(g.getAsJsonObject(), "goods_img_url"))));
        o.add("goods_img_urls", imgs);
        o.addProperty("goods_count", String.valueOf(goods.size()));
        o.addProperty("share_url", r.backend.url() + "/list/" + Store.str(x, "id"));
        // 预览 and a tap on the list's row open its own page
        JsonObject page = GoodsApi.link("web", "", new JsonObject());
        page.addProperty("link", Store.str(o, "share_url"));
        o.add("redirect_data", page);
        JsonObject theme = r.store.get("bill_themes", Store.str(x, "theme_id"));
        if (theme != null) {
            JsonObject t = theme.deepCopy();
            t.remove("user_id");
            o.add("theme_info", t);
        }
        return o;
    }

    private static JsonObject myBill(Req r) {
        JsonObject x = r.store.get("bills", r.need("material_id", "请选择清单"));
        if (x == null || !r.uid().equals(Store.str(x, "user_id"))) {
            throw Req.fail("清单不存在");
        }
        return x;
    }

    private static JsonObject myVideo(Req r, String id) {
        JsonObject v = r.store.get("videos", id);
        if (v == null || !r.uid().equals(Store.str(v, "user_id"))) {
            throw Req.fail("视频不存在");
        }
        return v;
    }
}
