package com.rendalia.nok.ui.me.activity.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.rendalia.nok.ui.login.LoginTest.toast;

import app.AppHarness;
import app.AppRunner;

import backend.ServerSays;
import backend.StoreRows;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomePopupsTest;
import com.rendalia.nok.ui.home.activity.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.libpag.PAGFile;
import org.libpag.PAGView;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

/** Daily sign-in and coins: from the Me tab's reminder to the sign-in page and the coin shop. */
@RunWith(AppRunner.class)
public class SignInTest {

    private static final String ME = "13800000001";

    /** Logs in and opens the Me tab, closing the home page's 0元购 guide when it comes first. */
    static AppHarness meTab() {
        AppHarness app = AppHarness.startToMain().login(ME);
        app.click("我的");
        app.waitFor("the Me tab's popup", () -> app.has("去签到") || app.has(":"));
        if (!app.has("去签到")) {
            app.click(R.id.iv_close);
        }
        return app;
    }

    /** Logs in and opens 每日签到 from the Me tab's menu. */
    static AppHarness signInPage() {
        return signInPage(ME);
    }

    static AppHarness signInPage(String mobile) {
        AppHarness app = AppHarness.startToMain().login(mobile);
        app.meTab();
        // Robolectric runs unpaused frames inside idle(): the prize marquee's endless auto-scroll would never let it return
        ShadowChoreographer.setPaused(true);
        app.click("每日签到");
        app.activity(SignInActivity.class);
        app.find("今日签到可领10金币");
        return app;
    }

    static List<JsonObject> coinLog(String title) {
        String uid = StoreRows.str(StoreRows.user(ME), "id");
        return StoreRows.rows("coin_log", l -> uid.equals(StoreRows.str(l, "user_id")) && StoreRows.str(l, "title").equals(title));
    }

