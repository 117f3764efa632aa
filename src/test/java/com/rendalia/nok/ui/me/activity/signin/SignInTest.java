package com.rendalia.nok.ui.me.activity.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.AppHarness;
import app.AppRunner;

import backend.StoreRows;

import com.google.gson.JsonObject;
import com.rendalia.nok.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;

/** Daily sign-in and coins (jobs 118–124): from the Me tab's reminder to the sign-in page and the coin shop. */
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
        AppHarness app = AppHarness.startToMain().login(ME);
        app.click("我的");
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

    @Test
    public void checkInFromTheReminder() {
        AppHarness app = signInPage();
        app.click("立即签到");
        app.find("今日已签到");
        app.find("已连续签到2天");
        assertEquals(1, coinLog("签到第2天").size());
    }

    @Test
    public void turnOffTheReminder() {
        AppHarness app = meTab();
        app.click("不再提醒");
        app.waitFor("the popup turned off", () -> "0".equals(StoreRows.str(StoreRows.user(ME), "checkin_popup")));
        assertFalse(app.has("去签到"));
    }

    @Test
    public void spinTheLottery() {
        AppHarness app = signInPage();
        app.find("今日剩余3次");
        app.click("10金币抽一次");
        app.waitFor("the draw", () -> coinLog("抽奖").size() == 1);
        app.find("今日剩余2次");
    }
}
