/*
 * Drives the account-deletion flow through the UI and then checks user 1's stored row. Both tests
 * start from account(), which logs in through MePageTest.me() and opens AccountActivity from
 * settings. The first test walks the notice, reason and confirm pages, triggering each page's
 * refusal toast before meeting its condition. The second seeds unsubscribe_at so the status page
 * opens at once and undo can clear it.
 */
package com.rendalia.nok.ui.me;

import static com.rendalia.nok.ui.me.MePageTest.later;
import static com.rendalia.nok.ui.me.MePageTest.me;
import static com.rendalia.nok.ui.me.MePageTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.AppHarness;
import app.AppRunner;
import backend.StoreRows;

import com.google.gson.JsonObject;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.logoff.LogOffConfirmActivity;
import com.rendalia.nok.ui.me.activity.logoff.LogOffInfoActivity;
import com.rendalia.nok.ui.me.activity.logoff.LogOffReasonActivity;
import com.rendalia.nok.ui.me.activity.logoff.LogOffStatusActivity;
import com.rendalia.nok.ui.settings.AccountActivity;

/** Deleting my account: notice, reason, SMS confirm, status; undo. */
@RunWith(AppRunner.class)
public class LogOffTest {

    static AppHarness account() {
        AppHarness app = me();
        app.click("设置");
        app.click(R.id.account);
        app.activity(AccountActivity.class);
        return app;
    }

    @Test
    public void deleteMyAccountThroughNoticeReasonAndSmsCode() {
        AppHarness app = account();
        app.click("注销账号");
        app.activity(LogOffInfoActivity.class);
        app.click("下一步");
        waitForToast(app, "请先同意协议");
        app.click(R.id.cbInfo);
        // later() waits 600 ms so this second 下一步 is not dropped by the buttons' 500 ms repeat
        // guard.
        later(app).click("下一步");
        app.activity(LogOffReasonActivity.class);
        app.click("下一步");
        waitForToast(app, "请选择注销原因");
        // 其他原因 with no text is refused, so that option needs a typed reason.
        app.click("其他原因");
        later(app).click("下一步");
        waitForToast(app, "请填写注销原因");
        // a preset reason is sent as it reads
        app.click("不想用了");
        later(app).click("下一步");
        app.activity(LogOffConfirmActivity.class);
        app.find("138****0001");
        // The login's code is kept so the wait below can tell a newly sent code from it; without
        // it the test could type a stale code.
        String login = AppHarness.backend().smsCode("13800000001");
        app.click("获取验证码");
        app.waitFor("a new SMS code", () -> !login.equals(AppHarness.backend().smsCode("13800000001")));
        app.type(R.id.etCode, AppHarness.backend().smsCode("13800000001"));
        app.click("下一步");
        app.click("确定注销");
        app.activity(LogOffStatusActivity.class);
        // A nonempty unsubscribe_at and the preset text as reason show the request reached the
        // store.
        JsonObject me = StoreRows.userById("1");
        assertTrue(!StoreRows.str(me, "unsubscribe_at").isEmpty());
        assertEquals("不想用了", StoreRows.str(me, "unsubscribe_reason"));
    }

    @Test
    public void undoAPendingDeletion() {
        AppHarness app = account();
        // a deletion applied for: the status page counts down and offers to undo it
        StoreRows.set("1", "unsubscribe_at", String.valueOf(System.currentTimeMillis()));
        // Because unsubscribe_at is set before this tap, 注销账号 leads to the status page, not the
        // notice page.
        app.click("注销账号");
        app.activity(LogOffStatusActivity.class);
        app.find(R.id.tvLeft);
        app.click("撤销注销");
        waitForToast(app, "撤销成功");
        app.activity(AccountActivity.class);
        assertTrue(StoreRows.str(StoreRows.userById("1"), "unsubscribe_at").isEmpty());
    }
}
