package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Backend replacement, money and team paths: orders (own and fans'), earnings computed from them,
 * bills, payout accounts, withdrawals, the fans tree. A fan's order earns his inviter the
 * "team_rate" share of its commission; settled commission ("3") less withdrawals is the balance.
 */
final class MoneyApi {

    static final String PAID = "1";
    static final String SETTLED = "3";
    static final String INVALID = "101";
    private static final Map<String, String> STATUS = Map.of("1", "已付款", "2", "已收货", "3", "已结算", "101", "已失效");
    /** A withdrawal's status (1 under review, 2 paid out, 3 failed) in the words the withdrawal list reads. */
    private static final Map<String, String> DRAW_STATUS = Map.of("1", "PENDING", "2", "SUCCESS", "3", "FAILED");

    static void register(Backend b) {
        b.on("/api/order/config", r -> {
            // The settlement months run from the month of the first order (mine, once logged in) to now,
            // in epoch milliseconds.
            JsonObject d = r.store.doc("order_config");
            JsonObject range = d.getAsJsonObject("search_page_config").getAsJsonObject("settle_detail_config").getAsJsonObject("date_range");
            List<JsonObject> orders = new ArrayList<>(r.store.all("orders"));
            if (r.me != null) {
                orders.clear();
                earnings(r.store, r.me, "all").forEach(e -> orders.add(e.getAsJsonObject("order")));
            }
            Calendar start = Calendar.getInstance();
            for (JsonObject o : orders) {
                try {
                    Date created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Store.str(o, "order_create_at"));
                    if (created.before(start.getTime())) {
                        start.setTime(created);
                    }
                } catch (java.text.ParseException unreadable) {
                    // an order without its time counts for no month
                }
            }
            start.set(Calendar.DAY_OF_MONTH, 1);
            range.addProperty("start_date", String.valueOf(start.getTimeInMillis()));
            range.addProperty("end_date", String.valueOf(System.currentTimeMillis()));
            // The order filter's dates span the same months.
            for (JsonElement c : d.getAsJsonObject("search_page_config").getAsJsonObject("order_filter_config").getAsJsonArray("child_rows")) {
                if (c.getAsJsonObject().has("date_range")) {
                    c.getAsJsonObject().add("date_range", range.deepCopy());
                }
            }
            return d;
        });
        b.user("/api/order/search", MoneyApi::searchOrders);
        b.user("/api/order/retrieve", r -> {
            String sn = r.need("order_sn", "请输入订单号");
            JsonObject o = r.store.first("orders", x -> sn.equals(Store.str(x, "order_id")));
            if (o == null) {
                o = r.store.first("unclaimed_orders", x -> sn.equals(Store.str(x, "order_id")));
                if (o == null) {
                    throw Req.fail("未查询到该订单，请确认订单号");
                }
                r.store.all("unclaimed_orders").remove(o);
                o.addProperty("user_id", r.uid());
                r.store.add("orders", o);
            } else if (!r.uid().equals(Store.str(o, "user_id"))) {
                throw Req.fail("该订单已被其他用户找回");
            }
            JsonObject d = new JsonObject();
            d.addProperty("msg", "订单找回成功");
            return d;
        });
        b.user("/api/order/settleDetail", r -> {
            String month = r.p("date", new SimpleDateFormat("yyyy-MM").format(new Date()));
            List<JsonObject> mine = earnings(r.store, r.me, "others".equals(r.p("role")) ? "team" : "self".equals(r.p("role")) ? "self" : "all");
            mine.removeIf(e -> !Store.str(e.getAsJsonObject("order"), "order_create_at").startsWith(month)
                    || !r.p("qudao").isEmpty() && !"0".equals(r.p("qudao")) && !r.p("qudao").equals(Store.str(e.getAsJsonObject("order"), "qudao"))
                    || !r.p("status").isEmpty() && !"0".equals(r.p("status")) && !r.p("status").equals(Store.str(e.getAsJsonObject("order"), "status")));
            double pre = 0;
            double settled = 0;
            int valid = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : mine) {
                JsonObject o = e.getAsJsonObject("order");
                double amount = Store.num(e, "amount");
                if (!INVALID.equals(Store.str(o, "status"))) {
                    pre += amount;
                    valid++;
                }
                if (SETTLED.equals(Store.str(o, "status"))) {
                    settled += amount;
                }
                rows.add(orderCell(r, o, amount));
            }
            JsonObject d = r.page(rows, 50004);
            d.addProperty("month", month);
            d.addProperty("settle_date_title", month + " 结算明细");
            d.addProperty("commission", Store.money(settled));
            d.addProperty("pre_commission", Store.money(pre));
            d.addProperty("view_commission", Store.money(settled));
            d.addProperty("order_count", String.valueOf(mine.size()));
            d.addProperty("valid_order_count", String.valueOf(valid));
            return d;
        });
        b.user("/api/goods/getOrderSalesRank", r -> {
            // Goods (category_type 1), their shops (2) or their industries (3) ranked by how often they
            // were ordered (by me or by my team) in the period of day_type, then by commission.
            boolean mineOnly = "1".equals(r.p("user_type"));
            String[] range = dayRange(r.p("day_type", "1"));
            String cate = r.p("category_type", "1");
            Map<String, JsonObject> byGoods = new LinkedHashMap<>();
            for (JsonObject e : earnings(r.store, r.me, mineOnly ? "self" : "all")) {
                JsonObject o = e.getAsJsonObject("order");
                String created = Store.str(o, "order_create_at");
                if (created.compareTo(range[0]) < 0 || created.compareTo(range[1]) >= 0) {
                    continue;
                }
                JsonObject goods = r.store.first("goods", x -> Store.str(o, "goods_id").equals(Store.str(x, "goods_id")));
                String key = "2".equals(cate) ? Store.str(goods, "shop_name") : "3".equals(cate) ? Store.str(goods, "cate_name") : Store.str(o, "goods_id");
                JsonObject g = byGoods.computeIfAbsent(key, k -> {
                    JsonObject c = new JsonObject();
                    c.addProperty("goods_id", Store.str(o, "goods_id"));
                    c.addProperty("goods_img_url", "2".equals(cate) ? Store.str(goods, "shop_img_url") : Store.str(o, "goods_img_url"));
                    c.addProperty("title", "2".equals(cate) || "3".equals(cate) ? k : Store.str(o, "goods_title"));
                    c.addProperty("qudao", Store.str(o, "qudao"));
                    return c;
                });
                g.addProperty("order_count", (int) Store.num(g, "order_count") + 1);
                g.addProperty("commission_sum", Store.money(Store.num(g, "commission_sum") + Store.num(e, "amount")));
            }
            List<JsonObject> rows = new ArrayList<>(byGoods.values());
            String key = "2".equals(r.p("sort_type")) ? "commission_sum" : "order_count";
            rows.sort(Comparator.comparingDouble((JsonObject g) -> -Store.num(g, key)));
            for (JsonObject g : rows) {
                g.addProperty("order_count_total", Store.str(g, "order_count"));
                g.addProperty("commission_avg", Store.money(Store.num(g, "commission_sum") / Store.num(g, "order_count")));
                g.addProperty("yb_commission_sum", Store.str(g, "commission_sum"));
                g.addProperty("yb_commission", Store.str(g, "commission_sum"));
            }
            return r.page(rows, 50009);
        });

        b.user("/api/ucenter/userEarningConfigJx", r -> {
            JsonObject o = new JsonObject();
            double self = total(r.store, r.me, "self", x -> !INVALID.equals(Store.str(x, "status")));
            double team = total(r.store, r.me, "team", x -> !INVALID.equals(Store.str(x, "status")));
            o.addProperty("total_commission", Store.money(self + team));
            o.addProperty("total_self_commission", Store.money(self));
            o.addProperty("total_team_commission", Store.money(team));
            return o;
        });
        b.user("/api/ucenter/userEarningsJx", MoneyApi::earningsPage);
        b.user("/api/ucenter/userQudaoEarningsJx", r -> {
            // One platform's earnings (commission, or 惊喜值 from the team for channel 2) per period.
            String qudao = r.p("qudao");
            List<JsonObject> lines = earnings(r.store, r.me, "2".equals(r.p("channel")) ? "team" : "self");
            lines.removeIf(e -> !qudao.equals(Store.str(e.getAsJsonObject("order"), "qudao")));
            List<JsonObject> rows = new ArrayList<>();
            String[] periods = {"今日", "昨日", "本月", "上月"};
            for (int i = 0; i < periods.length; i++) {
                String[] range = period(String.valueOf(i + 1));
                List<JsonObject> in = new ArrayList<>(lines);
                in.removeIf(e -> {
                    String created = Store.str(e.getAsJsonObject("order"), "order_create_at");
                    return created.compareTo(range[0]) < 0 || created.compareTo(range[1]) >= 0;
                });
                JsonObject row = byPlatform(r, in, 0).stream().filter(x -> qudao.equals(Store.str(x, "qudao"))).findFirst().orElse(new JsonObject());
                row.addProperty("date", periods[i]);
                row.addProperty("start_date", range[0]);
                row.addProperty("end_date", range[1]);
                rows.add(row);
            }
            double sum = 0;
            for (JsonObject row : byPlatform(r, lines, 0)) {
                sum += Store.num(row, "money");
            }
            JsonObject d = new JsonObject();
            d.add("list", Req.cells(rows, 50011));
            d.addProperty("total_qudao_commission", Store.money(sum));
            return d;
        });
        b.user("/api/ucenter/monthEarningReportV2", r -> {
            JsonObject d = new JsonObject();
            // last_month is the report of the tab 本月收益: this month's.
            d.add("last_month", monthReport(r.store, r.me, Calendar.getInstance(), new HashSet<>()));
            JsonObject year = new JsonObject();
            JsonObject near = new JsonObject();
            JsonArray yearList = new JsonArray();
            JsonArray nearList = new JsonArray();
            double[] yearTotal = new double[3];
            double[] nearTotal = new double[3];
            // a total counts each fan who ordered once, however many of its months he ordered in
            Set<String> yearBuyers = new HashSet<>();
            Set<String> nearBuyers = new HashSet<>();
            // Oldest first: the twelve months up to this one, and the twelve of this year (those to come not reached).
            Calendar m = Calendar.getInstance();
            m.set(Calendar.DAY_OF_MONTH, 1);
            m.add(Calendar.MONTH, -11);
            Calendar y = Calendar.getInstance();
            y.set(Calendar.DAY_OF_MONTH, 1);
            y.set(Calendar.MONTH, Calendar.JANUARY);
            for (int i = 0; i < 12; i++) {
                JsonObject rep = monthReport(r.store, r.me, m, nearBuyers);
                nearList.add(rep);
                add(nearTotal, rep);
                rep = monthReport(r.store, r.me, y, yearBuyers);
                yearList.add(rep);
                add(yearTotal, rep);
                m.add(Calendar.MONTH, 1);
                y.add(Calendar.MONTH, 1);
            }
            yearTotal[1] = yearBuyers.size();
            nearTotal[1] = nearBuyers.size();
            year.add("total", totals(yearTotal));
            year.add("list", yearList);
            near.add("total", totals(nearTotal));
            near.add("list", nearList);
            d.add("this_year", year);
            d.add("near_year", near);
            d.addProperty("notice", "每月25日结算上月已收货订单");
            return d;
        });

        b.user("/api/user/incomeDetail", r -> {
            List<JsonObject> rows = bills(r.store, r.me).get("2".equals(r.p("income_type")) ? 1 : 0);
            // channel 1 keeps the rows that bring money in (status 1), 2 those that take it out (status 2); none (or 0) all
            String channel = r.p("channel");
            if ("1".equals(channel) || "2".equals(channel)) {
                rows.removeIf(x -> !channel.equals(Store.str(x, "status")));
            }
            rows.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "time")).reversed());
            return r.page(rows, 0);
        });
        b.user("/api/user/userWithDrawList", r -> {
            List<JsonObject> rows = bills(r.store, r.me).get(2);
            Collections.reverse(rows);
            return r.page(rows, 0);
        });
        b.user("/api/user/getAvailableBonus", r -> {
            JsonObject s = summary(r.store, r.me);
            JsonObject bonus = new JsonObject();
            // The balance that type names (0 推广收益, 2 活动奖励): what may be withdrawn from it, paid out and under review.
            String type = type(r);
            bonus.addProperty("bonus", Store.money(balance(r.store, r.me, type)));
            bonus.addProperty("activity_bonus", Store.money(balance(r.store, r.me, "2")));
            bonus.addProperty("total_bonus", Store.money(Store.num(s, "money")));
            bonus.addProperty("success_bonus", Store.money(withdrawn(r.store, r.uid(), "2", type)));
            bonus.addProperty("review_bonus", Store.money(withdrawn(r.store, r.uid(), "1", type)));
            bonus.addProperty("content_desc", "可提现金额为已结算收益减去已提现金额");
            JsonObject d = new JsonObject();
            d.add("list", bonus);
            d.add("income", bonus.deepCopy());
            return d;
        });
        b.user("/api/user/userDailySettlement", r -> {
            JsonObject d = r.store.doc("daily_settlement");
            d.addProperty("is_settlement", Store.num(summary(r.store, r.me), "money") > 0 ? "1" : "0");
            return d;
        });

        b.user("/api/user/getUserPayCard", r -> {
            JsonObject card = card(r.store, r.uid(), r.p("pay_type", "1"));
            if (card == null) {
                return null;
            }
            JsonObject c = card.deepCopy();
            c.addProperty("is_bind_card", "1");
            // A withdrawal takes from one balance, which the page switches: the hint names each with its amount.
            c.addProperty("withdraw_placeholder", "可提现推广收益 " + Store.money(balance(r.store, r.me, "0")) + " 元，活动奖励 " + Store.money(balance(r.store, r.me, "2")) + " 元");
            return c;
        });
        b.user("/api/user/checkBankValidate", r -> {
            String no = r.need("card_no", "请输入卡号");
            JsonObject bank = r.store.first("banks", x -> no.startsWith(Store.str(x, "bin")));
            if (bank == null) {
                throw Req.fail("无法识别该银行卡");
            }
            JsonObject o = new JsonObject();
            o.addProperty("bank_name", Store.str(bank, "bank_name"));
            return o;
        });
        b.user("/api/user/userPayBind", r -> {
            String payType = r.need("pay_type", "参数错误");
            JsonObject sms = r.store.first("sms", x -> Store.str(r.me, "mobile").equals(Store.str(x, "mobile")));
            if (sms == null || !r.p("captcha").equals(Store.str(sms, "code"))) {
                throw Req.fail("验证码错误");
            }
            r.store.remove("pay_cards", x -> r.uid().equals(Store.str(x, "user_id")) && payType.equals(Store.str(x, "pay_type")));
            JsonObject c = new JsonObject();
            c.addProperty("user_id", r.uid());
            c.addProperty("pay_type", payType);
            c.addProperty("real_name", r.need("real_name", "请输入姓名"));
            if ("1".equals(payType)) {
                c.addProperty("alipay_userid", r.need("real_userid", "请输入支付宝账号"));
                c.addProperty("alipay_real_name", r.p("real_name"));
                r.me.addProperty("alipay_userid", r.p("real_userid"));
                r.me.addProperty("alipay_real_name", r.p("real_name"));
            } else {
                c.addProperty("card_no", r.need("card_no", "请输入卡号"));
                c.addProperty("bank_name", r.p("bank_name"));
                c.addProperty("sub_bank_name", r.p("sub_bank_name"));
                c.addProperty("id_card", r.p("id_card"));
                c.addProperty("legal_person", r.p("legal_person"));
            }
            r.store.add("pay_cards", c);
            r.message = "绑定成功";
            return null;
        });
        b.user("/api/user/checkCostFee", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("cost", Store.money(fee(r.p("pay_type"), r.num("amount", 0))));
            return o;
        });
        b.user("/api/user/userWithDraw", r -> {
            String payType = r.p("pay_type", "1");
            String type = type(r); // the balance it is taken from
            double amount = r.num("postal_amount", 0);
            JsonObject card = card(r.store, r.uid(), payType);
            if (card == null) {
                throw new Backend.Fail(1014, "请先完善提现账户信息");
            }
            if (!"1".equals(Store.str(r.me, "real_auth_status"))) {
                // 1011: the app asks for the ID card (BindIDCardDialog).
                throw new Backend.Fail(1011, "请先完成实名认证");
            }
            if (amount < 1) {
                throw Req.fail("提现金额不能低于1元");
            }
            if (amount > balance(r.store, r.me, type)) {
                throw Req.fail("可提现余额不足");
            }
            JsonObject w = new JsonObject();
            w.addProperty("user_id", r.uid());
            w.addProperty("pay_type", payType);
            w.addProperty("type", type);
            w.addProperty("amount", Store.money(amount));
            w.addProperty("cost_amount", Store.money(fee(payType, amount)));
            w.addProperty("account_name", "1".equals(payType) ? "支付宝 " + Store.str(card, "alipay_userid") : Store.str(card, "bank_name") + " " + Store.str(card, "card_no"));
            w.addProperty("status", "1");
            w.addProperty("status_text", "审核中");
            w.addProperty("time", Store.now());
            r.store.add("withdrawals", w);
            r.message = "提现申请已提交";
            return null;
        });

        b.user("/api/ucenter/teamInfo", r -> {
            JsonObject o = new JsonObject();
            List<JsonObject> fans = fans(r.store, r.uid());
            String today = day(0);
            String yesterday = day(-1);
            o.addProperty("totalMember", String.valueOf(fans.size()));
            o.addProperty("todayMember", String.valueOf(fans.stream().filter(f -> joined(f).equals(today)).count()));
            o.addProperty("yestodayMember", String.valueOf(fans.stream().filter(f -> joined(f).equals(yesterday)).count()));
            o.addProperty("authNum", String.valueOf(fans.stream().filter(f -> Store.num(f, "taobao_bind") == 1).count()));
            o.addProperty("is_wechat", Store.str(r.me, "wechat").isEmpty() ? "0" : "1");
            JsonObject inviter = r.store.get("users", Store.str(r.me, "pid"));
            if (inviter != null) {
                o.add("pidInfo", pidInfo(r, inviter));
            }
            return o;
        });
        b.user("/api/ucenter/teamListCate", r -> r.store.doc("team_categories"));
        b.user("/api/ucenter/teamList", r -> {
            if ("4".equals(r.p("type"))) {
                List<JsonObject> potential = r.store.where("wechat_fans", f -> r.uid().equals(Store.str(f, "user_id"))
                        && r.store.first("users", u -> Store.str(f, "unionid").equals(Store.str(u, "unionid"))) == null);
                // their avatars kept in this server's object store, on copies of the stored fans
                potential.replaceAll(JsonObject::deepCopy);
                potential.forEach(f -> f.addProperty("avatar", AccountApi.avatar(r, f)));
                return r.page(potential, 50013);
            }
            List<JsonObject> members = "2".equals(r.p("type")) ? indirect(r.store, r.uid()) : fans(r.store, r.uid());
            if ("3".equals(r.p("type"))) {
                members.addAll(indirect(r.store, r.uid()));
            }
            members.removeIf(u -> "1".equals(r.p("isAuth")) && Store.num(u, "taobao_bind") != 1
                    || "2".equals(r.p("isAuth")) && Store.num(u, "taobao_bind") == 1
                    || "1".equals(r.p("isAct")) && !active(r.store, u) || "2".equals(r.p("isAct")) && active(r.store, u)
                    // group_id 1 all, 2 VIP, 3 运营商, 4 总代: the members of that level
                    || !"1".equals(r.p("group_id", "1")) && Store.num(u, "level") != r.num("group_id", 1));
            Comparator<JsonObject> byJoin = Comparator.comparingDouble(u -> Store.num(u, "jointime"));
            members.sort("join_asc".equals(r.p("sort")) ? byJoin : byJoin.reversed());
            return r.page(memberCells(r, members), 50002);
        });
        b.user("/api/ucenter/teamSearch", r -> {
            String k = r.p("keyword");
            List<JsonObject> members = fans(r.store, r.uid());
            members.addAll(indirect(r.store, r.uid()));
            members.removeIf(u -> !Store.str(u, "nickname").contains(k) && !Store.str(u, "mobile").contains(k)
                    && !remark(r.store, r.uid(), Store.str(u, "id")).contains(k));
            return r.page(memberCells(r, members), 50002);
        });
        b.user("/api/ucenter/teamDetail", r -> {
            JsonObject u = member(r);
            JsonObject o = new JsonObject();
            boolean direct = r.uid().equals(Store.str(u, "pid"));
            o.addProperty("nickname", Store.str(u, "nickname"));
            o.addProperty("avatar", AccountApi.avatar(r, u));
            o.addProperty("mobile", mask(Store.str(u, "mobile")));
            o.addProperty("wechat", Store.str(u, "wechat"));
            o.addProperty("invitation", Store.str(u, "invitation"));
            o.addProperty("group_title", Store.str(u, "group"));
            o.addProperty("relation", direct ? "直属粉丝" : "推荐粉丝");
            o.addProperty("remark", remark(r.store, r.uid(), Store.str(u, "id")));
            o.addProperty("isRemark", "1");
            o.addProperty("active_date", joined(u));
            o.addProperty("commission_for_me", Store.money(total(r.store, r.me, "team", x -> Store.str(u, "id").equals(Store.str(x, "user_id")))));
            JsonObject more = new JsonObject();
            List<JsonObject> theirs = fans(r.store, Store.str(u, "id"));
            JsonObject money = summary(r.store, u);
            more.addProperty("direct_total_member", String.valueOf(theirs.size()));
            more.addProperty("direct_today_member", String.valueOf(theirs.stream().filter(f -> joined(f).equals(day(0))).count()));
            more.addProperty("direct_month_member", String.valueOf(theirs.stream().filter(f -> joined(f).startsWith(day(0).substring(0, 7))).count()));
            more.addProperty("pre_commission_today", Store.money(total(r.store, u, "all", x -> !INVALID.equals(Store.str(x, "status")) && Store.str(x, "order_create_at").startsWith(day(0)))));
            more.addProperty("pre_commission_month", Store.str(money, "this_month_income"));
            more.addProperty("commission_lastmonth", Store.str(money, "last_month_money_js"));
            o.add("more", more);
            o.add("pid", pidInfo(r, r.store.get("users", Store.str(u, "pid"))));
            return o;
        });
        b.user("/api/ucenter/teamRemark", r -> {
            String id = Store.str(member(r), "id");
            r.store.remove("remarks", x -> r.uid().equals(Store.str(x, "user_id")) && id.equals(Store.str(x, "fan_id")));
            JsonObject x = new JsonObject();
            x.addProperty("user_id", r.uid());
            x.addProperty("fan_id", id);
            x.addProperty("remark", r.p("remark"));
            r.store.add("remarks", x);
            return null;
        });
        b.user("/api/ucenter/teamFansReportInfo", r -> {
            JsonObject o = new JsonObject();
            List<JsonObject> direct = fans(r.store, r.uid());
            List<JsonObject> indirect = indirect(r.store, r.uid());
            o.addProperty("direct", String.valueOf(direct.size()));
            o.addProperty("indirect", String.valueOf(indirect.size()));
            o.addProperty("user_fans", String.valueOf(direct.size() + indirect.size()));
            o.addProperty("direct_real", String.valueOf(direct.stream().filter(u -> active(r.store, u)).count()));
            o.addProperty("indirect_real", String.valueOf(indirect.stream().filter(u -> active(r.store, u)).count()));
            o.addProperty("user_fans_real", String.valueOf(direct.stream().filter(u -> active(r.store, u)).count() + indirect.stream().filter(u -> active(r.store, u)).count()));
            // 有效N人's tip: what active() counts.
            o.addProperty("direct_real_more", "有效粉丝：近30天有下单的直属粉丝，共" + Store.str(o, "direct_real") + "人");
            o.addProperty("indirect_real_more", "有效粉丝：近30天有下单的推荐粉丝，共" + Store.str(o, "indirect_real") + "人");
            return o;
        });
        b.user("/api/ucenter/teamFansReport", r -> {
            // The figures of the period of type: 1 今日, 2 昨日, 3 本月 (dayRange's 4).
            String type = r.p("type", "1");
            String[] range = dayRange("3".equals(type) ? "4" : type);
            String name = "2".equals(type) ? "昨日" : "3".equals(type) ? "本月" : "今日";
            JsonObject o = new JsonObject();
            o.add("direct", fansReport(r.store, fans(r.store, r.uid()), range, name));
            o.add("indirect", fansReport(r.store, indirect(r.store, r.uid()), range, name));
            return o;
        });
        b.user("/api/ucenter/teamRank", r -> {
            // Type 1 ranks my direct fans by their earnings (元), type 2 by their orders, type 3 by
            // their own fans, all of the period (flag as dayRange's day_type).
            String type = r.p("type", "1");
            String[] range = dayRange(r.p("flag", "1"));
            Predicate<JsonObject> inRange = o -> Store.str(o, "order_create_at").compareTo(range[0]) >= 0 && Store.str(o, "order_create_at").compareTo(range[1]) < 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : fans(r.store, r.uid())) {
                JsonObject c = new JsonObject();
                double score = "1".equals(type) ? total(r.store, u, "all", o -> !INVALID.equals(Store.str(o, "status")) && inRange.test(o))
                        : "2".equals(type) ? r.store.where("orders", o -> Store.str(u, "id").equals(Store.str(o, "user_id")) && inRange.test(o)).size()
                        : fans(r.store, Store.str(u, "id")).stream().filter(f -> joined(f).compareTo(range[0]) >= 0 && joined(f).compareTo(range[1]) < 0).count();
                c.addProperty("id", Store.str(u, "id"));
                c.addProperty("nickname", Store.str(u, "nickname"));
                c.addProperty("avatar", AccountApi.avatar(r, u));
                c.addProperty("group_title", Store.str(u, "group"));
                c.addProperty("score", "1".equals(type) ? Store.money(score) : String.valueOf((int) score));
                c.addProperty("unit_name", "1".equals(type) ? "元" : "2".equals(type) ? "单" : "人");
                c.addProperty("join_data", joined(u));
                // The row's medal icons (a tap asks medal/userHonor for the details).
                c.add("medal", AccountApi.publicUser(r, u, null).get("medal"));
                rows.add(c);
            }
            rows.sort(Comparator.comparingDouble((JsonObject c) -> -Store.num(c, "score")));
            // The app numbers a list row as its index plus position: the rank of the list's first row, after the
            // podium's three.
            rows.forEach(c -> c.addProperty("position", 4));
            return Req.cells(rows, 50010);
        });
        b.user("/api/ucenter/invitationList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            // Whom I (my own id) or my fan (id) invited; isAuth 0 all, 1 authorised, 2 not.
            JsonObject inviter = r.uid().equals(r.p("id")) ? r.me : member(r);
            // 复制邀请语 copies a row's wenan: the share page's words with my own invitation code and link.
            JsonObject friend = r.store.doc("share_friend");
            String code = Store.str(r.me, "invitation");
            String wenan = Store.str(friend, "link_title") + "，" + Store.str(friend, "link_description") + "！注册填写我的邀请码 " + code
                    + "：" + r.backend.url() + "/invite?invitation=" + code;
            for (JsonObject u : fans(r.store, Store.str(inviter, "id"))) {
                boolean auth = Store.num(u, "taobao_bind") == 1;
                if ("1".equals(r.p("isAuth")) && !auth || "2".equals(r.p("isAuth")) && auth) {
                    continue;
                }
                JsonObject c = new JsonObject();
                c.addProperty("nickname", Store.str(u, "nickname"));
                c.addProperty("avatar", AccountApi.avatar(r, u));
                c.addProperty("time", joined(u));
                c.addProperty("step", auth ? "已授权" : "未授权");
                c.addProperty("wenan", wenan);
                rows.add(c);
            }
            return r.page(rows, 50013);
        });
    }

    /** MeUserData's money fields for u, computed from the ledger. */
    static JsonObject summary(Store store, JsonObject u) {
        String uid = Store.str(u, "id");
        Predicate<JsonObject> valid = o -> !INVALID.equals(Store.str(o, "status"));
        Predicate<JsonObject> settled = o -> SETTLED.equals(Store.str(o, "status"));
        double settledAll = total(store, u, "all", settled) + rewards(store, uid);
        double balance = balance(store, u, "0") + balance(store, u, "2");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        String last = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        JsonObject s = new JsonObject();
        s.addProperty("money", Store.money(balance));
        s.addProperty("settlement_balance", Store.money(balance));
        s.addProperty("total_income", Store.money(settledAll));
        s.addProperty("total_earning", Store.money(settledAll));
        s.addProperty("total_commission", Store.money(total(store, u, "all", valid)));
        s.addProperty("this_month_income", Store.money(total(store, u, "all", o -> valid.test(o) && Store.str(o, "order_create_at").startsWith(month))));
        s.addProperty("last_month_money", Store.money(total(store, u, "all", o -> valid.test(o) && Store.str(o, "order_create_at").startsWith(last))));
        s.addProperty("last_month_money_js", Store.money(total(store, u, "all", o -> settled.test(o) && Store.str(o, "order_create_at").startsWith(last))));
        s.addProperty("tuanduisum", fans(store, uid).size() + indirect(store, uid).size());
        s.addProperty("tuandui", String.valueOf(fans(store, uid).size()));
        return s;
    }

    /** Every commission line of u: {"order", "amount", "role": self|team}; scope self, team or all. */
    static List<JsonObject> earnings(Store store, JsonObject u, String scope) {
        String uid = Store.str(u, "id");
        double rate = Store.num(store.doc("money_rules"), "team_rate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.all("orders")) {
            JsonObject buyer = store.get("users", Store.str(o, "user_id"));
            boolean self = uid.equals(Store.str(o, "user_id"));
            boolean team = buyer != null && uid.equals(Store.str(buyer, "pid"));
            if (self && !"team".equals(scope) || team && !"self".equals(scope)) {
                JsonObject e = new JsonObject();
                e.add("order", o);
                // a team share is paid in cents, as the pages show it
                e.addProperty("amount", self ? Store.num(o, "commission") : Math.round(Store.num(o, "commission") * rate * 100) / 100.0);
                e.addProperty("role", self ? "self" : "team");
                out.add(e);
            }
        }
        out.sort(Comparator.comparing((JsonObject e) -> Store.str(e.getAsJsonObject("order"), "order_create_at")).reversed());
        return out;
    }

    static double total(Store store, JsonObject u, String scope, Predicate<JsonObject> order) {
        double sum = 0;
        for (JsonObject e : earnings(store, u, scope)) {
            if (order.test(e.getAsJsonObject("order"))) {
                sum += Store.num(e, "amount");
            }
        }
        return sum;
    }

    private static Object searchOrders(Req r) {
        boolean team = "team".equals(r.p("page_flag"));
        String k = r.p("keyword");
        String start = r.p("start_date");
        String end = r.p("end_date");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : earnings(r.store, r.me, team ? "team" : "self")) {
            JsonObject o = e.getAsJsonObject("order");
            String created = Store.str(o, "order_create_at");
            if (!r.p("status").isEmpty() && !"0".equals(r.p("status")) && !r.p("status").equals(Store.str(o, "status"))
                    || !r.p("qudao").isEmpty() && !"0".equals(r.p("qudao")) && !r.p("qudao").equals(Store.str(o, "qudao"))
                    || !k.isEmpty() && !Store.str(o, "order_id").contains(k) && !Store.str(o, "goods_title").contains(k)
                    || !start.isEmpty() && created.compareTo(start) < 0 || !end.isEmpty() && created.substring(0, 10).compareTo(end) > 0) {
                continue;
            }
            JsonObject cell = orderCell(r, o, Store.num(e, "amount"));
            // hide: all, order_id or commission masks those fields of every order (empty: none).
            String hide = r.p("hide");
            if (!hide.isEmpty()) {
                cell.addProperty("hide", "1");
                if (!"commission".equals(hide)) {
                    cell.addProperty("order_id", mask(Store.str(o, "order_id")));
                }
                if (!"order_id".equals(hide)) {
                    cell.addProperty("commission", "");
                }
            }
            rows.add(cell);
        }
        JsonObject d = r.page(rows, team ? 50012 : 50004);
        JsonObject ad = r.store.doc("order_ad");
        if (ad.size() > 0) {
            d.add("order_ad", ad);
        }
        return d;
    }

    private static JsonObject orderCell(Req r, JsonObject o, double amount) {
        JsonObject c = o.deepCopy();
        JsonObject buyer = r.store.get("users", Store.str(o, "user_id"));
        c.addProperty("pre_commission", Store.money(amount));
        c.addProperty("commission", Store.money(amount));
        c.addProperty("view_commission", Store.money(amount));
        c.addProperty("status_name", STATUS.getOrDefault(Store.str(o, "status"), ""));
        c.addProperty("status_title", STATUS.getOrDefault(Store.str(o, "status"), ""));
        c.addProperty("nickname", Store.str(buyer, "nickname"));
        c.addProperty("avatar", AccountApi.avatar(r, buyer));
        c.addProperty("has_goods_detail", "1");
        c.remove("user_id");
        return c;
    }

    private static Object earningsPage(Req r) {
        String scope = "2".equals(r.p("channel")) ? "team" : "self";
        String[] range = period(r.p("sub_type", "1"));
        List<JsonObject> lines = earnings(r.store, r.me, scope);
        lines.removeIf(e -> {
            String created = Store.str(e.getAsJsonObject("order"), "order_create_at");
            return created.compareTo(range[0]) < 0 || created.compareTo(range[1]) >= 0;
        });
        JsonObject d = new JsonObject();
        double money = 0;
        double settle = 0;
        int count = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : lines) {
            JsonObject o = e.getAsJsonObject("order");
            if (INVALID.equals(Store.str(o, "status"))) {
                continue;
            }
            count++;
            money += Store.num(e, "amount");
            if (SETTLED.equals(Store.str(o, "status"))) {
                settle += Store.num(e, "amount");
            }
            JsonObject row = new JsonObject();
            String created = Store.str(o, "order_create_at");
            row.addProperty("month", created.substring(0, 7));
            row.addProperty("day", created.substring(8, 10));
            row.addProperty("time", created);
            row.addProperty("money", Store.money(Store.num(e, "amount")));
            row.addProperty("msg", Store.str(o, "goods_title"));
            row.addProperty("status", Store.str(o, "status"));
            row.addProperty("memo", STATUS.getOrDefault(Store.str(o, "status"), ""));
            rows.add(row);
        }
        if ("2".equals(r.p("channel")) && "2".equals(r.p("type"))) {
            // 活动奖励: the list is the user's activity rewards.
            rows.clear();
            for (JsonObject w : r.store.where("rewards", x -> r.uid().equals(Store.str(x, "user_id")))) {
                // as the bill's: status 1 money in, 2 taken back, with the plain amount
                rows.add(billRow(Store.str(w, "time"), Store.num(w, "money"), Store.str(w, "msg"), "已到账", Store.str(w, "id")));
            }
        }
        JsonObject page = r.page(rows, 50019);
        d.add("list", page.get("list"));
        d.add("cursor_id", page.get("cursor_id"));
        d.add("qudao", Req.cells(byPlatform(r, lines, 50003), 50003));
        d.addProperty("totalCount", String.valueOf(count));
        d.addProperty("totalMoney", Store.money(money));
        d.addProperty("totalSettle", Store.money(settle));
        return d;
    }

    /** Commission of lines per platform (qudao) as list rows. */
    private static List<JsonObject> byPlatform(Req r, List<JsonObject> lines, int cellType) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject p : r.store.all("platforms")) {
            JsonObject row = new JsonObject();
            row.addProperty("name", Store.str(p, "name"));
            row.addProperty("qudao", Store.str(p, "qudao"));
            row.addProperty("channel", r.p("channel", "1"));
            row.addProperty("money", "0.00");
            row.addProperty("settle", "0.00");
            row.addProperty("times", "0");
            rows.put(Store.str(p, "qudao"), row);
        }
        for (JsonObject e : lines) {
            JsonObject o = e.getAsJsonObject("order");
            JsonObject row = rows.get(Store.str(o, "qudao"));
            if (row == null || INVALID.equals(Store.str(o, "status"))) {
                continue;
            }
            row.addProperty("times", String.valueOf((int) Store.num(row, "times") + 1));
            row.addProperty("money", Store.money(Store.num(row, "money") + Store.num(e, "amount")));
            if (SETTLED.equals(Store.str(o, "status"))) {
                row.addProperty("settle", Store.money(Store.num(row, "settle") + Store.num(e, "amount")));
            }
        }
        return new ArrayList<>(rows.values());
    }

    /** [from, to) of sub_type 1 today, 2 yesterday, 3 this month, 4 last month. */
    private static String[] period(String subType) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
        switch (subType) {
            case "2":
                return new String[]{day(-1), day(0)};
            case "3":
                String m = month.format(c.getTime());
                c.add(Calendar.MONTH, 1);
                return new String[]{m, month.format(c.getTime())};
            case "4":
                String now = month.format(c.getTime());
                c.add(Calendar.MONTH, -1);
                return new String[]{month.format(c.getTime()), now};
            default:
                return new String[]{day(0), day(1)};
        }
    }

    /** [from, to) of a day_type (flag): 1 today, 2 yesterday, 3 the last seven days, 4 this month, 5 last month. */
    private static String[] dayRange(String flag) {
        return "3".equals(flag) ? new String[]{day(-6), day(1)} : period("4".equals(flag) ? "3" : "5".equals(flag) ? "4" : flag);
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The report of a month; the fans who ordered in it are added to buyers. */
    private static JsonObject monthReport(Store store, JsonObject u, Calendar month, Set<String> buyers) {
        String m = new SimpleDateFormat("yyyy-MM").format(month.getTime());
        Predicate<JsonObject> in = o -> !INVALID.equals(Store.str(o, "status")) && Store.str(o, "order_create_at").startsWith(m);
        JsonObject o = new JsonObject();
        o.addProperty("date", m);
        o.addProperty("month", month.get(Calendar.MONTH) + 1);
        // the two fan lines count people: the fans who joined in the month, and those who ordered in it
        List<JsonObject> fans = fans(store, Store.str(u, "id"));
        o.addProperty("direct", String.valueOf(fans.stream().filter(f -> joined(f).startsWith(m)).count()));
        fans.removeIf(f -> store.all("orders").stream().noneMatch(x -> in.test(x) && Store.str(f, "id").equals(Store.str(x, "user_id"))));
        fans.forEach(f -> buyers.add(Store.str(f, "id")));
        o.addProperty("indirect", String.valueOf(fans.size()));
        o.addProperty("settle", Store.money(total(store, u, "all", x -> in.test(x) && SETTLED.equals(Store.str(x, "status")))));
        // A month is reached once it has come: its figures show.
        o.addProperty("reach", m.compareTo(new SimpleDateFormat("yyyy-MM").format(new Date())) <= 0 ? "1" : "0");
        return o;
    }

    private static void add(double[] sums, JsonObject rep) {
        sums[0] += Store.num(rep, "direct");
        sums[2] += Store.num(rep, "settle");
    }

    private static JsonObject totals(double[] sums) {
        JsonObject o = new JsonObject();
        o.addProperty("direct", String.valueOf((long) sums[0]));
        o.addProperty("indirect", String.valueOf((long) sums[1]));
        o.addProperty("settle", Store.money(sums[2]));
        o.addProperty("reach", Store.money(sums[0] + sums[1]));
        return o;
    }

    private static JsonObject billRow(String time, double money, String msg, String statusText, String sn) {
        JsonObject row = new JsonObject();
        row.addProperty("time", time);
        row.addProperty("month", time.length() >= 7 ? time.substring(0, 7) : "");
        row.addProperty("day", time.length() >= 10 ? time.substring(8, 10) : "");
        // The list signs the amount itself: status 1 is money in, any other out.
        row.addProperty("money", Store.money(Math.abs(money)));
        row.addProperty("status", money >= 0 ? "1" : "2");
        row.addProperty("msg", msg);
        row.addProperty("memo", msg);
        row.addProperty("status_text", statusText);
        row.addProperty("order_sn", sn);
        return row;
    }

    /**
     * The bill rows of u: settled commissions, rewards and withdrawals (in this order). Each row carries the
     * balance before and after it, summed in time order over all three; a failed withdrawal (3) gives it back.
     */
    private static List<List<JsonObject>> bills(Store store, JsonObject u) {
        String uid = Store.str(u, "id");
        List<JsonObject> commissions = new ArrayList<>();
        List<JsonObject> rewards = new ArrayList<>();
        List<JsonObject> draws = new ArrayList<>();
        Map<JsonObject, Double> moves = new IdentityHashMap<>();
        for (JsonObject e : earnings(store, u, "all")) {
            JsonObject o = e.getAsJsonObject("order");
            if (SETTLED.equals(Store.str(o, "status"))) {
                JsonObject row = billRow(Store.str(o, "order_finish_at"), Store.num(e, "amount"),
                        ("team".equals(Store.str(e, "role")) ? "团队收益：" : "推广收益：") + Store.str(o, "goods_title"), "已结算", Store.str(o, "order_id"));
                commissions.add(row);
                moves.put(row, Store.num(e, "amount"));
            }
        }
        for (JsonObject w : store.where("rewards", x -> uid.equals(Store.str(x, "user_id")))) {
            JsonObject row = billRow(Store.str(w, "time"), Store.num(w, "money"), Store.str(w, "msg"), "已到账", Store.str(w, "id"));
            rewards.add(row);
            moves.put(row, Store.num(w, "money"));
        }
        for (JsonObject w : withdrawals(store, uid)) {
            JsonObject row = billRow(Store.str(w, "time"), -Store.num(w, "amount"), "提现到" + Store.str(w, "account_name"), Store.str(w, "status_text"), Store.str(w, "id"));
            row.addProperty("status", DRAW_STATUS.get(Store.str(w, "status")));
            row.addProperty("actual_amount", Store.money(Store.num(w, "amount") - Store.num(w, "cost_amount")));
            row.addProperty("fail_msg", Store.str(w, "fail_msg"));
            draws.add(row);
            moves.put(row, "3".equals(Store.str(w, "status")) ? 0 : -Store.num(w, "amount"));
        }
        List<JsonObject> timeline = new ArrayList<>(commissions);
        timeline.addAll(rewards);
        timeline.addAll(draws);
        timeline.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "time")));
        double balance = 0;
        for (JsonObject row : timeline) {
            row.addProperty("before", Store.money(balance));
            balance += moves.get(row);
            row.addProperty("after", Store.money(balance));
        }
        return List.of(commissions, rewards, draws);
    }

    private static List<JsonObject> withdrawals(Store store, String uid) {
        return store.where("withdrawals", w -> uid.equals(Store.str(w, "user_id")));
    }

    /**
     * Withdrawn amount of uid in a state: 1 under review, 2 paid out (3, failed, gives it back); from the
     * balance of a type (0 推广收益, 2 活动奖励).
     */
    private static double withdrawn(Store store, String uid, String status, String type) {
        double sum = 0;
        for (JsonObject w : withdrawals(store, uid)) {
            if (status.equals(Store.str(w, "status")) && type.equals("2".equals(Store.str(w, "type")) ? "2" : "0")) {
                sum += Store.num(w, "amount");
            }
        }
        return sum;
    }

    /** What may be withdrawn from a balance: 0 推广收益 (settled commission), 2 活动奖励 (rewards); less what was withdrawn from it. */
    private static double balance(Store store, JsonObject u, String type) {
        String uid = Store.str(u, "id");
        double in = "2".equals(type) ? rewards(store, uid) : settledCommission(store, u);
        // in cents, as the page shows it and 全部提现 asks for it
        return Math.round((in - withdrawn(store, uid, "1", type) - withdrawn(store, uid, "2", type)) * 100) / 100.0;
    }

    /** The commission of u's settled orders (已结算收益). */
    static double settledCommission(Store store, JsonObject u) {
        return total(store, u, "all", o -> SETTLED.equals(Store.str(o, "status")));
    }

    /** The balance a request names: 2 活动奖励, else 0 推广收益. */
    private static String type(Req r) {
        return "2".equals(r.p("type")) ? "2" : "0";
    }

    /** The sum of uid's activity rewards. */
    private static double rewards(Store store, String uid) {
        double sum = 0;
        for (JsonObject w : store.where("rewards", x -> uid.equals(Store.str(x, "user_id")))) {
            sum += Store.num(w, "money");
        }
        return sum;
    }

    private static JsonObject card(Store store, String uid, String payType) {
        return store.first("pay_cards", x -> uid.equals(Store.str(x, "user_id")) && payType.equals(Store.str(x, "pay_type")));
    }

    /** Alipay is free; cards pay 1% (at least 1 yuan). */
    private static double fee(String payType, double amount) {
        return "1".equals(payType) || amount <= 0 ? 0 : Math.max(1, Math.round(amount) / 100.0);
    }

    static List<JsonObject> fans(Store store, String uid) {
        return store.where("users", u -> uid.equals(Store.str(u, "pid")));
    }

    private static List<JsonObject> indirect(Store store, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fans(store, uid)) {
            out.addAll(fans(store, Store.str(f, "id")));
        }
        return out;
    }

    private static JsonObject member(Req r) {
        JsonObject u = r.store.get("users", r.need("id", "参数错误"));
        if (u == null || !r.uid().equals(Store.str(u, "pid"))
                && !r.uid().equals(Store.str(r.store.get("users", Store.str(u, "pid")), "pid"))) {
            throw Req.fail("该用户不是你的粉丝");
        }
        return u;
    }

    private static List<JsonObject> memberCells(Req r, List<JsonObject> members) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : members) {
            JsonObject c = new JsonObject();
            String id = Store.str(u, "id");
            c.addProperty("id", id);
            c.addProperty("nickname", Store.str(u, "nickname"));
            c.addProperty("avatar", AccountApi.avatar(r, u));
            c.addProperty("mobile", mask(Store.str(u, "mobile")));
            c.addProperty("group_title", Store.str(u, "group"));
            c.addProperty("join_data", joined(u));
            c.addProperty("relation", r.uid().equals(Store.str(u, "pid")) ? "直属" : "推荐");
            c.addProperty("isAuth", Store.num(u, "taobao_bind") == 1 ? "1" : "0");
            c.addProperty("isOrder", r.store.first("orders", o -> id.equals(Store.str(o, "user_id"))) != null ? "1" : "0");
            List<JsonObject> theirFans = fans(r.store, id);
            c.addProperty("isInvitationlist", theirFans.isEmpty() ? "0" : "1");
            // The row's figures of the member's own team.
            JsonArray figures = new JsonArray();
            String[][] team = {
                    {"直属粉丝", String.valueOf(theirFans.size())},
                    {"推荐粉丝", String.valueOf(indirect(r.store, id).size())},
                    {"订单", String.valueOf(r.store.where("orders", o -> id.equals(Store.str(o, "user_id"))).size())},
                    {"贡献收益", Store.money(total(r.store, r.me, "team", o -> id.equals(Store.str(o, "user_id"))))}};
            for (String[] f : team) {
                JsonObject row = new JsonObject();
                row.addProperty("name", f[0]);
                row.addProperty("value", f[1]);
                figures.add(row);
            }
            c.add("child_rows", figures);
            // isRemark: the fan may be given a remark (the row's remark button).
            c.addProperty("isRemark", "1");
            c.addProperty("remark", remark(r.store, r.uid(), id));
            rows.add(c);
        }
        return rows;
    }

    private static String remark(Store store, String uid, String fanId) {
        return Store.str(store.first("remarks", x -> uid.equals(Store.str(x, "user_id")) && fanId.equals(Store.str(x, "fan_id"))), "remark");
    }

    private static JsonObject pidInfo(Req r, JsonObject u) {
        JsonObject p = new JsonObject();
        if (u == null) {
            return p;
        }
        for (String k : new String[]{"id", "nickname", "wechat", "wechat_code", "team_phone"}) {
            p.addProperty(k, Store.str(u, k));
        }
        p.addProperty("avatar", AccountApi.avatar(r, u));
        p.addProperty("mobile", mask(Store.str(u, "mobile")));
        return p;
    }

    /** The members' figures of the period [range[0], range[1]), named name (今日, 昨日, 本月). */
    private static JsonObject fansReport(Store store, List<JsonObject> members, String[] range, String name) {
        JsonObject o = new JsonObject();
        Predicate<String> in = t -> t.compareTo(range[0]) >= 0 && t.compareTo(range[1]) < 0;
        // an order of the period that stands: an 已失效 one counts nowhere, as in the monthly report
        Predicate<JsonObject> placed = x -> !INVALID.equals(Store.str(x, "status")) && in.test(Store.str(x, "order_create_at"));
        Predicate<JsonObject> ordered = u -> store.first("orders", x -> Store.str(u, "id").equals(Store.str(x, "user_id")) && placed.test(x)) != null;
        // active in the period: ordered in it
        long act = members.stream().filter(ordered).count();
        o.addProperty("actpeople", String.valueOf(act));
        o.addProperty("noactpeople", String.valueOf(members.size() - act));
        o.addProperty("newpeople", String.valueOf(members.stream().filter(u -> in.test(joined(u))).count()));
        o.addProperty("noactpeople_more", "未活跃粉丝：" + name + "没有下单的粉丝，共" + (members.size() - act) + "人");
        o.addProperty("orderNum", String.valueOf(members.stream().mapToLong(u -> store.where("orders", x -> Store.str(u, "id").equals(Store.str(x, "user_id")) && placed.test(x)).size()).sum()));
        // find_order: the fans who ordered in the period
        o.addProperty("find_order", String.valueOf(act));
        // oauth_time: the fans who authorised in the period (a fan seeded authorised, with no time, on the day they joined)
        o.addProperty("oauth_time", String.valueOf(members.stream().filter(u -> Store.num(u, "taobao_bind") == 1
                && in.test(date(u, u.has("taobao_bind_time") ? "taobao_bind_time" : "jointime"))).count()));
        return o;
    }

    /** Active: ordered in the last 30 days (an 已失效 order not counted). */
    private static boolean active(Store store, JsonObject u) {
        String since = day(-30);
        return store.first("orders", o -> Store.str(u, "id").equals(Store.str(o, "user_id")) && !INVALID.equals(Store.str(o, "status"))
                && Store.str(o, "order_create_at").compareTo(since) >= 0) != null;
    }

    private static String joined(JsonObject u) {
        return date(u, "jointime");
    }

    /** The day of the user's time field (seconds). */
    private static String date(JsonObject u, String field) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date((long) Store.num(u, field) * 1000));
    }

    private static String mask(String mobile) {
        return mobile.length() < 7 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
