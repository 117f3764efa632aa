/*
 * Registers request handlers on the Backend for two kinds of user post. Each handler reads request
 * parameters through r.p or r.need and reads or writes named collections in r.store, mainly
 * baoliao, attitudes, baoliao_reminds, baoliao_searches, complaints and spy_posts. The baoliao
 * handlers share one set of helpers: cell builds a list row from a stored record, info adds goods
 * data, attitude counts and a buy link to that row, and visible or spy fetch a record by id or end
 * the request with Req.fail. searchInsiderReport stores each non-empty keyword, and searchKeyword
 * counts those records into the ten most frequent words. The attitude handler first removes the
 * caller's existing records of that kind before adding one, so repeated calls leave a single
 * record. spy_list pages by exclusion: it returns up to ten of the newest matching posts whose ids
 * are not in exclude_ids, appends their ids to exclude_ids for the next call, and counts the total
 * in count_des before that exclusion is applied.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend replacement, user posts: 爆料 (insider deals: publish, review state, search, detail,
 * attitudes, favourites, complaints, 预告 reminders, shares), 线报 (spy posts: publish, list,
 * view counts, shares) and 验货实拍. A post of a user of level 2 or more is published at once;
 * others wait in review (audit_status 1) and show only in the author's own lists.
 */
final class PostApi {

    static final String PENDING = "1";
    static final String PUBLISHED = "2";