    /** The view with this id in the row (list item) that shows this text. */
    public static View inRow(AppHarness app, String text, int id) {
        View v = app.find(text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    @Test
    public void checkInFromTheReminder() {
        AppHarness app = signInPage();
        app.click("立即签到");
        app.find("今日已签到");
        app.find("已连续签到2天");
        assertEquals(1, coinLog("签到第2天").size());
        // the dialog shows the day's reward
        app.find("已连续签到 2 天");
        assertEquals("10", ((TextView) app.find(R.id.tv1)).getText().toString());
    }

    @Test
    public void theCheckInsCoinsTurnTheLotteryOn() {
        // 13800000002 has no coins: the lottery asks for tasks until the check-in's 10
        AppHarness app = signInPage("13800000002");
        app.find("做任务赚金币");
        app.click("立即签到");
        app.find("10金币抽一次");
    }

    @Test
    public void turnOffTheReminder() {
        AppHarness app = meTab();
        app.click("不再提醒");
        app.waitFor("the popup turned off", () -> "0".equals(StoreRows.str(StoreRows.user(ME), "checkin_popup")));
        assertFalse(app.has("去签到"));
    }

    @Test
    public void theReminderWithoutTurnOffLeadsToSignIn() {
        // dont_show_again 1: the server sends the reminder that has no 不再提醒
        ServerSays.alter("/api/checkin/userInfo", d -> {
            if (d.has("sign_remind_dialog")) {
                d.getAsJsonObject("sign_remind_dialog").addProperty("dont_show_again", "1");
            }
        });
        AppHarness app = meTab();
        assertFalse(app.has("不再提醒"));
        // its words stand on a white card, not on the dim
        assertTrue(HomePopupsTest.drawnContrast(app.find("去签到")) >= 4.5);
        ShadowChoreographer.setPaused(true);
        app.click("去签到");
        app.activity(SignInActivity.class);
    }

    @Test
    public void spinTheLottery() {
        AppHarness app = signInPage();
        app.find("今日剩余3次");
        app.click("10金币抽一次");
        app.waitFor("the draw", () -> coinLog("抽奖").size() == 1);
        app.find("今日剩余2次");
    }

    @Test
    public void aDrawWithoutAPrizeShowsSo() {
        // the prizes go round: the last draw won the first, this one wins the second, 谢谢参与
        JsonObject win = new JsonObject();
        win.addProperty("user_id", "2");
        win.addProperty("prize_name", "20金币");
        StoreRows.add("lottery_wins", win);
        AppHarness app = signInPage();
        app.click("10金币抽一次");
        PAGView result = app.find(R.id.pag2);
        app.waitFor("the result shown", () -> result.getComposition() != null);
        // the no-prize result, not a prize's
        assertEquals("assets://pag_sign_in_lottery_second_empty.pag", ((PAGFile) result.getComposition()).path());
    }

    @Test
    public void theFifthDrawWinsTheGrandPrize() {
        // four draws of mine on an earlier day: this one is the cycle's fifth
        for (int i = 0; i < 4; i++) {
            JsonObject draw = new JsonObject();
            draw.addProperty("user_id", "1");
            draw.addProperty("title", "抽奖");
            draw.addProperty("coin", -10);
            draw.addProperty("time", "2025-01-01 10:00:00");
            StoreRows.add("coin_log", draw);
        }
        AppHarness app = signInPage();
        app.click("10金币抽一次");
        PAGView result = app.find(R.id.pag2);
        app.waitFor("the result shown", () -> result.getComposition() != null);
        PAGFile shown = (PAGFile) result.getComposition().getLayersByName("assets://pag_sign_in_lottery_second_gold.pag")[0];
        assertEquals("100金币大奖", shown.getTextData(3).text);
        assertEquals("已放入金币账户", shown.getTextData(2).text);
        assertEquals(1, coinLog("抽奖奖励").size());
    }

    @Test
    public void theMeTabsDailyTaskEarnsItsCoins() {
        AppHarness app = AppHarness.startToMain().login(ME);
        app.meTab();
        app.click("每日任务");
        // the share tab counts its 15 seconds down, then the task is reported
        app.activity(MainActivity.class);
        app.waitFor("the browse task reported", () -> coinLog("浏览每日爆款").size() == 1);
    }

    @Test
    public void browseTheShareTabForCoins() {
        browseForCoins("浏览每日爆款", "15秒");
    }

    @Test
    public void browseXianbaoForCoins() {
        browseForCoins("浏览线报30秒", "30秒");
    }

    @Test
    public void aBrowseTimeSentAsANumberCountsDownToo() {
        ServerSays.alter("/api/checkin/getTask", d -> d.getAsJsonObject("redirect_data").getAsJsonObject("link_val").addProperty("browse_time", 30));
        browseForCoins("浏览线报30秒", "30秒");
    }

    /** Takes the browse task from the sign-in page: its tab counts down, then the task is reported. */
    private static void browseForCoins(String task, String countdown) {
        AppHarness app = signInPage();
        inRow(app, task, R.id.tvTaskGo).performClick();
        app.activity(MainActivity.class);
        app.find(countdown);
        // the user stays on the tab while it counts down, a second at a time
        for (int second = Integer.parseInt(countdown.replace("秒", "")); second > 0; second--) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            app.settle();
        }
        app.waitFor("the browse task reported", () -> coinLog(task).size() == 1);
    }

    @Test
    public void viewTheCoinDetails() {
        AppHarness app = signInPage();
        app.click("金币明细");
        app.activity(SignInGoldDetailActivity.class);
        app.find("新人奖励");
        app.find("+200");
        app.click("消耗明细");
        app.find("兑换 1元现金红包");
        app.find("-100");
        assertFalse(app.has("新人奖励"));
    }

    @Test
    public void exchangeInTheSeckillAndWithAnAddress() {
        AppHarness app = signInPage();
        // the sign-in page's gifts
        app.find("兑换");
        app.click("兑换中心");
        app.activity(ExchangeCenterActivity.class);
        coins(app, "110");
        app.click("立即开抢");
        coins(app, "80");
        app.click("我知道了");
        inRow(app, "定制帆布袋", R.id.tvExchange).performClick();
        app.find("收货人");
        app.type(R.id.et1, "张三").type(R.id.et2, "13900000000").type(R.id.et3, "浙江省杭州市").type(R.id.et4, "文一路1号").type(R.id.et5, "蓝色");
        app.click("确认兑换");
        coins(app, "20");
        String uid = StoreRows.str(StoreRows.user(ME), "id");
        assertEquals(2, StoreRows.rows("coin_orders", o -> uid.equals(StoreRows.str(o, "user_id"))
                && (StoreRows.str(o, "goods_name").equals("视频会员周卡") || StoreRows.str(o, "remark").equals("蓝色"))).size());
        assertEquals(1, StoreRows.rows("addresses", a -> uid.equals(StoreRows.str(a, "user_id")) && StoreRows.str(a, "address").equals("文一路1号")).size());
    }

    @Test
    public void shareTheEarningsForCoins() {
        AppHarness app = signInPage();
        coins(app, "110");
        app.click("晒一晒");
        app.click("微信");
        app.find("获得5金币");
        app.click("我知道了");
        // the page shows the share's coins at once
        coins(app, "115");
        assertEquals(1, coinLog("分享收益").size());
    }

    /** Waits until the page's coin balance reads this (a countdown's digits may hold the same number). */
    private static void coins(AppHarness app, String coins) {
        TextView gold = app.find(R.id.tvGoldValue);
        app.waitFor(coins + " coins", () -> coins.equals(gold.getText().toString()));
    }

    @Test
    public void subscribeToTheNextSeckill() {
        AppHarness app = signInPage();
        // the page announces the slot of the next full hour: its seckill goods count down to the start
        app.find("后开抢");
        app.click("视频会员周卡");
        // the offer to be reminded: its button says what it sets
        app.find(R.id.tvSignSubTitle);
        app.click("设置开抢提醒");
        toast(app, "已设置开抢提醒");
        assertEquals(1, StoreRows.rows("seckill_subscribes", s -> StoreRows.str(StoreRows.user(ME), "id").equals(StoreRows.str(s, "user_id"))).size());
    }

    @Test
    public void viewMyExchanges() {
        AppHarness app = signInPage();
        app.click("兑换中心");
        app.click("兑换明细");
        app.activity(SignInExchangeDetailActivity.class);
        app.find("1元现金红包");
        app.find("-100");
    }
}
