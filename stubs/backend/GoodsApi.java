/*
 * Registers the goods, portal, compare, popup and course handlers on the Backend; each lambda
 * reads request parameters from Req, reads or writes collections in r.store, and answers with Gson
 * JSON. Goods records are turned into what a user sees by product(), which adds the caller's
 * favourite and reminder state, shop details, platform name and picture links served through
 * SystemApi, while filter() and byKeyword() narrow and sort the lists before paging. An affiliate
 * link is the goods link with the user's invitation code appended as rid, and a 口令 is a base-36
 * hash of goods id plus invitation code set between the marks of the user's kl_style; koulingOf
 * reverses one by trying every goods and user pair. A compare task is stored with status 1 by
 * task_create and is moved to 2, or to 3 when no goods matched, by the next task_status poll.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Backend replacement, goods paths: home feed and navigation, goods lists, search (keyword, sort,
 * filters), detail, favourites with price reminders, footprints, links, price history and the
 * price-compare tasks. Goods are the seed's ProductBean-shaped records.
 */
final class GoodsApi {

    /** The codes RedirectHelper answers with the platform's authorisation prompt. */
    static final int NEED_TAOBAO = 3003;
    static final int NEED_PDD = 3007;
    static final int NEED_JD = 3012;
    /** The marks around a 口令, one per 口令 style. */
    private static final String[] KL_MARKS = {"￥", "€", "₤", "₳"};
    /** The places each 区域 of the search filter names; a 省份, a 城市 or 海外 stands for itself. */
    private static final Map<String, List<String>> REGIONS = Map.of("江浙沪", List.of("江苏", "浙江", "上海"),
            "珠三角", List.of("广东"), "港澳台", List.of("香港", "澳门", "台湾"));

