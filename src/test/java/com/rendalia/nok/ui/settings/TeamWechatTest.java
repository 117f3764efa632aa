/*
 * Logs in as 13800000001, goes from the me tab through 我的粉丝 to the page for setting the WeChat
 * that fans see, and checks the WeChat field's hint. It then types a WeChat id and a phone number,
 * submits, and asserts that user row "1" stores them as wechat and team_phone.
 */
package com.rendalia.nok.ui.settings;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import app.AppHarness;
import app.AppRunner;

import backend.StoreRows;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.team.MyTeamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The WeChat, phone and QR that my fans see, from 我的粉丝's 设置微信. */
@RunWith(AppRunner.class)
public class TeamWechatTest {

    @Test
    public void setTheWechatMyFansSee() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        app.click("我的粉丝");
        app.activity(MyTeamActivity.class);
        app.click("设置微信号");
        app.activity(TeamWechatActivity.class);
        assertEquals("请输入微信号", app.<EditText>find(R.id.wechatInput).getHint().toString());
        app.type(R.id.wechatInput, "yue_new");
        app.type(R.id.mobileInput, "13900000001");
        app.click(R.id.btNext);
        // The store is read only after the page has left, so the assertions below run once the
        // submission has finished.
        app.waitFor("the page to close", () -> !(app.activity() instanceof TeamWechatActivity));
        assertEquals("yue_new", StoreRows.str(StoreRows.userById("1"), "wechat"));
        assertEquals("13900000001", StoreRows.str(StoreRows.userById("1"), "team_phone"));
    }
}
