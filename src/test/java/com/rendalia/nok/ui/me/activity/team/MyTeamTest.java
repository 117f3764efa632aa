package com.rendalia.nok.ui.me.activity.team;

import static com.rendalia.nok.ui.login.LoginTest.toast;
import static com.rendalia.nok.ui.share.ShareTabTest.clipboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.AppHarness;
import app.AppRunner;

import backend.ServerSays;
import backend.StoreRows;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomeTest;
import com.rendalia.nok.ui.search.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;

/** My fans, from the Me tab's 我的粉丝. */
@RunWith(AppRunner.class)
public class MyTeamTest {

    static AppHarness myTeam() {
        return myTeam("13800000001");
    }

    static AppHarness myTeam(String mobile) {
        AppHarness app = AppHarness.startToMain().login(mobile);
        app.meTab();
        app.click("我的粉丝");
        app.activity(MyTeamActivity.class);
        return app;
    }

    @Test
    public void viewMyFansSummaryAndList() {
        AppHarness app = myTeam();
        // the server's store: users 2 and 3 were invited by user 1, user 2 has authorised
        app.waitFor("the fans count 2", () -> "2".equals(((TextView) app.find(R.id.tvFansCount)).getText().toString()));
        app.waitFor("the authorised count 1", () -> "1".equals(((TextView) app.find(R.id.tvAuth)).getText().toString()));
        app.find("粉丝总数");
        app.find("直属粉丝");
    }

    @Test
    public void searchMyFansByName() {
        AppHarness app = myTeam();
        app.click("搜索粉丝昵称/手机号");
        app.activity(MyTeamSearchActivity.class);
        app.type(R.id.etSearch, "小红");
        app.click("搜索");
        app.waitFor("the fan found", () -> {
            String listed = Rows.texts(app.find(R.id.recyclerContent));
            return listed.contains("小红") && !listed.contains("阿明");
        });
        // 搜索 stays beside the field once results show; a moment later (it takes no second tap within 500 ms) another search
        app.type(R.id.etSearch, "阿明");
        app.pass(600).click("搜索");
        app.waitFor("the other fan found", () -> {
            String listed = Rows.texts(app.find(R.id.recyclerContent));
            return listed.contains("阿明") && !listed.contains("小红");
        });
    }

    @Test
    public void filterMyAuthorisedFansAndRemarkOne() {
        AppHarness app = myTeam();
        app.find("小红");
        app.click("筛选");
        app.click("已授权");
        app.click(R.id.tvSure);
        app.waitFor("only the authorised fan", () -> !app.has("小红"));
        app.click("备注");
        app.type("[请输入备注]", "同事");
        app.click("确认");
        toast(app, "备注成功");
        assertEquals(1, StoreRows.rows("remarks", x -> "2".equals(StoreRows.str(x, "fan_id")) && "同事".equals(StoreRows.str(x, "remark"))).size());
        // the row shows the remark; its member card shows both
        app.click("同事");
        app.find("备注：同事");
        app.find("本月预估：" + StoreRows.str(StoreRows.summary("2"), "this_month_income"));
    }

    @Test
    public void filterMyVipFans() {
        AppHarness app = myTeam();
        app.find("小红");
        app.click("筛选");
        app.click("查看VIP");
        app.click(R.id.tvSure);
        // 阿明 is a 超级会员 (VIP), 小红 is not
        app.waitFor("only the VIP fan", () -> !app.has("小红"));
        app.find("阿明");
    }

    @Test
    public void contactMyUpline() {
        StoreRows.set("1", "wechat_code", ServerSays.picture("/team/code1.png"));
        AppHarness app = myTeam("13800000002");
        // 联系上级 shows while the page loads; it opens the upline's card once the team info is in
        app.find("粉丝总数");
        app.click("联系上级");
        app.find("小悦");
        // each value beside its name, and a QR large enough to scan
        for (String[] row : new String[][] {{"昵称", "小悦"}, {"微信号", "yue_wx"}, {"手机号", "13800000001"}}) {
            View name = app.find(row[0]);
            View value = app.find(row[1]);
            assertTrue(row[0] + " beside " + row[1], Math.abs(name.getTop() - value.getTop()) < name.getHeight() && value.getLeft() > name.getRight());
        }
        View code = app.find(R.id.ivCode);
        assertEquals(160 * code.getResources().getDisplayMetrics().density, code.getWidth(), 1);
        // the upline's avatar: the server's picture, at the dialog's avatar size
        View avatar = app.find(R.id.ivAvatar);
        app.waitFor("the upline's avatar", () -> HomeTest.picture(avatar));
        assertTrue(avatar.getWidth() == Math.round(60 * avatar.getResources().getDisplayMetrics().density) && avatar.getHeight() == avatar.getWidth());
        app.click("添加");
        toast(app, "微信号复制成功，快去微信添加吧");
        assertEquals("yue_wx", clipboard());
    }

    @Test
    public void copyTheInvitationForAPotentialFan() {
        AppHarness app = myTeam();
        app.click("潜在粉丝");
        app.find("潜在粉丝A");
        app.click("前往");
        app.click("复制邀请语");
        toast(app, "已复制");
        assertEquals("邀请TA注册", clipboard());
    }
}
