package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Backend replacement, daily sign-in and coins: check-in streaks, browse tasks, the lottery, the
 * coin log and the coin shop (goods, seckill, addresses, exchange orders). Coins are the sum of
 * the user's coin log.
 */
final class CheckinApi {

    static void register(Backend b) {
        b.user("/api/checkin/userInfo", CheckinApi::info);
        b.user("/api/checkin/checkin", r -> {
            if (checkedToday(r)) {
                throw Req.fail("今天已经签到过了");
            }
            int day = streak(r) % days(r).size();
            int coin = (int) Store.num(days(r).get(day).getAsJsonObject(), "coin");
            log(r, "签到第" + (day + 1) + "天", coin);
            r.message = "签到成功，获得" + coin + "金币";
            return info(r);
        });
        b.user("/api/checkin/setPopup", r -> {
            r.me.addProperty("checkin_popup", r.p("is_popup", "1"));
            return null;
        });
        b.user("/api/checkin/finishTask", r -> {
            String sn = r.need("task_sn", "任务不存在");
            JsonObject task = r.store.first("tasks", t -> sn.equals(Store.str(t, "task_sn")));
            if (task == null) {
                throw Req.fail("任务不存在");
            }
            String title = Store.str(task, "title");
            if (r.store.first("coin_log", l -> r.uid().equals(Store.str(l, "user_id")) && title.equals(Store.str(l, "title"))
                    && Store.str(l, "time").startsWith(today())) != null) {
                throw Req.fail("今日任务已完成");
            }
            log(r, title, (int) Store.num(task, "coin"));
            r.message = "任务完成，获得" + Store.str(task, "coin") + "金币";
            return null;
        });
        b.user("/api/checkin/lotteryDraw", r -> {
            JsonObject rules = r.store.doc("checkin_rules");
            int cost = (int) Store.num(rules, "lottery_cost");
            int drawn = r.store.where("coin_log", l -> r.uid().equals(Store.str(l, "user_id")) && "抽奖".equals(Store.str(l, "title"))
                    && Store.str(l, "time").startsWith(today())).size();
            int left = (int) Store.num(rules, "lottery_daily") - drawn;
            if (left <= 0) {
                throw Req.fail("今日抽奖次数已用完");
            }
            if (coins(r) < cost) {
                throw Req.fail("金币不足");
            }
            log(r, "抽奖", -cost);
            List<JsonObject> prizes = r.store.all("lottery_prizes");
            JsonObject prize = prizes.get(r.store.where("lottery_wins", w -> true).size() % prizes.size());
            JsonObject win = new JsonObject();
            win.addProperty("user_id", r.uid());
            win.addProperty("prize_name", Store.str(prize, "prize_name"));
            r.store.add("lottery_wins", win);
            if ("coin".equals(Store.str(prize, "prize_type"))) {
                log(r, "抽奖奖励", (int) Store.num(prize, "coin"));
            }
            JsonObject d = new JsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("prize_type", Store.str(prize, "prize_type"));
            p.addProperty("prize_name", Store.str(prize, "prize_name"));
            d.add("prize", p);
            d.addProperty("cycle_remain_count", left - 1);
            d.addProperty("draw_btn_status", left - 1 > 0 ? "1" : "0");
            d.addProperty("draw_tip_text", "今日还可抽" + (left - 1) + "次");
            return d;
        });
        b.user("/api/checkin/coinLog", r -> {
            List<JsonObject> logs = r.store.where("coin_log", l -> r.uid().equals(Store.str(l, "user_id")));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = logs.size() - 1; i >= 0; i--) {
                JsonObject l = logs.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("title", Store.str(l, "title"));
                int coin = (int) Store.num(l, "coin");
                row.addProperty("coin", (coin > 0 ? "+" : "") + coin);
                row.addProperty("time", Store.str(l, "time"));
                rows.add(row);
            }
            return r.page(rows, 0);
        });