    static void register(Backend b) {
        b.user("/api/InsiderReport/getUrlRestore", r -> {
            String text = r.need("content", "请粘贴商品链接");
            JsonObject g = GoodsApi.byUrl(r.store, text);
            if (g == null) {
                // A page of a platform that is no single goods (an activity): its platform, no goods_info.
                String url = text.replaceAll("(?s).*?(https?://\\S+).*", "$1");
                String host = url.replaceAll("^https?://([^/?#]+).*", "$1");
                JsonObject same = r.store.first("goods", x -> Store.str(x, "goods_url").startsWith("https://" + host + "/"));
                if (!url.startsWith("http") || same == null) {
                    throw Req.fail("未识别到商品链接");
                }
                JsonObject d = new JsonObject();
                d.addProperty("qudao", Store.str(same, "qudao"));
                d.addProperty("qudao_text", GoodsApi.platformName(r.store, Store.str(same, "qudao")));
                d.addProperty("original_url", text.trim());
                d.addProperty("clean_url", url);
                d.addProperty("is_repeat", "0");
                return d;
            }
            JsonObject d = new JsonObject();
            d.addProperty("qudao", Store.str(g, "qudao"));
            d.addProperty("qudao_text", GoodsApi.platformName(r.store, Store.str(g, "qudao")));
            d.addProperty("original_url", text.trim());
            d.addProperty("clean_url", Store.str(g, "goods_url"));
            d.add("goods_info", GoodsApi.product(r, g));
            JsonObject repeat = r.store.first("baoliao", x -> Store.str(g, "goods_id").equals(Store.str(x, "goods_id")) && PUBLISHED.equals(Store.str(x, "audit_status")));
            d.addProperty("is_repeat", repeat == null ? "0" : "1");
            if (repeat != null) {
                d.add("repeat_info", info(r, repeat));
            }
            return d;
        });
        b.user("/api/InsiderReport/generateTextModule", r -> {
            JsonObject d = new JsonObject();
            String price = r.p("after_coupon_price", r.p("actual_price"));
            d.addProperty("text", r.need("title", "请填写商品标题") + (price.isEmpty() ? "" : "，到手价" + price + "元")
                    + ("1".equals(r.p("is_postage")) ? "，包邮" : "") + (r.p("goods_num").isEmpty() ? "" : "，拍" + r.p("goods_num") + "件"));
            return d;
        });
        b.user("/api/InsiderReport/reportInsider", r -> {
            JsonObject x = new JsonObject();
            x.addProperty("user_id", r.uid());
            x.addProperty("type", r.p("type", "2"));
            x.addProperty("title", r.need("title", "请填写标题"));
            x.addProperty("sub_title", r.p("user_remarks"));
            x.addProperty("content", r.p("description_text", r.p("content")));
            x.addProperty("qudao", r.p("qudao"));
            x.addProperty("goods_id", r.p("goods_id"));
            x.addProperty("goods_sign", r.p("goods_sign"));
            x.addProperty("price", r.p("after_coupon_price", r.p("actual_price")));
            // An activity's price is its text (满300减50); a goods' price is 到手价 of its amount.
            x.addProperty("price_text", r.p("price_text", "到手价"));
            x.addProperty("prefix", Store.str(x, "price").isEmpty() ? "" : "￥");
            JsonObject g = GoodsApi.find(r.store, r.p("goods_id"));
            x.addProperty("image_url", r.p("images", Store.str(g, "goods_img_url")));
            x.addProperty("notice_start_time", r.p("notice_start_time"));
            x.addProperty("notice_end_time", r.p("notice_end_time"));
            x.addProperty("external_link", r.p("external_link"));
            // the page reported (an activity's has no goods): 去购买 opens it
            x.addProperty("original_url", r.p("original_url"));
            x.addProperty("clean_url", r.p("clean_url"));
            String pictures = r.p("description_images");
            x.add("description_images", pictures.startsWith("[") ? JsonParser.parseString(pictures).getAsJsonArray()
                    : Store.array(pictures.isEmpty() ? List.of() : java.util.Arrays.stream(pictures.split(",")).map(com.google.gson.JsonPrimitive::new).toList()));
            x.addProperty("online_time", Store.now());
            x.addProperty("audit_status", Store.num(r.me, "level") >= 2 ? PUBLISHED : PENDING);
            r.store.add("baoliao", x);
            r.message = PUBLISHED.equals(Store.str(x, "audit_status")) ? "发布成功" : "提交成功，审核通过后展示";
            return null;
        });
        b.on("/api/InsiderReport/searchInsiderReport", r -> {
            String k = r.p("keyword");
            if (!k.isEmpty()) {
                JsonObject s = new JsonObject();
                s.addProperty("keyword", k);
                r.store.add("baoliao_searches", s);
            }
            List<JsonObject> list = r.store.where("baoliao", x -> PUBLISHED.equals(Store.str(x, "audit_status"))
                    && (r.p("type").isEmpty() || "0".equals(r.p("type")) || r.p("type").equals(Store.str(x, "tab")))
                    && (k.isEmpty() || Store.str(x, "title").contains(k) || Store.str(x, "content").contains(k)));
            return r.page(cells(r, ShareApi.newestFirst(withTime(list))), 60001).get("list");
        });
        b.on("/api/InsiderReport/searchKeyword", r -> {
            java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            r.store.all("baoliao_searches").forEach(s -> counts.merge(Store.str(s, "keyword"), 1, Integer::sum));
            JsonArray a = new JsonArray();
            counts.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).limit(10).forEach(e -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getKey());
                o.addProperty("name", e.getKey());
                o.addProperty("num", String.valueOf(e.getValue()));
                // A hot word's tag opens the results for it.
                JsonObject redirect = new JsonObject();
                redirect.addProperty("link_type", "native");
                redirect.addProperty("sub_type", "search_result_baoliao");
                JsonObject val = new JsonObject();
                val.addProperty("keyword", e.getKey());
                redirect.add("link_val", val);
                o.add("redirect_data", redirect);
                a.add(o);
            });
            return a;
        });
        b.user("/api/InsiderReport/myInsiderReport", r -> {
            // Tabs: 1 in review, 2 published, 3 rejected.
            List<JsonObject> list = r.store.where("baoliao", x -> r.uid().equals(Store.str(x, "user_id")) && r.p("type", "1").equals(Store.str(x, "audit_status")));
            return r.page(cells(r, ShareApi.newestFirst(withTime(list))), 60001).get("list");
        });
        b.on("/api/InsiderReport/insiderReportInfo", r -> {
            JsonObject x = visible(r);
            JsonObject d = new JsonObject();
            d.add("baoliao_info", info(r, x));
            StringBuilder html = new StringBuilder("<p>" + price(x, true) + "</p><p>" + Store.str(x, "content") + "</p>");
            if (x.has("description_images")) {
                x.getAsJsonArray("description_images").forEach(e -> html.append("<img src=\"").append(e.getAsString()).append("\">"));
            }
            // the coupon lines stored with a goods 爆料
            couponLines(x).forEach(e -> html.append("<p>").append(Store.str(e.getAsJsonObject(), "name")).append("</p>"));
            // The page's actions call the app's bridge (android.callNative) with what each one reads.
            JsonObject report = new JsonObject();
            report.addProperty("id", Store.str(x, "id"));
            html.append(action("baoliao_report", report, "举报"));
            JsonObject g = GoodsApi.find(r.store, Store.str(x, "goods_id"));
            if (g != null) {
                JsonObject goods = new JsonObject();
                goods.addProperty("qudao", Store.str(g, "qudao"));
                goods.addProperty("goods_id", Store.str(g, "goods_id"));
                goods.addProperty("goods_sign", Store.str(g, "goods_sign"));
                html.append(action("baoliao_history_price", goods, "历史价格"));
                if (!Store.str(g, "shop_id").isEmpty()) {
                    JsonObject shop = new JsonObject();
                    for (String k : new String[]{"qudao", "shop_id", "shop_name", "shop_type", "shop_url"}) {
                        shop.addProperty(k, Store.str(g, k));
                    }
                    html.append(action("baoliao_shop_info", shop, Store.str(g, "shop_name")));
                    html.append(action("baoliao_copy_link", shop, "复制口令"));
                }
            }
            d.addProperty("html", html.toString());
            return d;
        });
        b.user("/api/InsiderReport/insiderReportAttitude", r -> {
            JsonObject x = visible(r);
            String kind = "2".equals(r.p("type")) ? "trample" : "3".equals(r.p("type")) ? "collect" : "praise";
            // 值 and 不值 exclude each other: setting one clears the other.
            String other = "praise".equals(kind) && "1".equals(r.p("state")) ? "trample" : "trample".equals(kind) && "1".equals(r.p("state")) ? "praise" : kind;
            r.store.remove("attitudes", a -> r.uid().equals(Store.str(a, "user_id")) && Store.str(x, "id").equals(Store.str(a, "baoliao_id"))
                    && (kind.equals(Store.str(a, "kind")) || other.equals(Store.str(a, "kind"))));
            if ("1".equals(r.p("state"))) {
                JsonObject a = new JsonObject();
                a.addProperty("user_id", r.uid());
                a.addProperty("baoliao_id", Store.str(x, "id"));
                a.addProperty("kind", kind);
                r.store.add("attitudes", a);
            }
            return attitude(r, x);
        });
        b.user("/api/InsiderReport/delInsiderReportCollect", r -> {
            List<String> ids = List.of(r.need("ids", "请选择爆料").split(","));
            r.store.remove("attitudes", a -> r.uid().equals(Store.str(a, "user_id")) && "collect".equals(Store.str(a, "kind")) && ids.contains(Store.str(a, "baoliao_id")));
            return null;
        });
        b.on("/api/InsiderReport/insiderReportComplainReason", r -> r.store.doc("complain_reasons").get("list"));
        b.user("/api/InsiderReport/putInsiderReportComplain", r -> {
            JsonObject x = visible(r);
            JsonObject c = new JsonObject();
            c.addProperty("user_id", r.uid());
            c.addProperty("baoliao_id", Store.str(x, "id"));
            c.addProperty("reason", r.need("reason", "请选择举报原因"));
            c.addProperty("content", r.p("content"));
            r.store.add("complaints", c);
            r.message = "举报成功";
            return null;
        });
        b.user("/api/InsiderReport/insiderReportNoticeList", r -> {
            String now = Store.now();
            JsonArray unplayed = new JsonArray();
            JsonArray started = new JsonArray();
            for (JsonObject x : r.store.where("baoliao", y -> PUBLISHED.equals(Store.str(y, "audit_status")) && !Store.str(y, "notice_start_time").isEmpty())) {
                boolean on = remind(r, x) != null;
                boolean upcoming = Store.str(x, "notice_start_time").compareTo(now) > 0;
                JsonObject c = cell(r, x);
                c.addProperty("cell_type", 60003);
                c.addProperty("insider_id", Store.str(x, "id"));
                c.addProperty("state", on ? "1" : "3");
                // "2" hides the remind button: a sale that has started takes no reminder.
                c.addProperty("reminder_status", upcoming ? "1" : "2");
                c.addProperty("notice_time_text", Store.str(x, "notice_start_time") + " 开抢");
                (upcoming ? unplayed : started).add(c);
            }
            JsonObject d = new JsonObject();
            d.add("unplayed_list", unplayed);
            d.add("started_list", started);
            return d;
        });
        b.user("/api/InsiderReport/insiderReportNotice", r -> {
            String id = r.need("insider_id", "参数错误");
            JsonObject x = r.store.get("baoliao", id);
            if (x == null) {
                throw Req.fail("爆料不存在");
            }
            r.store.remove("baoliao_reminds", a -> r.uid().equals(Store.str(a, "user_id")) && id.equals(Store.str(a, "baoliao_id")));
            if ("1".equals(r.p("status"))) {
                JsonObject a = new JsonObject();
                a.addProperty("user_id", r.uid());
                a.addProperty("baoliao_id", id);
                r.store.add("baoliao_reminds", a);
                r.message = "已设置开抢提醒";
            } else {
                r.message = "已取消提醒";
            }
            return null;
        });
        b.on("/api/InsiderReport/shareInsiderReport", r -> {
            JsonArray a = new JsonArray();
            for (String id : r.need("ids", "参数错误").split(",")) {
                JsonObject x = r.store.get("baoliao", id);
                if (x != null && PUBLISHED.equals(Store.str(x, "audit_status"))) {
                    JsonObject i = info(r, x);
                    String link = r.backend.url() + "/baoliao/" + id;
                    i.addProperty("share_remarks", Store.str(x, "title") + " " + link);
                    i.addProperty("qrcode_url", link);
                    a.add(i);
                }
            }
            return a;
        });

        b.on("/api/share/spy_config", r -> r.store.doc("spy_config").get("list"));
        b.on("/api/share/spy_list", r -> {
            String tab = r.p("first_tab");
            List<String> exclude = List.of(r.p("exclude_ids").split(","));
            List<JsonObject> list = r.store.where("spy_posts", s -> PUBLISHED.equals(Store.str(s, "status"))
                    && (tab.isEmpty() || "0".equals(tab) || tab.equals(Store.str(s, "first_tab")))
                    && (r.p("second_tab").isEmpty() || "0".equals(r.p("second_tab")) || r.p("second_tab").equals(Store.str(s, "qudao")))
                    && (r.p("article_id").isEmpty() || r.p("article_id").equals(Store.str(s, "id")))
                    && (r.p("keyword").isEmpty() || Store.str(s, "content").contains(r.p("keyword"))));
            int total = list.size();
            list = ShareApi.newestFirst(list);
            list.removeIf(s -> exclude.contains(Store.str(s, "id")));
            List<JsonObject> page = list.subList(0, Math.min(10, list.size()));
            JsonObject d = new JsonObject();
            d.add("list", Req.cells(spyCells(r, page), 60004));
            StringBuilder ids = new StringBuilder(r.p("exclude_ids"));
            page.forEach(s -> ids.append(ids.length() > 0 ? "," : "").append(Store.str(s, "id")));
            d.addProperty("exclude_ids", ids.toString());
            d.addProperty("count_des", "共" + total + "条线报");
            return d;
        });
        b.user("/api/spy/add", r -> {
            JsonObject s = new JsonObject();
            s.addProperty("user_id", r.uid());
            s.addProperty("content", r.need("content", "请输入线报内容"));
            // The uploaded pictures come as a JSON array of their addresses.
            s.add("images", r.p("images").isEmpty() ? new JsonArray() : JsonParser.parseString(r.p("images")).getAsJsonArray());
            JsonObject g = GoodsApi.byUrl(r.store, r.p("content"));
            s.addProperty("goods_id", Store.str(g, "goods_id"));
            s.addProperty("qudao", Store.str(g, "qudao"));
            s.addProperty("type", "1");
            s.addProperty("time", Store.now());
            s.addProperty("status", Store.num(r.me, "level") >= 2 ? PUBLISHED : PENDING);
            r.store.add("spy_posts", s);
            r.message = PUBLISHED.equals(Store.str(s, "status")) ? "发布成功" : "提交成功，审核通过后展示";
            return null;
        });
        b.user("/api/share/inspectionWait", r -> {
            JsonObject s = new JsonObject();
            s.addProperty("user_id", r.uid());
            s.addProperty("content", r.need("content", "请输入素材描述"));
            s.addProperty("recommend", r.p("recommend"));
            JsonArray images = new JsonArray();
            if (!r.p("medias").isEmpty()) {
                for (JsonElement m : JsonParser.parseString(r.p("medias")).getAsJsonArray()) {
                    images.add(Store.str(m.getAsJsonObject(), "url"));
                }
            }
            s.add("images", images);
            s.addProperty("type", "2");
            s.addProperty("online_time", r.p("online_time"));
            s.addProperty("time", Store.now());
            s.addProperty("status", PENDING);
            r.store.add("spy_posts", s);
            r.message = "提交成功，审核通过后展示";
            return null;
        });
        b.user("/api/share/userMaterialLog", r -> {
            // 我的发布: type 1 爆料, 2 验货实拍, 3 线报; status 1 in review, 2 published, 3 rejected.
            String status = r.p("status", PENDING);
            if ("1".equals(r.p("type", "1"))) {
                List<JsonObject> list = r.store.where("baoliao", x -> r.uid().equals(Store.str(x, "user_id")) && status.equals(Store.str(x, "audit_status")));
                return r.page(cells(r, ShareApi.newestFirst(withTime(list))), 60001);
            }
            String kind = "2".equals(r.p("type")) ? "2" : "1";
            List<JsonObject> list = r.store.where("spy_posts", s -> r.uid().equals(Store.str(s, "user_id"))
                    && kind.equals(Store.str(s, "type")) && status.equals(Store.str(s, "status")));
            List<JsonObject> rows = spyCells(r, ShareApi.newestFirst(list));
            // The row shows its text as plain text, and audit_status as the reason of a rejected one.
            rows.forEach(c -> {
                JsonObject s = r.store.get("spy_posts", Store.str(c, "id"));
                c.addProperty("content", Store.str(s, "content"));
                c.addProperty("audit_status", "3".equals(Store.str(s, "status")) ? Store.str(s, "reject_remarks") : "");
            });
            return r.page(rows, 40009);
        });
        b.on("/api/spy/addViewNum", r -> {
            JsonObject s = r.store.get("spy_posts", r.p("id"));
            if (s != null) {
                s.addProperty("views", (int) Store.num(s, "views") + 1);
            }
            return null;
        });
        b.user("/api/share/kuaibaoConvert", r -> {
            JsonObject s = spy(r, r.p("article_id"));
            JsonObject g = GoodsApi.find(r.store, Store.str(s, "goods_id"));
            JsonObject d = new JsonObject();
            d.addProperty("content", g == null ? Store.str(s, "content") : Store.str(s, "content").replace(Store.str(g, "goods_url"), GoodsApi.affiliate(r, g)));
            d.addProperty("buy_link", g == null ? "" : GoodsApi.affiliate(r, g));
            d.addProperty("qudao", Store.str(s, "qudao"));
            return d;
        });
        b.user("/api/share/buylink", r -> {
            JsonObject g = GoodsApi.byUrl(r.store, r.p("goods_url"));
            if (g == null && !r.p("article_id").isEmpty()) {
                g = GoodsApi.find(r.store, Store.str(spy(r, r.p("article_id")), "goods_id"));
            }
            if (g == null) {
                throw Req.fail("未识别到商品");
            }
            JsonObject redirect = new JsonObject();
            redirect.addProperty("link_type", "mallDirectJump");
            redirect.addProperty("link", GoodsApi.affiliate(r, g));
            JsonObject val = new JsonObject();
            val.addProperty("qudao", Store.str(g, "qudao"));
            val.addProperty("buy_link", GoodsApi.affiliate(r, g));
            redirect.add("link_val", val);
            JsonObject d = new JsonObject();
            d.add("redirect_data", redirect);
            return d;
        });
        b.user("/api/share/channelShare", r -> {
            // is_lock_fan_share: 0 not chosen yet (the app asks), 1 share locking fans to me, 2 share plainly.
            JsonObject s = spy(r, r.p("id"));
            JsonObject d = new JsonObject();
            d.addProperty("is_lock_fan_share", Store.str(r.me, "is_lock_fan_share", "0"));
            d.addProperty("content", Store.str(s, "content"));
            for (boolean lock : new boolean[]{true, false}) {
                JsonObject share = new JsonObject();
                share.addProperty("share_type", "link");
                share.addProperty("share_channel", r.p("mini_channel"));
                share.addProperty("share_title", Store.str(s, "content").split("\n")[0]);
                share.addProperty("share_link", r.backend.url() + "/spy/" + Store.str(s, "id") + (lock ? "?inviter=" + Store.str(r.me, "invitation") : ""));
                d.add(lock ? "lock_share_data" : "unlock_share_data", share);
            }
            JsonObject dialog = new JsonObject();
            dialog.addProperty("title", "是否锁粉分享");
            dialog.addProperty("content", "锁粉分享后，通过你的链接打开的新用户将成为你的粉丝");
            d.add("dialog_data", dialog);
            return d;
        });
        b.user("/api/share/setLockFanShareStatus", r -> {
            // 1 locks fans, 2 does not; "0" (the settings page's query) keeps the choice made.
            String v = r.p("is_lock_fan_share", "0");
            if ("1".equals(v) || "2".equals(v)) {
                r.me.addProperty("is_lock_fan_share", v);
            }
            JsonObject d = new JsonObject();
            d.addProperty("is_lock_fan_share", Store.str(r.me, "is_lock_fan_share", "0"));
            return d;
        });
    }

    /** The baoliao the user has favourited, as HolderBean60002 rows. */
    static List<JsonObject> collectedBaoliao(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store.where("attitudes", a -> r.uid().equals(Store.str(a, "user_id")) && "collect".equals(Store.str(a, "kind")))) {
            JsonObject x = r.store.get("baoliao", Store.str(a, "baoliao_id"));
            if (x != null) {
                JsonObject c = cell(r, x);
                c.addProperty("is_disable", PUBLISHED.equals(Store.str(x, "audit_status")) ? "0" : "1");
                rows.add(0, c);
            }
        }
        return rows;
    }

    private static List<JsonObject> withTime(List<JsonObject> list) {
        list.forEach(x -> x.addProperty("time", Store.str(x, "online_time")));
        return list;
    }

    private static List<JsonObject> cells(Req r, List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        list.forEach(x -> out.add(cell(r, x)));
        return out;
    }

    /** A baoliao as HolderBean60001. */
    private static JsonObject cell(Req r, JsonObject x) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"id", "title", "price_text", "prefix", "price", "online_time", "audit_status", "reject_remarks"}) {
            c.addProperty(k, Store.str(x, k));
        }
        // the card's picture, kept in this server's object store as the goods pictures are
        String image = Store.str(x, "image_url");
        c.addProperty("image_url", image.isEmpty() ? "" : SystemApi.goodsPicture(r, image));
        // the card's price slot (after its prefix)
        c.addProperty("sub_title", price(x, false));
        // The card's shop line: the goods' shop, else its platform's name.
        JsonObject shop = GoodsApi.find(r.store, Store.str(x, "goods_id"));
        c.addProperty("qudao", Store.str(shop, "shop_name", GoodsApi.platformName(r.store, Store.str(x, "qudao"))));
        JsonArray tags = new JsonArray();
        tags.add(GoodsApi.platformName(r.store, Store.str(x, "qudao")));
        c.add("tag_list", tags);
        JsonObject g = GoodsApi.find(r.store, Store.str(x, "goods_id"));
        c.addProperty("pre_commission", Store.str(g, "pre_commission"));
        JsonObject redirect = new JsonObject();
        redirect.addProperty("link_type", "native");
        redirect.addProperty("sub_type", "baoliao_detail");
        JsonObject val = new JsonObject();
        val.addProperty("id", Store.str(x, "id"));
        redirect.add("link_val", val);
        c.add("redirect_data", redirect);
        return c;
    }

    /** A baoliao as BaoliaoInfo, with the user's attitudes. */
    private static JsonObject info(Req r, JsonObject x) {
        JsonObject i = cell(r, x);
        i.addProperty("qudao", Store.str(x, "qudao"));
        i.addProperty("content", Store.str(x, "content"));
        i.addProperty("goods_id", Store.str(x, "goods_id"));
        i.addProperty("goods_sign", Store.str(x, "goods_sign"));
        i.addProperty("notice_date", Store.str(x, "notice_start_time"));
        // the reminders set: a count where there is a notice, none where there is not
        i.addProperty("notice_count", Store.str(x, "notice_start_time").isEmpty() ? "" : String.valueOf(r.store.where("baoliao_reminds", a -> Store.str(x, "id").equals(Store.str(a, "baoliao_id"))).size()));
        JsonObject author = r.store.get("users", Store.str(x, "user_id"));
        i.addProperty("source", author == null ? "官方" : Store.str(author, "nickname"));
        JsonObject g = GoodsApi.find(r.store, Store.str(x, "goods_id"));
        if (g != null) {
            i.add("goods_info", GoodsApi.product(r, g));
        }
        i.add("attitude_info", attitude(r, x));
        i.add("external_link", couponLines(x));
        // 去购买: the goods' link, or the activity's, with the reader's rid (as 线报's share/buylink)
        JsonObject buy = new JsonObject();
        buy.addProperty("link_type", "mallDirectJump");
        JsonObject val = new JsonObject();
        val.addProperty("qudao", Store.str(x, "qudao"));
        val.addProperty("buy_link", g != null ? GoodsApi.affiliate(r, g) : GoodsApi.affiliate(r, Store.str(x, "clean_url")));
        buy.add("link_val", val);
        i.add("buy_link", buy);
        i.add("tag_list", cell(r, x).get("tag_list"));
        return i;
    }

    /** The coupon lines stored with it (ExternalLinkData rows, as the editor sent them). */
    private static JsonArray couponLines(JsonObject x) {
        String lines = Store.str(x, "external_link");
        return lines.startsWith("[") ? JsonParser.parseString(lines).getAsJsonArray() : new JsonArray();
    }

    /** A link of the detail page that calls the app's bridge with this action and its data. */
    private static String action(String name, JsonObject data, String text) {
        JsonObject call = new JsonObject();
        call.addProperty("action", name);
        call.add("Map", data);
        String attr = call.toString().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
        return "<p><a href=\"javascript:void(0)\" data-native=\"" + attr + "\" onclick=\"android.callNative(this.dataset.native)\">" + text + "</a></p>";
    }

    /** Its price text: a goods' price with its label (99到手价, or 到手价￥99 with the prefix), else the activity's text. */
    private static String price(JsonObject x, boolean withPrefix) {
        String price = Store.str(x, "price");
        return price.isEmpty() ? Store.str(x, "price_text")
                : withPrefix ? Store.str(x, "price_text") + Store.str(x, "prefix") + price : price + Store.str(x, "price_text");
    }

    private static JsonObject attitude(Req r, JsonObject x) {
        JsonObject a = new JsonObject();
        String id = Store.str(x, "id");
        int praise = 0;
        int trample = 0;
        int collect = 0;
        for (JsonObject at : r.store.where("attitudes", y -> id.equals(Store.str(y, "baoliao_id")))) {
            String kind = Store.str(at, "kind");
            praise += "praise".equals(kind) ? 1 : 0;
            trample += "trample".equals(kind) ? 1 : 0;
            collect += "collect".equals(kind) ? 1 : 0;
        }
        a.addProperty("praise_count", String.valueOf(praise));
        a.addProperty("trample_count", String.valueOf(trample));
        a.addProperty("collect_count", String.valueOf(collect));
        a.addProperty("praise_state", mine(r, id, "praise"));
        a.addProperty("trample_state", mine(r, id, "trample"));
        a.addProperty("collect_state", mine(r, id, "collect"));
        a.addProperty("attitude_rate", praise + trample == 0 ? "0%" : (praise * 100 / (praise + trample)) + "%");
        a.addProperty("message", "");
        return a;
    }

    private static String mine(Req r, String id, String kind) {
        return r.store.first("attitudes", y -> r.uid().equals(Store.str(y, "user_id")) && id.equals(Store.str(y, "baoliao_id")) && kind.equals(Store.str(y, "kind"))) == null ? "0" : "1";
    }

    private static JsonObject remind(Req r, JsonObject x) {
        return r.store.first("baoliao_reminds", a -> r.uid().equals(Store.str(a, "user_id")) && Store.str(x, "id").equals(Store.str(a, "baoliao_id")));
    }

    /** A published baoliao, or the author's own one. */
    private static JsonObject visible(Req r) {
        JsonObject x = r.store.get("baoliao", r.need("id", "参数错误"));
        if (x == null || !PUBLISHED.equals(Store.str(x, "audit_status")) && !r.uid().equals(Store.str(x, "user_id"))) {
            throw Req.fail("爆料不存在或未通过审核");
        }
        return x;
    }

    private static JsonObject spy(Req r, String id) {
        JsonObject s = r.store.get("spy_posts", id);
        if (s == null) {
            throw Req.fail("线报不存在");
        }
        return s;
    }

    /** Spy posts as HolderBean60004. */
    private static List<JsonObject> spyCells(Req r, List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : list) {
            JsonObject c = new JsonObject();
            c.addProperty("id", Store.str(s, "id"));
            // The app shows the content as HTML and makes its links tappable (their buy links).
            c.addProperty("content", Store.str(s, "content").replaceAll("(https?://[^\\s<]+)", "<a href=\"$1\">$1</a>"));
            c.addProperty("time", Store.str(s, "time"));
            // the pictures are kept in this server's object store, where 保存图片 fetches them
            JsonArray images = new JsonArray();
            (s.has("images") ? s.getAsJsonArray("images") : new JsonArray()).forEach(e -> images.add(SystemApi.picture(r, e.getAsString())));
            c.add("images", images);
            c.addProperty("promotion_id", Store.str(s, "goods_id"));
            c.addProperty("view_num", Store.str(s, "views", "0"));
            JsonObject send = new JsonObject();
            send.addProperty("spy_id", Store.str(s, "id"));
            c.add("send_wechat", send);
            out.add(c);
        }
        return out;
    }
}