    static void register(Backend b) {
        b.on("/api/portal/startUp", r -> {
            JsonObject d = r.store.doc("start_up");
            // The splash ads' pictures are kept in this server's object store, their links name it.
            for (JsonElement m : d.getAsJsonObject("flash_info").getAsJsonArray("ad_module")) {
                for (JsonElement i : m.getAsJsonObject().getAsJsonArray("flash_images")) {
                    i.getAsJsonObject().addProperty("image", SystemApi.picture(r, Store.str(i.getAsJsonObject(), "image")));
                }
            }
            return d;
        });
        b.on("/api/goods/config", r -> r.store.doc("goods_config"));
        b.on("/api/compare/config", r -> r.store.doc("compare_config"));
        b.on("/api/portal/index", r -> {
            JsonObject d = new JsonObject();
            JsonArray cells = new JsonArray();
            for (JsonObject m : r.store.all("home_modules")) {
                JsonObject c = m.deepCopy();
                if (c.has("goods_of")) {
                    // A goods module shows the current goods of its platform, not a frozen copy.
                    String qudao = Store.str(c, "goods_of");
                    c.add("child_rows", Req.cells(products(r, r.store.where("goods", g -> qudao.equals(Store.str(g, "qudao")))), 0));
                    c.remove("goods_of");
                }
                // Every cell's pictures (the banner's, the grid's icons) are kept in this server's object store, as the goods pictures are.
                pictures(r, c);
                c.remove("id");
                cells.add(c);
            }
            d.add("list", cells);
            JsonArray hints = new JsonArray();
            topSearches(r.store, 5).forEach(hints::add);
            d.add("search_hints", hints);
            if (newUser(r)) {
                d.add("sale_ad", r.store.doc("new_user_sale_ad"));
            }
            d.addProperty("request_token", r.me == null ? "" : r.token);
            return d;
        });
        b.on("/api/portal/getRecommendGoods", r -> {
            List<JsonObject> list = filter(r, r.store.all("goods"));
            if (!r.p("class_id").isEmpty() && !"0".equals(r.p("class_id"))) {
                list.removeIf(g -> !r.p("class_id").equals(Store.str(g, "cate_id")));
            }
            return r.page(products(r, list), 10001);
        });
        b.on("/api/portal/superNavigation", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : r.store.all("platforms")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(p, "qudao"));
                o.addProperty("title", Store.str(p, "name"));
                o.addProperty("qudao", Store.str(p, "qudao"));
                a.add(o);
            }
            return a;
        });
        b.on("/api/portal/NavigationList", r -> {
            // Categories of a platform (type = qudao), or all of them.
            JsonArray a = new JsonArray();
            for (JsonObject c : r.store.all("categories")) {
                if (r.p("type").isEmpty() || r.p("type").equals(Store.str(c, "qudao")) || Store.str(c, "qudao").isEmpty()) {
                    JsonObject copy = c.deepCopy();
                    // An entry lists its goods on the platform asked for.
                    for (JsonElement e : copy.getAsJsonArray("child_rows")) {
                        e.getAsJsonObject().getAsJsonObject("redirect_data").getAsJsonObject("link_val").addProperty("qudao", r.p("type"));
                    }
                    a.add(copy);
                }
            }
            return a;
        });
        b.on("/api/goods/search", r -> searchResult(r, 50005));
        b.on("/api/goods/searchv2", r -> {
            if (!r.p("keyword").isEmpty()) {
                JsonObject s = new JsonObject();
                s.addProperty("keyword", r.p("keyword"));
                s.addProperty("user_id", r.uid());
                r.store.add("searches", s);
            }
            return searchResult(r, 10001);
        });
        b.on("/api/goods/guessGoods", r -> {
            // Goods like the given one (same category, else same platform), else the best sellers.
            JsonObject g = find(r.store, r.p("goods_id"));
            List<JsonObject> list = new ArrayList<>(r.store.all("goods"));
            list.remove(g);
            if (g != null) {
                list.sort(Comparator.comparingInt(x -> Store.str(x, "cate_id").equals(Store.str(g, "cate_id")) ? 0
                        : Store.str(x, "qudao").equals(Store.str(g, "qudao")) ? 1 : 2));
            } else {
                list.sort(Comparator.comparingDouble(x -> -Store.num(x, "sales_num")));
            }
            return r.page(products(r, list), 10001);
        });
        b.on("/api/goods/searchads", r -> {
            JsonObject d = r.store.doc("search_home");
            JsonArray hot = new JsonArray();
            for (String k : topSearches(r.store, 10)) {
                JsonObject h = new JsonObject();
                h.addProperty("name", k);
                h.addProperty("keyword", k);
                hot.add(h);
            }
            d.add("hot_keyword", hot);
            return d;
        });
        b.on("/api/goods/getSeckillGoods", r -> {
            // hour_type counts the page's 15 tabs: yesterday's, today's and tomorrow's five sale times.
            String[] times = {"0:00", "10:00", "12:00", "15:00", "20:00"};
            int tab = Math.max(1, Integer.parseInt(r.p("hour_type", "1")));
            String slot = times[(tab - 1) % times.length];
            // The slot's start: its day (yesterday, today, tomorrow) and its hour.
            java.util.Calendar start = java.util.Calendar.getInstance();
            start.add(java.util.Calendar.DAY_OF_MONTH, (tab - 1) / times.length - 1);
            start.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(slot.split(":")[0]));
            start.set(java.util.Calendar.MINUTE, 0);
            start.set(java.util.Calendar.SECOND, 0);
            start.set(java.util.Calendar.MILLISECOND, 0);
            boolean toCome = start.getTimeInMillis() > System.currentTimeMillis();
            List<JsonObject> list = r.store.where("goods", g -> slot.equals(Store.str(g, "seckill_slot")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : products(r, list)) {
                // status 1 is a sale still to come (its goods answer 活动即将开始), 0 one that has started; none is sold before it starts.
                g.addProperty("sec_kill_status", toCome ? "1" : "0");
                g.addProperty("sec_kill_num", Store.str(g, "seckill_num"));
                g.addProperty("sec_kill_sold_num", toCome ? "0" : String.valueOf((int) Math.min(Store.num(g, "seckill_num"), Store.num(g, "sales_num"))));
                rows.add(g);
            }
            return r.page(rows, 10012);
        });
        b.on("/api/goods/infov2", r -> {
            JsonObject g = need(r);
            if (r.me != null) {
                footprint(r, g);
            }
            JsonObject d = new JsonObject();
            JsonObject info = product(r, g);
            if (!info.has("tag_list")) {
                info.add("tag_list", new JsonArray());
            }
            subsidies(r, g, info);
            // The detail's 预估返 block reads the goods' commission from pre_commission_display.
            JsonObject commission = new JsonObject();
            commission.addProperty("title", "预估返");
            commission.addProperty("commission", "￥" + Store.str(g, "pre_commission"));
            info.add("pre_commission_display", commission);
            d.add("info", info);
            return d;
        });
        b.on("/api/goods/meituanInfo", r -> {
            JsonObject g = need(r);
            JsonObject d = new JsonObject();
            JsonObject p = product(r, g);
            d.add("product_info", p);
            d.addProperty("collection_id", Store.str(p, "collection_id"));
            d.addProperty("is_collection", Store.str(p, "is_collection"));
            // 购买 asks goods/buylink for the goods' link, as a goods card's buy does.
            JsonObject buy = new JsonObject();
            for (String k : new String[] {"goods_id", "goods_sign", "qudao"}) {
                buy.addProperty(k, Store.str(g, k));
            }
            d.add("redirect_data", link("mallIndirectJump", "", buy));
            // The detail's rows: its images (80001), title and price (80002), the shops it is good in
            // (80003, the nearest one once located), then the other local-life goods.
            JsonArray list = new JsonArray();
            JsonObject images = new JsonObject();
            images.addProperty("cell_type", 80001);
            JsonArray rows = new JsonArray();
            for (JsonElement url : p.has("goods_img_urls") ? p.getAsJsonArray("goods_img_urls") : new JsonArray()) {
                JsonObject image = new JsonObject();
                image.add("icon_url", url);
                rows.add(image);
            }
            images.add("child_rows", rows);
            list.add(images);
            JsonObject info = new JsonObject();
            info.addProperty("cell_type", 80002);
            info.addProperty("title", Store.str(g, "goods_title"));
            info.addProperty("after_coupon_price", Store.str(g, "after_coupon_price"));
            info.addProperty("price", Store.str(g, "price"));
            info.addProperty("sales_text", "已售" + Store.str(g, "sales_num"));
            info.addProperty("shop_name", Store.str(g, "shop_name"));
            info.addProperty("shop_img_url", Store.str(g, "shop_img_url"));
            info.addProperty("buy_limit_text", "");
            info.addProperty("goods_type_icon_url", "");
            list.add(info);
            int shops = r.store.where("shops", x -> Store.str(g, "shop_id").equals(Store.str(x, "brand_shop_id"))).size();
            JsonObject where = new JsonObject();
            where.addProperty("cell_type", 80003);
            JsonObject shop = new JsonObject();
            shop.addProperty("key", "适用门店");
            shop.addProperty("value", shops + "家门店通用");
            shop.addProperty("need_location", shops > 0 ? "1" : "0");
            JsonArray shopRows = new JsonArray();
            shopRows.add(shop);
            where.add("child_rows", shopRows);
            list.add(where);
            list.addAll(Req.cells(products(r, r.store.where("goods", x -> "88".equals(Store.str(x, "qudao")) && x != g)), 50005));
            d.add("list", list);
            return d;
        });
        b.on("/api/goods/meituanNearbyShop", r -> {
            JsonObject g = need(r);
            double lng = r.num("longitude", 0) / 1e6;
            double lat = r.num("latitude", 0) / 1e6;
            List<JsonObject> shops = r.store.where("shops", s -> Store.str(g, "shop_id").equals(Store.str(s, "brand_shop_id")));
            shops.sort(Comparator.comparingDouble(s -> Math.hypot(Store.num(s, "lng") - lng, Store.num(s, "lat") - lat)));
            JsonObject d = new JsonObject();
            d.addProperty("nearby_total", shops.size() + "家门店通用");
            d.addProperty("nearby_shop", shops.isEmpty() ? "" : Store.str(shops.get(0), "name")
                    + String.format(Locale.ROOT, " 约%.1fkm", Math.hypot(Store.num(shops.get(0), "lng") - lng, Store.num(shops.get(0), "lat") - lat) * 111));
            return d;
        });
        b.on("/api/goods/infoDesc", r -> {
            JsonObject g = need(r);
            JsonObject d = new JsonObject();
            d.addProperty("desc", Store.str(g, "desc"));
            d.addProperty("has_desc", Store.str(g, "desc").isEmpty() ? "0" : "1");
            return d;
        });
        b.on("/api/goods/infoRank", r -> {
            JsonObject g = need(r);
            List<JsonObject> same = r.store.where("goods", x -> Store.str(g, "cate_id").equals(Store.str(x, "cate_id")));
            same.sort(Comparator.comparingDouble(x -> -Store.num(x, "sales_num")));
            JsonObject cate = r.store.first("categories", c -> Store.str(g, "cate_id").equals(Store.str(c, "id")));
            JsonObject d = new JsonObject();
            int rank = same.indexOf(g) + 1;
            d.addProperty("has_rank", rank > 0 && rank <= 10 ? "1" : "0");
            d.addProperty("rank", String.valueOf(rank));
            d.addProperty("rank_id", Store.str(g, "cate_id"));
            d.addProperty("rank_name", Store.str(cate, "name") + "热销榜");
            d.addProperty("rank_title", "第" + rank + "名");
            d.addProperty("rank_type", "sales");
            return d;
        });
        b.on("/api/goods/infoAds", r -> r.store.doc("goods_info_ads"));
        b.on("/api/goods/comment", r -> {
            JsonObject g = need(r);
            List<JsonObject> list = r.store.where("comments", c -> Store.str(g, "goods_id").equals(Store.str(c, "goods_id")));
            return r.page(list, 0).get("list");
        });
        b.on("/api/goods/shopGoods", r -> {
            String shop = r.p("shop_id");
            List<JsonObject> list = r.store.where("goods", g -> shop.isEmpty() ? r.p("shop_name").equals(Store.str(g, "shop_name")) : shop.equals(Store.str(g, "shop_id")));
            return r.page(products(r, list), 0);
        });
        b.on("/api/goods/shopLink", r -> {
            JsonObject shop = r.store.first("goods", g -> r.p("shop_id").equals(Store.str(g, "shop_id")));
            if (shop == null) {
                throw Req.fail("店铺不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("shop_kl", Store.str(shop, "shop_url"));
            return d;
        });
        b.user("/api/goods/addCollection", r -> {
            JsonObject g = need(r);
            JsonObject c = collection(r, g);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("user_id", r.uid());
                c.addProperty("goods_id", Store.str(g, "goods_id"));
                c.addProperty("time", Store.now());
                r.store.add("collections", c);
            }
            // is_compare 1 sets a price reminder, 0 a plain favourite (reminder off).
            boolean remind = "1".equals(r.p("is_compare"));
            c.addProperty("is_compare_notice", remind ? "1" : "0");
            c.addProperty("subscribe_price", remind ? r.p("subscribe_price", Store.str(g, "after_coupon_price")) : "");
            c.addProperty("subscribe_with_xianbao", remind ? r.p("subscribe_with_xianbao", "0") : "0");
            r.message = remind ? "降价提醒设置成功" : "收藏成功";
            return collectionData(g, c);
        });
        b.user("/api/goods/delCollection", r -> {
            List<String> ids = List.of(r.need("collection_ids", "请选择商品").split(","));
            r.store.remove("collections", c -> r.uid().equals(Store.str(c, "user_id")) && ids.contains(Store.str(c, "id")));
            r.message = "已取消收藏";
            return null;
        });
        b.user("/api/collection/list", r -> {
            if ("2".equals(r.p("type"))) {
                return r.page(PostApi.collectedBaoliao(r), 60002);
            }
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> mine = r.store.where("collections", c -> r.uid().equals(Store.str(c, "user_id")));
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject g = find(r.store, Store.str(mine.get(i), "goods_id"));
                if (g != null) {
                    // The page deletes by the row's id: the favourite's.
                    JsonObject p = product(r, g);
                    p.addProperty("id", Store.str(mine.get(i), "id"));
                    rows.add(p);
                }
            }
            return r.page(rows, 50005);
        });
        b.user("/api/goods/footprint", r -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> mine = r.store.where("footprints", f -> r.uid().equals(Store.str(f, "user_id")));
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject g = find(r.store, Store.str(mine.get(i), "goods_id"));
                if (g != null) {
                    JsonObject p = product(r, g);
                    p.addProperty("id", Store.str(mine.get(i), "id"));
                    p.addProperty("time", Store.str(mine.get(i), "time"));
                    rows.add(p);
                }
            }
            return r.page(rows, 50006);
        });
        b.user("/api/goods/delFootprint", r -> {
            String ids = "," + r.need("footprint_ids", "请选择商品") + ",";
            r.store.remove("footprints", f -> r.uid().equals(Store.str(f, "user_id")) && ("all".equals(ids.substring(1, ids.length() - 1)) || ids.contains("," + Store.str(f, "id") + ",")));
            return null;
        });
        b.user("/api/goods/buylink", r -> {
            JsonObject g = authorised(r, need(r));
            JsonObject d = new JsonObject();
            String link = affiliate(r, g);
            d.addProperty("buy_link", link);
            d.addProperty("short_url", link);
            // Douyin opens the goods in its app only, by its deep link to my affiliate link.
            d.addProperty("schema_url", "79".equals(Store.str(g, "qudao"))
                    ? "snssdk1128://webview?url=" + java.net.URLEncoder.encode(link, java.nio.charset.StandardCharsets.UTF_8)
                    : Store.str(g, "schema_url"));
            d.addProperty("qudao", Store.str(g, "qudao"));
            d.addProperty("shop_type", Store.str(g, "shop_type"));
            d.addProperty("pop_up", "0");
            return d;
        });
        b.user("/api/goods/buyKl", r -> {
            JsonObject g = authorised(r, need(r));
            JsonObject d = new JsonObject();
            d.addProperty("goods_kl", kouling(r, g));
            d.addProperty("buy_link", affiliate(r, g));
            return d;
        });
        b.user("/api/goods/extInfo", r -> shareData(r, need(r)));
        b.user("/api/goods/changeTklStyle", r -> {
            // The next 口令 style; every later 口令 of the user takes it.
            JsonObject g = need(r);
            r.me.addProperty("kl_style", ((int) Store.num(r.me, "kl_style") + 1) % KL_MARKS.length);
            JsonObject d = new JsonObject();
            d.addProperty("kl", code(r.me, g));
            d.addProperty("goods_kl", kouling(r, g));
            return d;
        });
        b.user("/api/goods/saveShareTemplate", r -> {
            String qudao = r.p("qudao");
            String template = r.need("template", "请输入模板内容");
            r.store.remove("share_templates", t -> r.uid().equals(Store.str(t, "user_id")) && qudao.equals(Store.str(t, "qudao")));
            JsonObject t = new JsonObject();
            t.addProperty("user_id", r.uid());
            t.addProperty("qudao", qudao);
            t.addProperty("template", template);
            r.store.add("share_templates", t);
            r.message = "保存成功";
            return null;
        });
        b.user("/api/goods/getUnionLinks", r -> {
            JsonObject d = new JsonObject();
            JsonArray links = new JsonArray();
            JsonArray contents = new JsonArray();
            for (String part : (r.p("url") + "\n" + r.p("link_val")).split("[\\s,\\[\\]\"]+")) {
                JsonObject g = byUrl(r.store, part);
                if (g != null) {
                    links.add(affiliate(r, g));
                    contents.add(Store.str(g, "goods_title") + "\n" + affiliate(r, g));
                }
            }
            d.add("link", links);
            d.add("content", contents);
            return d;
        });
        b.user("/api/goods/convertLink", r -> {
            // Every goods link in the text becomes my affiliate link.
            String text = r.need("content", "请输入要转换的内容");
            JsonObject d = new JsonObject();
            JsonArray goods = new JsonArray();
            String out = text;
            for (JsonObject g : r.store.all("goods")) {
                if (text.contains(Store.str(g, "goods_url"))) {
                    // the link with whoever's rid it carries becomes mine
                    out = out.replaceAll(java.util.regex.Pattern.quote(Store.str(g, "goods_url")) + "([&?]rid=\\w*)?",
                            java.util.regex.Matcher.quoteReplacement(affiliate(r, g)));
                    goods.add(product(r, g));
                }
            }
            JsonObject[] kl = koulingOf(r.store, text);
            if (kl != null) {
                // a 口令 this server issued (a friend's) becomes my 口令 of its goods
                out = out.replaceAll("[" + String.join("", KL_MARKS) + "]" + code(kl[1], kl[0]) + "[" + String.join("", KL_MARKS) + "]",
                        java.util.regex.Matcher.quoteReplacement(kouling(r, kl[0])));
                goods.add(product(r, kl[0]));
            }
            d.addProperty("content", out);
            d.addProperty("is_success", goods.size() > 0 ? "1" : "0");
            d.addProperty("is_fail", goods.size() > 0 ? "0" : "1");
            d.addProperty("msg", goods.size() > 0 ? "成功转换" + goods.size() + "个链接" : "未识别到可转换的商品链接");
            d.add("goods", goods);
            return d;
        });
        b.user("/api/goods/urlAnalyze", r -> {
            JsonObject g = byUrl(r.store, r.need("content", "请输入淘口令或链接"));
            if (g == null) {
                throw Req.fail("未识别到商品");
            }
            JsonObject d = new JsonObject();
            d.addProperty("origin_url", Store.str(g, "goods_url"));
            d.addProperty("goods_url", Store.str(g, "goods_url"));
            d.addProperty("mine_url", affiliate(r, g));
            d.addProperty("goods_title", Store.str(g, "goods_title"));
            d.addProperty("qudao", Store.str(g, "qudao"));
            // type 1: an affiliate link of one of our users (rid = his invitation code), whose mobile is shown.
            String text = r.p("content");
            JsonObject owner = r.store.first("users", u -> !Store.str(u, "invitation").isEmpty() && text.contains("rid=" + Store.str(u, "invitation")));
            JsonObject[] kl = koulingOf(r.store, text);
            if (owner == null && kl != null) {
                // a 口令 this server issued: its user's
                owner = kl[1];
            }
            d.addProperty("mobile", Store.str(owner, "mobile"));
            d.addProperty("type", owner != null ? "1" : "0");
            return d;
        });
        b.on("/api/goods/quicksearch", r -> {
            String k = r.need("keyword", "请输入内容");
            JsonObject d = new JsonObject();
            JsonObject g = byUrl(r.store, k);
            if (g != null && r.me != null && !bound(r, g)) {
                // The user hasn't authorised this link's platform: the prompt leads to its authorisation.
                String q = Store.str(g, "qudao");
                JsonObject val = new JsonObject();
                val.addProperty("qudao", q);
                val.addProperty("qudao_name", platformName(r.store, q));
                if ("2".equals(q) || "3".equals(q)) {
                    val.addProperty("url_info", AccountApi.authLink(r, q));
                }
                d.add("redirect_data", link("native", "go_to_bind", val));
                return d;
            }
            List<JsonObject> found = g != null ? List.of(g) : byKeyword(r.store, k);
            JsonArray cards = Req.cells(products(r, found), 0);
            if (g != null) {
                // A link's goods can be compared across platforms: a compare task for the link.
                JsonObject compare = new JsonObject();
                compare.addProperty("name", "去比价");
                JsonObject val = new JsonObject();
                val.addProperty("keyword", k);
                JsonObject go = link("transit", "", val);
                go.addProperty("link", "/api/compare/task_create");
                go.addProperty("need_login", "1");
                compare.add("redirect_data", go);
                cards.get(0).getAsJsonObject().add("compare_data", compare);
            }
            d.add("search_data", cards);
            // 转链 opens the server's convert page, which asks the app for the pasted text
            JsonObject text = new JsonObject();
            text.addProperty("keyword", k);
            JsonObject page = link("web", "", text);
            page.addProperty("link", Store.str(r.store.doc("quick_search"), "convert_link"));
            JsonObject convert = new JsonObject();
            convert.add("redirect_data", page);
            d.add("convert_data", convert);
            d.addProperty("type", g != null ? "1" : found.isEmpty() ? "0" : "2");
            d.addProperty("tips", found.isEmpty() ? "未找到相关商品" : "为你找到" + found.size() + "个商品");
            d.addProperty("show_convert_btn", g != null ? "1" : "0");
            return d;
        });
        b.on("/api/goods/quickSearchSingle", r -> {
            String k = r.need("keyword", "请输入内容");
            JsonObject g = byUrl(r.store, k);
            if (g == null && !byKeyword(r.store, k).isEmpty()) {
                g = byKeyword(r.store, k).get(0);
            }
            if (g == null) {
                throw Req.fail("未找到相关商品");
            }
            return product(r, g);
        });
        b.user("/api/goods/searchByUrl", r -> {
            // No image engine: a photo matches the goods whose picture it is.
            String img = r.need("goods_img_url", "请上传图片");
            // by the picture's path: the goods' pictures are served here under the path of their links
            String path = java.net.URI.create(img).getPath();
            List<JsonObject> found = r.store.where("goods", g -> path.equals(java.net.URI.create(Store.str(g, "goods_img_url")).getPath())
                    || Store.str(g, "goods_img_urls").contains(path + "\""));
            JsonObject d = new JsonObject();
            d.add("goodsList", Req.cells(products(r, found), 0));
            JsonObject main = new JsonObject();
            main.addProperty("imgUrl", img);
            if (!found.isEmpty()) {
                main.add("goodsInfo", product(r, found.get(0)));
            }
            d.add("mainRegionInfo", main);
            return d;
        });
        b.user("/api/goods/getWechatArticleUrl", r -> {
            if (articlesLeft(r) <= 0) {
                throw Req.fail("今日生成次数已达上限");
            }
            JsonObject a = new JsonObject();
            a.addProperty("user_id", r.uid());
            a.addProperty("goods_id", r.p("goods_id"));
            a.addProperty("title", r.p("title", "好物推荐"));
            a.addProperty("image_url", r.p("image_url"));
            a.addProperty("time", Store.now());
            r.store.add("article_urls", a);
            JsonObject d = new JsonObject();
            d.addProperty("title", Store.str(a, "title"));
            d.addProperty("url", r.backend.url() + "/article/" + Store.str(a, "id"));
            d.addProperty("value", d.get("url").getAsString());
            d.addProperty("video_url_count", String.valueOf(articlesLeft(r)));
            return d;
        });
        b.user("/api/goods/share", r -> {
            if (SystemApi.cloudLeft(r) <= 0) {
                throw Req.fail(SystemApi.cloudTotal(r) == 0 ? "请先开通云发单" : "云发单次数已用完");
            }
            // The goods as the app sends it (its share link and 口令 made for the user); 分享收藏 lists it.
            JsonObject s = new JsonObject();
            s.addProperty("user_id", r.uid());
            for (String k : new String[] {"type", "qudao", "goods_id", "goods_sign", "goods_title", "price", "after_coupon_price",
                    "coupon_discount", "goods_img_url_max", "buy_link", "goods_kl"}) {
                s.addProperty(k, r.p(k));
            }
            s.addProperty("time", Store.now());
            r.store.add("cloud_posts", s);
            // type 2 智能发圈, 1 智能发群: the queue it joined
            r.message = "1".equals(r.p("type")) ? "已加入发群队列" : "已加入发圈队列";
            JsonObject d = new JsonObject();
            JsonObject redirect = new JsonObject();
            redirect.addProperty("link_type", "native");
            redirect.addProperty("sub_type", "share_collect");
            d.add("redirect_data", redirect);
            return d;
        });
        b.on("/api/goods/faddishById", r -> {
            String id = r.p("goods_id");
            List<JsonObject> list = r.store.where("materials", m -> Store.str(m, "goods_ids").contains("," + id + ","));
            return r.page(ShareApi.materialCells(r, list), 40001);
        });
        b.on("/api/goods/goodsMaterialLabel", r -> {
            // 发圈素材 (type 2): one of the goods' materials at a time, 换一组 while there are more;
            // 视频素材 (type 4) when one of them has a video.
            JsonArray list = new JsonArray();
            for (String type : new String[] {"2", "4"}) {
                List<JsonObject> ms = materialsOf(r, type);
                if (!ms.isEmpty()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("title", "2".equals(type) ? "发圈素材" : "视频素材");
                    item.addProperty("type", type);
                    item.addProperty("show_change_group", ms.size() > 1 ? "1" : "0");
                    item.addProperty("more_button_title", "更多素材");
                    JsonObject detail = materialItem(r, ms.get(0));
                    detail.addProperty("cursor_id", ms.size() > 1 ? "1" : "");
                    item.add("material_detail", detail);
                    list.add(item);
                }
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        });
        b.on("/api/goods/goodsMaterials", r -> {
            // One group per 换一组: the material at the cursor, of the tab's type; past the last, the first again.
            List<JsonObject> ms = materialsOf(r, r.p("type"));
            int at = (int) r.num("cursor_id", 0);
            at = at < 0 || at >= ms.size() ? 0 : at;
            JsonArray list = new JsonArray();
            if (!ms.isEmpty()) {
                list.add(materialItem(r, ms.get(at)));
            }
            JsonObject d = new JsonObject();
            d.addProperty("cursor_id", String.valueOf(at + 1));
            d.add("list", list);
            return d;
        });

        b.on("/api/compare/trace_v2", r -> {
            JsonObject g = need(r);
            return priceHistory(r, g);
        });
        b.user("/api/compare/task_create", r -> {
            String k = r.need("keyword", "请输入商品链接或关键词");
            JsonObject g = byUrl(r.store, k);
            if (g == null && !byKeyword(r.store, k).isEmpty()) {
                g = byKeyword(r.store, k).get(0);
            }
            JsonObject t = new JsonObject();
            t.addProperty("user_id", r.uid());
            t.addProperty("keyword", k);
            t.addProperty("goods_id", g == null ? "" : Store.str(g, "goods_id"));
            t.addProperty("status", "1");
            t.addProperty("time", Store.now());
            r.store.add("compare_tasks", t);
            return task(r, t);
        });
        b.user("/api/compare/task_status", r -> {
            JsonObject t = myTask(r);
            // The comparison runs between two polls: the next look finds it done (or failed).
            if ("1".equals(Store.str(t, "status"))) {
                t.addProperty("status", Store.str(t, "goods_id").isEmpty() ? "3" : "2");
            }
            return task(r, t);
        });
        b.user("/api/compare/task_result", r -> {
            JsonObject t = myTask(r);
            JsonObject g = find(r.store, Store.str(t, "goods_id"));
            List<JsonObject> same = g == null ? List.of() : r.store.where("goods", x -> Store.str(x, "same_as", Store.str(x, "goods_id")).equals(Store.str(g, "same_as", Store.str(g, "goods_id"))));
            List<JsonObject> rows = new ArrayList<>(same);
            if ("1".equals(r.p("is_premium_shop"))) {
                rows.removeIf(x -> !"1".equals(Store.str(x, "shop_type")));
            }
            // The platform filter ("0" all) and the price order of the result page.
            String q = r.p("filter_qudao");
            rows.removeIf(x -> !q.isEmpty() && !"0".equals(q) && !q.equals(Store.str(x, "qudao")));
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(x -> Store.num(x, "after_coupon_price"));
            rows.sort("desc".equals(r.p("order")) ? byPrice.reversed() : byPrice);
            JsonObject d = r.page(products(r, rows), 50005);
            d.addProperty("tab1_name", "全网比价(" + same.size() + ")");
            d.addProperty("is_premium_shop", r.p("is_premium_shop", "0"));
            return d;
        });
        b.user("/api/compare/task_mine", r -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> mine = r.store.where("compare_tasks", t -> r.uid().equals(Store.str(t, "user_id")));
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject g = find(r.store, Store.str(mine.get(i), "goods_id"));
                if (g != null) {
                    JsonObject p = product(r, g);
                    p.addProperty("task_id", Store.str(mine.get(i), "id"));
                    rows.add(p);
                }
            }
            return r.page(rows, 50014);
        });
        b.on("/api/compare/historical_low_priced_goods", r -> {
            List<JsonObject> low = new ArrayList<>();
            for (JsonObject g : r.store.all("goods")) {
                double now = Store.num(g, "after_coupon_price");
                boolean lowest = true;
                for (JsonObject p : r.store.where("prices", x -> Store.str(g, "goods_id").equals(Store.str(x, "goods_id")))) {
                    lowest &= Store.num(p, "price") >= now;
                }
                if (lowest && r.store.first("prices", x -> Store.str(g, "goods_id").equals(Store.str(x, "goods_id"))) != null) {
                    low.add(g);
                }
            }
            return r.page(products(r, low), 50005);
        });
        b.user("/api/compare/tip", r -> {
            // Posts (线报) about the compared goods or its category.
            JsonObject g = find(r.store, r.p("goods_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : r.store.all("spy_posts")) {
                if (g != null && (Store.str(s, "goods_id").equals(Store.str(g, "goods_id")) || Store.str(s, "content").contains(Store.str(g, "cate_name")))
                        && (r.p("filter_qudao", "0").equals("0") || r.p("filter_qudao").equals(Store.str(s, "qudao")))) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", Store.str(s, "id"));
                    c.addProperty("content", Store.str(s, "content"));
                    c.addProperty("publish_time", Store.str(s, "time"));
                    c.addProperty("qudao_name", platformName(r.store, Store.str(s, "qudao")));
                    rows.add(c);
                }
            }
            return r.page(rows, 50015);
        });
        b.user("/api/compare/groupTip", r -> {
            // Group messages (群消息) that mentioned the compared goods.
            JsonObject g = find(r.store, r.p("goods_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : r.store.all("group_msgs")) {
                if (g != null && Store.str(m, "goods_id").equals(Store.str(g, "goods_id"))) {
                    JsonObject c = m.deepCopy();
                    c.addProperty("goods_title", Store.str(g, "goods_title"));
                    c.addProperty("platform_name", platformName(r.store, Store.str(g, "qudao")));
                    rows.add(c);
                }
            }
            return r.page(rows, 50016);
        });

        b.on("/api/popup/index", r -> {
            JsonObject d = r.store.doc("popup");
            // A new user's popups, one a visit: the 新人福利 ad until its cursor comes back, then the guide.
            boolean seen = r.p("ad_cursor_id").equals(Store.str(d.getAsJsonObject("ad_pop"), "cursor_id"));
            if (!newUser(r) || seen) {
                d.remove("ad_pop");
            }
            if (!newUser(r) || !seen) {
                d.remove("user_guide");
            }
            for (String pop : new String[] {"ad_pop", "user_guide"}) {
                if (d.has(pop)) {
                    d.getAsJsonObject(pop).addProperty("icon_url", SystemApi.picture(r, Store.str(d.getAsJsonObject(pop), "icon_url")));
                }
            }
            if (r.me != null && !newUser(r)) {
                d.remove("free_guide");
            } else if (d.has("free_guide")) {
                d.getAsJsonObject("free_guide").add("child_rows", Req.cells(products(r, r.store.where("goods", g -> "1".equals(Store.str(g, "free_buy")))), 0));
            }
            return d;
        });
        b.on("/api/course/index", r -> {
            // The course home lists the store's courses (lessons and Q&A groups) under its menu.
            JsonObject d = r.store.doc("course_home");
            JsonArray list = new JsonArray();
            r.store.all("courses").forEach(c -> list.add(c.deepCopy()));
            d.add("list", list);
            return d;
        });
        b.on("/api/course/courseCate", r -> {
            // The tabs of the menu entry (link_val "id") that opened the page.
            JsonArray cates = new JsonArray();
            r.store.doc("course_home").getAsJsonArray("categories").forEach(c -> {
                if (r.p("id").isEmpty() || r.p("id").equals(Store.str(c.getAsJsonObject(), "menu_id"))) {
                    cates.add(c);
                }
            });
            return cates;
        });
        b.on("/api/course/list", r -> {
            List<JsonObject> list = r.store.where("courses", c -> r.p("second_category_id").equals(Store.str(c, "second_category_id"))
                    && (r.p("sucai_category_id").isEmpty() || r.p("sucai_category_id").equals(Store.str(c, "sucai_category_id"))));
            return r.page(list, 0).get("list");
        });
        b.on("/api/course/search", r -> {
            String k = r.need("keyword", "请输入搜索内容");
            return r.page(r.store.where("courses", c -> Store.str(c, "title").contains(k) || Store.str(c, "child_rows").contains(k)), 0).get("list");
        });
        b.user("/api/localLife/popAd", r -> {
            JsonObject d = r.store.doc("local_life_ad");
            d.addProperty("icon_url", SystemApi.picture(r, Store.str(d, "icon_url")));
            return d;
        });
    }

    /** A user the server counts as new (is_newuser): the 新人 popups and the bottom notification are theirs. */
    static boolean newUser(Req r) {
        return r.me != null && "1".equals(Store.str(r.me, "is_newuser"));
    }

    static JsonObject find(Store store, String goodsId) {
        return goodsId == null || goodsId.isEmpty() ? null : store.first("goods", g -> goodsId.equals(Store.str(g, "goods_id")));
    }

    private static JsonObject need(Req r) {
        JsonObject g = find(r.store, r.p("goods_id"));
        if (g == null) {
            throw Req.fail("商品不存在或已下架");
        }
        return g;
    }

    /** Hands a home cell's pictures, and those of its rows (and of theirs), through this server's object store. */
    private static void pictures(Req r, JsonObject cell) {
        for (String k : new String[]{"icon_url", "background_image"}) {
            if (!Store.str(cell, k).isEmpty()) {
                cell.addProperty(k, SystemApi.goodsPicture(r, Store.str(cell, k)));
            }
        }
        if (cell.has("child_rows") && cell.get("child_rows").isJsonArray()) {
            cell.getAsJsonArray("child_rows").forEach(e -> pictures(r, e.getAsJsonObject()));
        }
    }

    /** Buying through Taobao, PDD or JD needs the user's account there authorised first. */
    private static JsonObject authorised(Req r, JsonObject g) {
        if (!bound(r, g)) {
            switch (Store.str(g, "qudao")) {
                case "1":
                    throw new Backend.Fail(NEED_TAOBAO, "请先完成淘宝授权");
                case "3":
                    throw new Backend.Fail(NEED_PDD, "请先完成拼多多授权");
                default:
                    throw new Backend.Fail(NEED_JD, "请先完成京东授权");
            }
        }
        return g;
    }

    private static boolean bound(Req r, JsonObject g) {
        switch (Store.str(g, "qudao")) {
            case "1":
                return Store.num(r.me, "taobao_bind") == 1;
            case "3":
                return "1".equals(Store.str(r.me, "pdd_auth"));
            case "2":
                return "1".equals(Store.str(r.me, "jd_auth"));
            default:
                return true;
        }
    }

    /** How many promotion article links the user may still make today. */
    private static int articlesLeft(Req r) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int used = r.store.where("article_urls", a -> r.uid().equals(Store.str(a, "user_id")) && Store.str(a, "time").startsWith(today)).size();
        return (int) Store.num(r.store.doc("money_rules"), "daily_article_urls") - used;
    }

    /** A redirect_data of this type and sub type with link_val. */
    static JsonObject link(String type, String subType, JsonObject val) {
        JsonObject go = new JsonObject();
        go.addProperty("link_type", type);
        go.addProperty("sub_type", subType);
        go.add("link_val", val);
        return go;
    }

    /** A goods record as the user sees it: favourite state and reminder. */
    static JsonObject product(Req r, JsonObject g) {
        JsonObject p = g.deepCopy();
        JsonObject c = r.me == null ? null : collection(r, g);
        p.addProperty("is_collection", c == null ? "0" : "1");
        p.addProperty("collection_id", c == null ? "" : Store.str(c, "id"));
        p.addProperty("is_compare_notice", Store.str(c, "is_compare_notice", "0"));
        p.addProperty("subscribe_price", Store.str(c, "subscribe_price"));
        p.addProperty("qudao_text", platformName(r.store, Store.str(g, "qudao")));
        // The seed's coupons are amounts (元): coupon type 1, which the cards and the detail show.
        p.addProperty("coupon_type", "1".equals(Store.str(g, "has_coupon")) ? "1" : "");
        // The shop's scores, and 进店查看 while the shop has goods besides this one.
        JsonObject score = r.store.first("shop_scores", x -> Store.str(g, "shop_id").equals(Store.str(x, "shop_id")));
        if (score != null) {
            JsonObject ss = score.deepCopy();
            ss.remove("id");
            ss.remove("shop_id");
            p.add("shop_score", ss);
        }
        p.addProperty("has_shop_goods", r.store.first("goods", x -> x != g && !Store.str(g, "shop_id").isEmpty()
                && Store.str(g, "shop_id").equals(Store.str(x, "shop_id"))) != null ? "1" : "0");
        // The cards' 分享 and 购买 buttons: what sharing earns, what buying saves (coupon and rebate).
        p.addProperty("pre_commission_desc", "分享赚￥" + Store.str(g, "pre_commission"));
        p.addProperty("buy_save_price_desc", "购买省￥" + Store.money(Store.num(g, "coupon_discount") + Store.num(g, "pre_commission")));
        p.remove("desc");
        // The goods' pictures (the card's, and what the detail shows, saves and shares) are kept in this server's object store, their links name it.
        if (p.has("goods_img_url")) {
            p.addProperty("goods_img_url", SystemApi.goodsPicture(r, Store.str(g, "goods_img_url")));
            // The largest main picture, which 智能发圈/发群 sends on to the queue.
            p.addProperty("goods_img_url_max", p.get("goods_img_url").getAsString());
        }
        if (p.has("goods_img_urls")) {
            JsonArray images = new JsonArray();
            g.getAsJsonArray("goods_img_urls").forEach(e -> images.add(SystemApi.goodsPicture(r, e.getAsString())));
            p.add("goods_img_urls", images);
            // The detail's pictures (goods_details), which its arrow unfolds: the goods' own pictures.
            p.add("goods_details", images.deepCopy());
        }
        if (!p.has("tag_list")) {
            p.add("tag_list", new JsonArray());
        }
        if (!p.has("redirect_data")) {
            // A goods card opens its detail page (/app/goods_detail; local life: /app/meituan_detail) with the goods as link_val.
            JsonObject redirect = new JsonObject();
            redirect.addProperty("link_type", "native");
            redirect.addProperty("sub_type", "88".equals(Store.str(g, "qudao")) ? "meituan_detail" : "goods_detail");
            redirect.add("link_val", p.deepCopy());
            p.add("redirect_data", redirect);
        }
        return p;
    }

    /**
     * The subsidies of the goods' platform: each one's share of the price, the popup that sums
     * them up and, for a subsidy with a button, the prompt to claim it first.
     */
    private static void subsidies(Req r, JsonObject g, JsonObject info) {
        List<JsonObject> rows = r.store.where("subsidies", s -> Store.str(g, "qudao").equals(Store.str(s, "qudao")));
        if (rows.isEmpty()) {
            return;
        }
        JsonArray detail = new JsonArray();
        double sum = 0;
        for (JsonObject s : rows) {
            double amount = Store.num(g, "after_coupon_price") * Store.num(s, "rate");
            sum += amount;
            JsonObject redirect = new JsonObject();
            redirect.addProperty("link_type", "web");
            redirect.addProperty("link", Store.str(s, "url"));
            JsonObject row = new JsonObject();
            row.addProperty("name", Store.str(s, "name"));
            row.addProperty("commission", Store.money(amount));
            row.addProperty("text", Store.str(s, "name") + " ￥" + Store.money(amount));
            row.addProperty("type", Store.str(s, "id"));
            row.addProperty("url", Store.str(s, "url"));
            row.add("redirect_data", redirect);
            detail.add(row);
            if (!Store.str(s, "button_title").isEmpty() && !info.has("subsidy_type_data")) {
                JsonObject claim = new JsonObject();
                claim.addProperty("tips", Store.str(s, "tips"));
                claim.addProperty("button_title", Store.str(s, "button_title"));
                claim.add("redirect_data", redirect);
                info.add("subsidy_type_data", claim);
            }
        }
        info.add("subsidy_detail", detail);
        info.addProperty("tips_commission_desc", "另有补贴￥" + Store.money(sum));
        JsonObject pop = new JsonObject();
        pop.addProperty("title", "本商品可享" + rows.size() + "项补贴");
        pop.addProperty("content", "下单后共补贴￥" + Store.money(sum));
        pop.addProperty("bottom_message", "去看看");
        pop.addProperty("is_pop", "1");
        info.add("subsidy_pop_message", pop);
    }

    static List<JsonObject> products(Req r, List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        goods.forEach(g -> out.add(product(r, g)));
        return out;
    }

    private static JsonObject collection(Req r, JsonObject g) {
        return r.store.first("collections", c -> r.uid().equals(Store.str(c, "user_id")) && Store.str(g, "goods_id").equals(Store.str(c, "goods_id")));
    }

    private static JsonObject collectionData(JsonObject g, JsonObject c) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"goods_id", "qudao", "goods_sign", "after_coupon_price"}) {
            d.addProperty(k, Store.str(g, k));
        }
        d.addProperty("collection_id", Store.str(c, "id"));
        for (String k : new String[]{"is_compare_notice", "subscribe_price", "subscribe_with_xianbao"}) {
            d.addProperty(k, Store.str(c, k));
        }
        return d;
    }

    private static void footprint(Req r, JsonObject g) {
        r.store.remove("footprints", f -> r.uid().equals(Store.str(f, "user_id")) && Store.str(g, "goods_id").equals(Store.str(f, "goods_id")));
        JsonObject f = new JsonObject();
        f.addProperty("user_id", r.uid());
        f.addProperty("goods_id", Store.str(g, "goods_id"));
        f.addProperty("time", Store.now());
        r.store.add("footprints", f);
    }

    private static Object searchResult(Req r, int cellType) {
        // A platform's own name on its channel (its icon on the home grid) asks for all its goods.
        boolean all = r.p("keyword").isEmpty() || r.p("keyword").equals(platformName(r.store, r.p("qudao")));
        List<JsonObject> list = all ? new ArrayList<>(r.store.all("goods")) : byKeyword(r.store, r.p("keyword"));
        list = filter(r, list);
        JsonObject d = r.page(products(r, list), cellType);
        d.addProperty("search_param", r.p("keyword"));
        if (list.isEmpty()) {
            List<JsonObject> hot = new ArrayList<>(r.store.all("goods"));
            hot.sort(Comparator.comparingDouble(g -> -Store.num(g, "sales_num")));
            d.add("with_no_result", Req.cells(products(r, hot.subList(0, Math.min(6, hot.size()))), cellType));
        }
        return d;
    }

    /** Platform, category, coupon, price range, shop type and location filters, then the sort. */
    static List<JsonObject> filter(Req r, List<JsonObject> in) {
        List<JsonObject> list = new ArrayList<>(in);
        String qudao = r.p("qudao");
        list.removeIf(g -> !qudao.isEmpty() && !"0".equals(qudao) && !qudao.equals(Store.str(g, "qudao"))
                || !r.p("cate_id").isEmpty() && !r.p("cate_id").equals(Store.str(g, "cate_id"))
                || "1".equals(r.p("has_coupon")) && !"1".equals(Store.str(g, "has_coupon"))
                || "1".equals(r.p("is_tmall")) && !"1".equals(Store.str(g, "shop_type"))
                || !r.p("start_price").isEmpty() && Store.num(g, "after_coupon_price") < r.num("start_price", 0)
                || !r.p("end_price").isEmpty() && Store.num(g, "after_coupon_price") > r.num("end_price", Double.MAX_VALUE)
                || !r.p("itemloc").isEmpty() && REGIONS.getOrDefault(r.p("itemloc"), List.of(r.p("itemloc")))
                        .stream().noneMatch(Store.str(g, "itemloc")::contains));
        String sort = r.p("sort");
        boolean desc = "desc".equals(r.p("order"));
        String key = null;
        if (sort.startsWith("price") || "2".equals(sort)) {
            key = "after_coupon_price";
            desc = sort.equals("price_desc") || "2".equals(sort) && desc;
        } else if (sort.startsWith("sales") || "3".equals(sort)) {
            key = "sales_num";
            desc = !sort.equals("sales_asc") && !("3".equals(sort) && "asc".equals(r.p("order")));
        } else if (sort.startsWith("commission") || "4".equals(sort)) {
            key = "pre_commission";
            desc = !sort.equals("commission_asc") && !("4".equals(sort) && "asc".equals(r.p("order")));
        }
        if (key != null) {
            String k = key;
            Comparator<JsonObject> c = Comparator.comparingDouble(g -> Store.num(g, k));
            list.sort(desc ? c.reversed() : c);
        }
        return list;
    }

    static List<JsonObject> byKeyword(Store store, String keyword) {
        String[] words = keyword.trim().toLowerCase(Locale.ROOT).split("\\s+");
        return store.where("goods", g -> {
            String text = (Store.str(g, "goods_title") + " " + Store.str(g, "shop_name") + " " + Store.str(g, "cate_name")).toLowerCase(Locale.ROOT);
            for (String w : words) {
                if (!text.contains(w)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The suggest server's answer for what was typed: {"result": [[title], ...]}, goods titles that hold it. */
    static JsonObject suggestions(Store store, String typed) {
        JsonArray result = new JsonArray();
        if (!typed.isBlank()) {
            byKeyword(store, typed).stream().map(g -> Store.str(g, "goods_title")).distinct().limit(10).forEach(title -> {
                JsonArray row = new JsonArray();
                row.add(title);
                result.add(row);
            });
        }
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    /** The goods whose link (or id) a text carries. */
    static JsonObject byUrl(Store store, String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        JsonObject g = store.first("goods", x -> text.contains(Store.str(x, "goods_url")) || text.trim().equals(Store.str(x, "goods_id")));
        JsonObject[] kl = g == null ? koulingOf(store, text) : null;
        return kl == null ? g : kl[0];
    }

    static String platformName(Store store, String qudao) {
        return Store.str(store.first("platforms", p -> qudao.equals(Store.str(p, "qudao"))), "name");
    }

    /** The user's affiliate link for goods: the goods link tagged with his relation. */
    static String affiliate(Req r, JsonObject g) {
        return affiliate(r, Store.str(g, "goods_url"));
    }

    /** A platform's link with the user's rid. */
    static String affiliate(Req r, String url) {
        return url + (url.contains("?") ? "&" : "?") + "rid=" + Store.str(r.me, "invitation");
    }

    /** The user's 口令 for goods: its code between the marks of his 口令 style. */
    static String kouling(Req r, JsonObject g) {
        return kouling(r.me, g);
    }

    static String kouling(JsonObject user, JsonObject g) {
        String mark = KL_MARKS[(int) Store.num(user, "kl_style") % KL_MARKS.length];
        return mark + code(user, g) + mark;
    }

    private static String code(JsonObject user, JsonObject g) {
        return Integer.toString(Math.abs((Store.str(g, "goods_id") + Store.str(user, "invitation")).hashCode()), 36);
    }

    /** The goods and the user of a 口令 this server issued (a code of theirs between the marks), or null. */
    private static JsonObject[] koulingOf(Store store, String text) {
        for (String mark : KL_MARKS) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile(mark + "(\\w+)" + mark).matcher(text);
            while (m.find()) {
                for (JsonObject g : store.all("goods")) {
                    for (JsonObject u : store.all("users")) {
                        if (code(u, g).equals(m.group(1))) {
                            return new JsonObject[] {g, u};
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The share copy of goods: the user's template for its platform (else the default one made of
     * the checked options) with {商品标题} and each option's {name} filled in.
     */
    private static JsonObject shareData(Req r, JsonObject g) {
        JsonObject d = new JsonObject();
        JsonObject options = r.store.doc("share_options");
        StringBuilder template = new StringBuilder("{商品标题}");
        Map<String, String> values = new LinkedHashMap<>();
        values.put("{商品标题}", Store.str(g, "goods_title"));
        StringBuilder rule = new StringBuilder("{商品标题}");
        for (JsonElement e : options.getAsJsonArray("child_rows")) {
            JsonObject o = e.getAsJsonObject();
            String field = Store.str(o, "field");
            String checked = r.p(field, Store.str(o, "is_checked"));
            o.addProperty("is_checked", checked);
            String name = "{" + Store.str(o, "title").replaceAll("[【】]", "") + "}";
            values.put(name, "show_link".equals(field) ? affiliate(r, g) : "show_kl".equals(field) ? kouling(r, g) : Store.str(g, Store.str(o, "key")));
            rule.append(' ').append(name);
            if ("1".equals(checked)) {
                template.append('\n').append(Store.str(o, "title")).append(name);
            }
        }
        JsonObject mine = r.store.first("share_templates", t -> r.uid().equals(Store.str(t, "user_id")) && Store.str(g, "qudao").equals(Store.str(t, "qudao")));
        String chosen = mine == null ? template.toString() : Store.str(mine, "template");
        String copy = chosen;
        for (Map.Entry<String, String> v : values.entrySet()) {
            copy = copy.replace(v.getKey(), v.getValue());
        }
        d.add("options_data", options);
        d.addProperty("share_copy", copy);
        d.addProperty("template", chosen);
        d.addProperty("default_template", template.toString());
        d.addProperty("share_rule_content", rule.toString());
        d.addProperty("goods_kl", kouling(r, g));
        d.addProperty("buy_link", affiliate(r, g));
        d.addProperty("has_share_data", r.store.first("materials", m -> Store.str(m, "goods_ids").contains("," + Store.str(g, "goods_id") + ",")) != null);
        JsonObject share = new JsonObject();
        share.addProperty("goods_share_content", copy);
        share.addProperty("goods_share_link", affiliate(r, g));
        share.addProperty("share_link", affiliate(r, g));
        share.addProperty("share_text", Store.str(g, "goods_title"));
        // The share's choices (each as the request checked it): which pictures, and what 复制链接 copies.
        JsonArray required = new JsonArray();
        required.add(choice(r, "分享图片", new String[][] {{"share_img_all", "全部图片", "1"}, {"share_img_first", "仅主图", "0"}}));
        required.add(choice(r, "下单链接", new String[][] {{"share_link_h5", "链接", "1"}, {"share_link_kl", "口令", "0"}}));
        d.add("required_data", required);
        // The goods' pictures are kept in this server's object store, where 保存图片 fetches them.
        JsonArray images = new JsonArray();
        for (JsonElement e : g.has("goods_img_urls") ? g.getAsJsonArray("goods_img_urls") : new JsonArray()) {
            if (images.size() == 0 || "1".equals(r.p("share_img_all", "1"))) {
                images.add(SystemApi.goodsPicture(r, e.getAsString()));
            }
        }
        share.add("goods_share_images", images);
        d.add("goods_share", share);
        // 视频号推广: the article titles, with my link where I've made one for this goods, and the day's count left
        JsonArray articles = new JsonArray();
        for (JsonElement t : r.store.doc("money_rules").getAsJsonArray("article_titles")) {
            JsonObject made = r.store.first("article_urls", a -> r.uid().equals(Store.str(a, "user_id"))
                    && Store.str(g, "goods_id").equals(Store.str(a, "goods_id")) && t.getAsString().equals(Store.str(a, "title")));
            JsonObject a = new JsonObject();
            a.addProperty("title", t.getAsString());
            a.addProperty("url", made == null ? "" : r.backend.url() + "/article/" + Store.str(made, "id"));
            articles.add(a);
        }
        d.add("article_list", articles);
        d.addProperty("video_url_count", String.valueOf(articlesLeft(r)));
        // its 查看教程: the tutorial page the seed names
        d.add("video_info_redirect_data", r.store.doc("money_rules").get("video_info_redirect_data"));
        // its 带货视频: the goods' first material video, kept in this server's object store
        for (JsonObject m : r.store.where("materials", m -> Store.str(m, "goods_ids").contains("," + Store.str(g, "goods_id") + ",") && m.has("medias"))) {
            for (JsonElement e : m.getAsJsonArray("medias")) {
                JsonObject media = e.getAsJsonObject();
                if ("1".equals(Store.str(media, "is_video")) && !d.has("video_url")) {
                    d.addProperty("video_url", SystemApi.file(r, Store.str(media, "video"), SystemApi.MP4));
                    d.addProperty("video_cover_url", SystemApi.goodsPicture(r, Store.str(media, "url")));
                }
            }
        }
        // 社群素材: an official list (清单) that carries the goods
        JsonObject list = r.store.first("bills", b -> "1".equals(Store.str(b, "type")) && b.has("goods_data")
                && b.get("goods_data").toString().contains("\"goods_id\":\"" + Store.str(g, "goods_id") + "\""));
        if (list != null) {
            JsonObject obj = new JsonObject();
            obj.addProperty("share_link", r.backend.url() + "/list/" + Store.str(list, "id"));
            obj.addProperty("share_title", Store.str(list, "title"));
            obj.addProperty("share_description", Store.str(list, "description"));
            obj.addProperty("share_thumb", SystemApi.goodsPicture(r, Store.str(g, "goods_img_url")));
            d.add("products_share_obj", obj);
        }
        return d;
    }

    /** A group of the share's choices (field, title, checked by default), each checked as the request says. */
    private static JsonObject choice(Req r, String title, String[][] rows) {
        JsonObject group = new JsonObject();
        group.addProperty("title", title);
        JsonArray children = new JsonArray();
        for (String[] row : rows) {
            JsonObject c = new JsonObject();
            c.addProperty("field", row[0]);
            c.addProperty("title", row[1]);
            c.addProperty("is_checked", r.p(row[0], row[2]));
            children.add(c);
        }
        group.add("child_rows", children);
        return group;
    }

    /** The materials of the goods of the request; of type 4 only those with a video. */
    private static List<JsonObject> materialsOf(Req r, String type) {
        String id = r.p("goods_id");
        return r.store.where("materials", x -> Store.str(x, "goods_ids").contains("," + id + ",")
                && (!"4".equals(type) || Store.str(x, "medias").contains("\"is_video\":\"1\"")));
    }

    private static JsonObject materialItem(Req r, JsonObject m) {
        JsonObject item = new JsonObject();
        item.addProperty("content", Store.str(m, "content"));
        // The pictures and videos are kept in this server's object store; the card's buttons are what it has to copy, save or send.
        JsonArray medias = new JsonArray();
        JsonArray actions = new JsonArray();
        actions.add("复制文案");
        for (JsonElement e : m.has("medias") ? m.getAsJsonArray("medias") : new JsonArray()) {
            JsonObject media = e.getAsJsonObject().deepCopy();
            media.addProperty("url", SystemApi.goodsPicture(r, Store.str(media, "url")));
            if (media.has("video")) {
                media.addProperty("video", SystemApi.file(r, Store.str(media, "video"), SystemApi.MP4));
            }
            if (!"1".equals(Store.str(media, "is_video")) && !actions.contains(new com.google.gson.JsonPrimitive("保存图片"))) {
                actions.add("保存图片");
            }
            medias.add(media);
        }
        actions.add("智能发单");
        item.add("medias", medias);
        item.add("subrows", actions);
        JsonObject send = new JsonObject();
        send.addProperty("article_id", Store.str(m, "id"));
        send.addProperty("goods_id", r.p("goods_id"));
        item.add("send_wechat", send);
        item.addProperty("share_func", "1");
        return item;
    }

    private static JsonObject priceHistory(Req r, JsonObject g) {
        List<JsonObject> points = r.store.where("prices", p -> Store.str(g, "goods_id").equals(Store.str(p, "goods_id")));
        points.sort(Comparator.comparing(p -> Store.str(p, "date")));
        JsonArray rows = new JsonArray();
        double min = Store.num(g, "after_coupon_price");
        StringBuilder csv = new StringBuilder();
        for (JsonObject p : points) {
            rows.add(historyRow(Store.str(p, "date").substring(0, 10), Store.str(p, "price")));
            min = Math.min(min, Store.num(p, "price"));
            csv.append(Store.str(p, "price")).append(',');
        }
        rows.add(historyRow(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), Store.str(g, "after_coupon_price")));
        csv.append(Store.str(g, "after_coupon_price"));
        JsonObject tab = new JsonObject();
        tab.addProperty("tab_name", "近30天");
        tab.add("rows", rows);
        tab.addProperty("first_price", points.isEmpty() ? Store.str(g, "after_coupon_price") : Store.str(points.get(0), "price"));
        JsonArray tabs = new JsonArray();
        tabs.add(tab);
        JsonObject d = new JsonObject();
        d.add("tab_list", tabs);
        d.addProperty("price_points", csv.toString());
        JsonObject tag = new JsonObject();
        boolean lowest = Store.num(g, "after_coupon_price") <= min;
        tag.addProperty("tag_name", lowest ? "历史最低" : "近期低价");
        tag.addProperty("price", Store.money(min));
        tag.addProperty("desc", lowest ? "当前为30天最低价" : "30天最低 ￥" + Store.money(min));
        d.add("price_tag", tag);
        JsonObject tips = new JsonObject();
        tips.addProperty("content", lowest ? "现在是入手好时机" : "建议设置降价提醒");
        d.add("tips", tips);
        // Every goods takes a reminder (addCollection makes its favourite): none set until the user sets one.
        JsonObject c = r.me == null ? null : collection(r, g);
        JsonObject reduction = collectionData(g, c);
        reduction.addProperty("is_compare_notice", Store.str(c, "is_compare_notice", "0"));
        d.add("price_reduction", reduction);
        return d;
    }

    private static JsonObject historyRow(String date, String price) {
        JsonObject o = new JsonObject();
        o.addProperty("sync_date", date);
        o.addProperty("after_coupon_price", price);
        o.addProperty("final_desc", "到手价 ￥" + price);
        return o;
    }

    private static JsonObject myTask(Req r) {
        JsonObject t = r.store.get("compare_tasks", r.need("task_id", "参数错误"));
        if (t == null || !r.uid().equals(Store.str(t, "user_id"))) {
            throw Req.fail("比价任务不存在");
        }
        return t;
    }

    private static JsonObject task(Req r, JsonObject t) {
        JsonObject d = new JsonObject();
        d.addProperty("task_id", Store.str(t, "id"));
        d.addProperty("status", Store.str(t, "status"));
        d.addProperty("interval_ms", "1000");
        d.addProperty("polling_url", "/api/compare/task_status");
        d.addProperty("desc", "3".equals(Store.str(t, "status")) ? "未识别到商品，换个链接试试" : "2".equals(Store.str(t, "status")) ? "比价完成" : "正在全网比价…");
        JsonObject g = find(r.store, Store.str(t, "goods_id"));
        JsonObject info = new JsonObject();
        if (g != null) {
            info = product(r, g);
            info.addProperty("task_id", Store.str(t, "id"));
            d.add("goods_info", info);
        } else {
            info.addProperty("task_id", Store.str(t, "id"));
            info.addProperty("goods_title", Store.str(t, "keyword"));
        }
        // The result page follows the task with the goods (or the keyword) in link_val.
        JsonObject go = new JsonObject();
        go.addProperty("link_type", "native");
        go.addProperty("sub_type", "compare_result");
        go.add("link_val", info.deepCopy());
        d.add("redirect_data", go);
        return d;
    }

    private static List<String> topSearches(Store store, int n) {
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonObject s : store.all("searches")) {
            counts.merge(Store.str(s, "keyword"), 1, Integer::sum);
        }
        List<String> keys = new ArrayList<>(counts.keySet());
        keys.sort(Comparator.comparingInt(k -> -counts.get(k)));
        return keys.subList(0, Math.min(n, keys.size()));
    }
}