        b.user("/api/coinshop/goods", r -> r.page(r.store.where("coin_goods", g -> !"seckill".equals(Store.str(g, "kind"))), 0));
        b.user("/api/coinshop/seckillGoods", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("title", "金币秒杀");
            d.add("goods_list", Req.cells(r.store.where("coin_goods", g -> "seckill".equals(Store.str(g, "kind"))), 0));
            Calendar c = Calendar.getInstance();
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            JsonObject info = new JsonObject();
            info.addProperty("id", new SimpleDateFormat("yyyyMMddHH").format(c.getTime()));
            info.addProperty("start_time", c.getTimeInMillis() / 1000);
            info.addProperty("end_time", c.getTimeInMillis() / 1000 + 3600);
            info.addProperty("server_time", System.currentTimeMillis() / 1000);
            d.add("seckill_info", info);
            return d;
        });
        b.user("/api/coinshop/getDefaultAddress", r -> {
            JsonObject a = r.store.first("addresses", x -> r.uid().equals(Store.str(x, "user_id")) && "1".equals(Store.str(x, "is_default")));
            if (a == null) {
                return null;
            }
            JsonObject o = a.deepCopy();
            o.remove("user_id");
            return o;
        });
        b.user("/api/coinshop/buy", r -> buy(r, r.need("goods_id", "参数错误")));
        b.user("/api/coinshop/seckillBuy", r -> buy(r, r.need("goods_id", "参数错误")));
        b.user("/api/coinshop/orderList", r -> {
            List<JsonObject> orders = r.store.where("coin_orders", o -> r.uid().equals(Store.str(o, "user_id")));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = new JsonObject();
                o.addProperty("goods_name", Store.str(orders.get(i), "goods_name"));
                o.addProperty("coin", "-" + Store.str(orders.get(i), "coin"));
                o.addProperty("created_at", Store.str(orders.get(i), "created_at"));
                rows.add(o);
            }
            return r.page(rows, 0);
        });
    }

    private static Object info(Req r) {
        JsonObject d = new JsonObject();
        boolean today = checkedToday(r);
        int streak = streak(r);
        JsonArray series = new JsonArray();
        JsonArray days = days(r);
        int done = today ? (streak - 1) % days.size() + 1 : streak % days.size();
        for (int i = 0; i < days.size(); i++) {
            JsonObject day = days.get(i).getAsJsonObject().deepCopy();
            day.addProperty("is_checkin", i < done ? "1" : "0");
            day.addProperty("can_checkin", !today && i == done ? "1" : "0");
            day.addProperty("coin_text", "+" + Store.str(day, "coin"));
            series.add(day);
        }
        d.addProperty("user_id", r.uid());
        d.addProperty("coin", String.valueOf(coins(r)));
        d.addProperty("today_is_checkin", today ? "1" : "0");
        d.addProperty("checkin_title", today ? "已连续签到" + streak + "天" : "今日签到可领" + Store.str(days.get(streak % days.size()).getAsJsonObject(), "coin") + "金币");
        d.addProperty("is_popup", Store.str(r.me, "checkin_popup", "1"));
        d.addProperty("is_remind", Store.str(r.me, "checkin_popup", "1"));
        d.add("series_list", series);
        JsonObject ci = new JsonObject();
        ci.addProperty("type", "1");
        ci.addProperty("series_checkin_day", String.valueOf(streak));
        ci.addProperty("coin", String.valueOf(coins(r)));
        d.add("checkin_info", ci);
        return d;
    }

    /** Consecutive days checked in, ending today or yesterday. */
    private static int streak(Req r) {
        int n = 0;
        Calendar c = Calendar.getInstance();
        if (!checkedOn(r, day(c))) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        while (checkedOn(r, day(c))) {
            n++;
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    private static boolean checkedToday(Req r) {
        return checkedOn(r, today());
    }

    private static boolean checkedOn(Req r, String day) {
        return r.store.first("coin_log", l -> r.uid().equals(Store.str(l, "user_id")) && Store.str(l, "title").startsWith("签到")
                && Store.str(l, "time").startsWith(day)) != null;
    }

    private static JsonArray days(Req r) {
        return r.store.doc("checkin_rules").getAsJsonArray("series");
    }

    static int coins(Req r) {
        int sum = 0;
        for (JsonObject l : r.store.where("coin_log", x -> r.uid().equals(Store.str(x, "user_id")))) {
            sum += (int) Store.num(l, "coin");
        }
        return sum;
    }

    private static void log(Req r, String title, int coin) {
        JsonObject l = new JsonObject();
        l.addProperty("user_id", r.uid());
        l.addProperty("title", title);
        l.addProperty("coin", coin);
        l.addProperty("time", Store.now());
        r.store.add("coin_log", l);
    }

    private static Object buy(Req r, String goodsId) {
        JsonObject g = r.store.first("coin_goods", x -> goodsId.equals(Store.str(x, "id")) || goodsId.equals(Store.str(x, "goods_id")));
        if (g == null) {
            throw Req.fail("商品不存在");
        }
        if (Store.num(g, "usable_stock") <= 0) {
            throw Req.fail("库存不足");
        }
        int cost = (int) Store.num(g, "coin");
        if (coins(r) < cost) {
            throw Req.fail("金币不足");
        }
        if ("1".equals(Store.str(g, "requires_shipping"))) {
            r.store.remove("addresses", a -> r.uid().equals(Store.str(a, "user_id")));
            JsonObject a = new JsonObject();
            a.addProperty("user_id", r.uid());
            for (String k : new String[]{"name", "mobile", "area", "address"}) {
                a.addProperty(k, r.need(k, "请填写完整收货信息"));
            }
            a.addProperty("is_default", "1");
            r.store.add("addresses", a);
        }
        g.addProperty("usable_stock", (long) Store.num(g, "usable_stock") - 1);
        log(r, "兑换 " + Store.str(g, "name"), -cost);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", r.uid());
        o.addProperty("goods_name", Store.str(g, "name"));
        o.addProperty("coin", String.valueOf(cost));
        o.addProperty("remark", r.p("remark"));
        o.addProperty("created_at", Store.now());
        r.store.add("coin_orders", o);
        JsonObject d = new JsonObject();
        d.addProperty("title", "兑换成功");
        d.addProperty("content", "已使用" + cost + "金币兑换" + Store.str(g, "name"));
        JsonObject ok = new JsonObject();
        ok.addProperty("button_name", "我知道了");
        ok.addProperty("click_with_dismiss", "1");
        d.add("bottom_button", ok);
        return d;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String day(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
