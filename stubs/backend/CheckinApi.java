package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Backend replacement, daily sign-in and coins: check-in streaks and reminders, tasks, the
 * lottery, the earnings card, the coin log and the coin shop (goods, seckill and its reminders,
 * addresses, exchange orders). Coins are the sum of the user's coin log.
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
        b.user("/api/checkin/setRemind", r -> {
            r.me.addProperty("checkin_remind", "1".equals(r.p("is_remind")) ? "1" : "0");
            return null;
        });
        b.user("/api/checkin/subscribe", r -> {
            // The seckill reminder of one slot (by default the next one, which the sign-in page announces).
            String slot = r.p("seckill_id", slotId(1));
            r.store.remove("seckill_subscribes", s -> r.uid().equals(Store.str(s, "user_id")) && slot.equals(Store.str(s, "seckill_id")));
            if ("1".equals(r.p("subscribe"))) {
                JsonObject s = new JsonObject();
                s.addProperty("user_id", r.uid());
                s.addProperty("seckill_id", slot);
                r.store.add("seckill_subscribes", s);
            }
            return null;
        });
        b.user("/api/checkin/index", r -> {
            JsonObject d = new JsonObject();
            JsonArray cats = new JsonArray();
            for (JsonElement c : r.store.doc("checkin_rules").getAsJsonArray("task_categories")) {
                JsonObject cat = c.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject t : r.store.where("tasks", t -> Store.str(cat, "cat_id").equals(Store.str(t, "cat_id")))) {
                    list.add(taskItem(r, t));
                }
                cat.add("task_list", list);
                cats.add(cat);
            }
            d.add("task_data", cats);
            // The sign-in page announces the next seckill slot: its seckill goods count down to the start.
            JsonObject next = seckillInfo(1);
            long wait = next.get("start_time").getAsLong() - next.get("server_time").getAsLong();
            JsonArray goods = new JsonArray();
            for (JsonObject g : r.store.all("coin_goods")) {
                JsonObject o = g.deepCopy();
                if ("seckill".equals(Store.str(g, "kind"))) {
                    o.addProperty("init_remain_str", String.format("%02d:%02d:%02d", wait / 3600, wait / 60 % 60, wait % 60));
                }
                o.remove("kind");
                goods.add(o);
            }
            d.add("goods_data", goods);
            d.add("seckill_info", next);
            // Task coins not yet announced are shown once in the gold popup.
            int sum = 0;
            for (JsonObject l : r.store.where("coin_log", l -> r.uid().equals(Store.str(l, "user_id")) && "1".equals(Store.str(l, "task")) && !l.has("announced"))) {
                sum += (int) Store.num(l, "coin");
                l.addProperty("announced", "1");
            }
            JsonObject popup = new JsonObject();
            popup.addProperty("has_popup", sum > 0 ? "1" : "0");
            popup.addProperty("title", "任务奖励");
            popup.addProperty("content", "完成任务共获得" + sum + "金币");
            popup.addProperty("coin", String.valueOf(sum));
            d.add("popup_data", popup);
            d.addProperty("goods_more", "");
            return d;
        });
        b.user("/api/checkin/getTask", r -> {
            String id = r.need("task_id", "任务不存在");
            JsonObject task = r.store.get("tasks", id);
            if (task == null) {
                throw Req.fail("任务不存在");
            }
            if (doneToday(r, task)) {
                throw Req.fail("今日任务已完成");
            }
            JsonObject d = new JsonObject();
            if (!task.has("redirect_data")) {
                // A task without a page is done by taking it.
                finish(r, task);
                return d;
            }
            JsonObject redirect = task.getAsJsonObject("redirect_data").deepCopy();
            d.add("redirect_data", redirect);
            // A browse task's page runs the timer that reports it; others are reported by their own act (a share).
            // The page reads the task from its link's values, beside browse_time.
            if ("browse".equals(Store.str(task, "action"))) {
                if (!redirect.has("link_val")) {
                    redirect.add("link_val", new JsonObject());
                }
                redirect.getAsJsonObject("link_val").addProperty("task_sn", Store.str(task, "task_sn"));
                redirect.getAsJsonObject("link_val").addProperty("action", "browse");
            }
            return d;
        });
        b.user("/api/checkin/finishTask", r -> {
            String sn = r.need("task_sn", "任务不存在");
            JsonObject task = r.store.first("tasks", t -> sn.equals(Store.str(t, "task_sn")));
            if (task == null) {
                throw Req.fail("任务不存在");
            }
            if (doneToday(r, task)) {
                throw Req.fail("今日任务已完成");
            }
            finish(r, task);
            return null;
        });
        b.user("/api/checkin/lotteryActivityInfo", r -> {
            JsonObject rules = r.store.doc("checkin_rules");
            int left = drawsLeft(r);
            JsonObject d = lotteryState(r, left);
            d.addProperty("is_show", "1");
            d.addProperty("remaining_draws_text", "今日剩余" + left + "次");
            d.addProperty("draw_btn_text", left <= 0 ? "明日再来" : "1".equals(Store.str(d, "draw_btn_status"))
                    ? Store.str(rules, "lottery_cost") + "金币抽一次" : "做任务赚金币");
            d.addProperty("daily_limit", (int) Store.num(rules, "lottery_daily"));
            d.addProperty("today_drawn", (int) Store.num(rules, "lottery_daily") - left);
            d.addProperty("cycle_reward_count", (int) Store.num(rules, "lottery_cycle"));
            JsonArray prizes = new JsonArray();
            for (JsonObject p : r.store.all("lottery_prizes")) {
                JsonObject o = new JsonObject();
                o.addProperty("image_url", SystemApi.picture(r, Store.str(p, "image_url")));
                prizes.add(o);
            }
            d.add("prize_list", prizes);
            return d;
        });
        b.user("/api/checkin/lotteryDraw", r -> {
            JsonObject rules = r.store.doc("checkin_rules");
            int cost = (int) Store.num(rules, "lottery_cost");
            int left = drawsLeft(r);
            if (left <= 0) {
                throw Req.fail("今日抽奖次数已用完");
            }
            if (coins(r) < cost) {
                throw Req.fail("金币不足");
            }
            log(r, "抽奖", -cost);
            // Every lottery_cycle-th draw of a user wins the grand prize; the others go round the prizes.
            int drawn = draws(r, "");
            JsonObject prize;
            if (drawn % (int) Store.num(rules, "lottery_cycle") == 0) {
                prize = rules.getAsJsonObject("lottery_grand");
            } else {
                List<JsonObject> prizes = r.store.all("lottery_prizes");
                prize = prizes.get(r.store.where("lottery_wins", w -> true).size() % prizes.size());
            }
            JsonObject win = new JsonObject();
            win.addProperty("user_id", r.uid());
            win.addProperty("prize_name", Store.str(prize, "prize_name"));
            r.store.add("lottery_wins", win);
            if (Store.num(prize, "coin") > 0) {
                log(r, "抽奖奖励", (int) Store.num(prize, "coin"));
            }
            JsonObject d = lotteryState(r, left - 1);
            JsonObject p = new JsonObject();
            p.addProperty("prize_type", Store.str(prize, "prize_type"));
            p.addProperty("prize_name", Store.str(prize, "prize_name"));
            d.add("prize", p);
            d.addProperty("reward_sub_title", Store.num(prize, "coin") > 0 ? "已放入金币账户" : "");
            return d;
        });
        b.user("/api/checkin/commissionStat", r -> {
            // The user's earnings so far, for the card and its poster.
            int orders = 0;
            double pre = 0;
            double settled = 0;
            for (JsonObject e : MoneyApi.earnings(r.store, r.me, "all")) {
                JsonObject o = e.getAsJsonObject("order");
                if (!MoneyApi.INVALID.equals(Store.str(o, "status"))) {
                    orders++;
                    pre += Store.num(e, "amount");
                    settled += MoneyApi.SETTLED.equals(Store.str(o, "status")) ? Store.num(e, "amount") : 0;
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("order_count", String.valueOf(orders));
            d.addProperty("pre_commission", Store.money(pre));
            d.addProperty("commission", Store.money(settled));
            d.addProperty("fans_count", String.valueOf(MoneyApi.fans(r.store, r.uid()).size()));
            d.addProperty("date", today());
            d.addProperty("nickname", Store.str(r.me, "nickname"));
            d.addProperty("level_name", Store.str(r.me, "group"));
            d.addProperty("share_img", r.backend.url() + "/poster/earnings/" + r.uid() + ".png");
            d.addProperty("use_day", String.valueOf(1 + (System.currentTimeMillis() / 1000 - (long) Store.num(r.me, "jointime")) / 86400));
            return d;
        });
        b.user("/api/checkin/levelShare", r -> {
            // The first earnings share of a day earns coins; later ones show no dialog.
            JsonObject rules = r.store.doc("checkin_rules");
            if (r.store.first("coin_log", l -> r.uid().equals(Store.str(l, "user_id")) && "分享收益".equals(Store.str(l, "title"))
                    && Store.str(l, "time").startsWith(today())) != null) {
                return null;
            }
            log(r, "分享收益", (int) Store.num(rules, "level_share_coin"));
            JsonObject d = new JsonObject();
            d.addProperty("title", "分享成功");
            d.addProperty("content", "获得" + Store.str(rules, "level_share_coin") + "金币");
            JsonObject ok = new JsonObject();
            ok.addProperty("button_name", "我知道了");
            ok.addProperty("click_with_dismiss", "1");
            d.add("bottom_button", ok);
            return d;
        });
        b.user("/api/checkin/coinLog", r -> {
            // Type 1 the coins earned (奖励明细), 2 those spent (消耗明细).
            List<JsonObject> logs = r.store.where("coin_log", l -> r.uid().equals(Store.str(l, "user_id"))
                    && (!"1".equals(r.p("type")) || Store.num(l, "coin") > 0) && (!"2".equals(r.p("type")) || Store.num(l, "coin") < 0));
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
            d.add("seckill_info", seckillInfo(0));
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
        d.addProperty("is_remind", Store.str(r.me, "checkin_remind", "0"));
        String slot = slotId(1);
        boolean subscribed = r.store.first("seckill_subscribes", s -> r.uid().equals(Store.str(s, "user_id")) && slot.equals(Store.str(s, "seckill_id"))) != null;
        d.addProperty("subscribe", subscribed ? "1" : "0");
        d.addProperty("subscribe_text", "已设置开抢提醒");
        d.addProperty("unsubscribe_text", "已取消开抢提醒");
        boolean broken = streak == 0 && r.store.first("coin_log", l -> r.uid().equals(Store.str(l, "user_id")) && Store.str(l, "title").startsWith("签到")) != null;
        d.addProperty("break_checkin_notification", broken ? "已断签，今天重新开始连续签到" : "");
        d.add("series_list", series);
        JsonObject ci = new JsonObject();
        ci.addProperty("type", "1");
        ci.addProperty("series_checkin_day", String.valueOf(streak));
        // The day's reward: today's check-in's, or the one today's check-in would earn.
        ci.addProperty("coin", Store.str(days.get((today ? streak - 1 : streak) % days.size()).getAsJsonObject(), "coin"));
        d.add("checkin_info", ci);
        if (!today && !"0".equals(Store.str(r.me, "checkin_popup", "1"))) {
            // The reminder popup of the Me page (once a day, until turned off by setPopup).
            JsonObject remind = new JsonObject();
            remind.addProperty("title", Store.str(d, "checkin_title"));
            remind.addProperty("sub_title", "连续签到" + days.size() + "天领更多金币");
            remind.addProperty("btn_text", "去签到");
            remind.addProperty("dont_show_again", "0");
            JsonObject go = new JsonObject();
            go.addProperty("link_type", "native");
            go.addProperty("sub_type", "sign_in");
            remind.add("redirect_data", go);
            d.add("sign_remind_dialog", remind);
        }
        return d;
    }

    /** A task as TaskItemInfo, finished or not today. */
    private static JsonObject taskItem(Req r, JsonObject t) {
        boolean done = doneToday(r, t);
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(t, "id"));
        o.addProperty("cat_id", Store.str(t, "cat_id"));
        o.addProperty("title", Store.str(t, "title"));
        o.addProperty("times_title", done ? "(1/1)" : "(0/1)");
        o.addProperty("description", Store.str(t, "description"));
        o.addProperty("icon_url", Store.str(t, "icon_url"));
        o.addProperty("reward_coin", "+" + Store.str(t, "coin"));
        o.addProperty("coin_title", "+" + Store.str(t, "coin") + "金币");
        o.addProperty("button_title", Store.str(t, "button_title"));
        o.addProperty("is_finish", done ? "1" : "0");
        if (t.has("redirect_data")) {
            o.add("redirect_data", t.get("redirect_data").deepCopy());
        }
        return o;
    }

    private static boolean doneToday(Req r, JsonObject task) {
        String title = Store.str(task, "title");
        return r.store.first("coin_log", l -> r.uid().equals(Store.str(l, "user_id")) && title.equals(Store.str(l, "title"))
                && Store.str(l, "time").startsWith(today())) != null;
    }

    private static void finish(Req r, JsonObject task) {
        log(r, Store.str(task, "title"), (int) Store.num(task, "coin")).addProperty("task", "1");
        r.message = "任务完成，获得" + Store.str(task, "coin") + "金币";
    }

    /** The user's draws: all ever (day "") or on one day. */
    private static int draws(Req r, String day) {
        return r.store.where("coin_log", l -> r.uid().equals(Store.str(l, "user_id")) && "抽奖".equals(Store.str(l, "title"))
                && Store.str(l, "time").startsWith(day)).size();
    }

    private static int drawsLeft(Req r) {
        return (int) Store.num(r.store.doc("checkin_rules"), "lottery_daily") - draws(r, today());
    }

    /** The button and the cycle progress: 1 draw, 2 go earn coins by tasks, 0 none left today. */
    private static JsonObject lotteryState(Req r, int left) {
        JsonObject rules = r.store.doc("checkin_rules");
        JsonObject d = new JsonObject();
        String status = left <= 0 ? "0" : coins(r) >= Store.num(rules, "lottery_cost") ? "1" : "2";
        d.addProperty("draw_btn_status", status);
        d.addProperty("draw_tip_text", "0".equals(status) ? "今日抽奖次数已用完" : "今日还可抽" + left + "次");
        d.addProperty("cycle_remain_count", draws(r, "") % (int) Store.num(rules, "lottery_cycle"));
        return d;
    }

    /** An hourly seckill slot (SignInFlashInfo): round 0 runs now, round 1 starts at the next full hour. */
    private static JsonObject seckillInfo(int round) {
        Calendar c = slotStart(round);
        JsonObject info = new JsonObject();
        info.addProperty("id", slotId(round));
        info.addProperty("start_time", c.getTimeInMillis() / 1000);
        info.addProperty("end_time", c.getTimeInMillis() / 1000 + 3600);
        info.addProperty("server_time", System.currentTimeMillis() / 1000);
        return info;
    }

    private static String slotId(int round) {
        return new SimpleDateFormat("yyyyMMddHH").format(slotStart(round).getTime());
    }

    private static Calendar slotStart(int round) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.add(Calendar.HOUR_OF_DAY, round);
        return c;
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

    private static JsonObject log(Req r, String title, int coin) {
        JsonObject l = new JsonObject();
        l.addProperty("user_id", r.uid());
        l.addProperty("title", title);
        l.addProperty("coin", coin);
        l.addProperty("time", Store.now());
        return r.store.add("coin_log", l);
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
