package com.rendalia.nok.ui.me;

import static com.rendalia.nok.ui.me.EarningsTest.shows;
import static com.rendalia.nok.ui.me.MePageTest.later;
import static com.rendalia.nok.ui.me.MePageTest.me;
import static com.rendalia.nok.ui.me.MePageTest.row;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.AppHarness;
import app.AppRunner;
import backend.StoreRows;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.team.InvitationListActivity;
import com.rendalia.nok.ui.me.activity.team.MyTeamActivity;
import com.rendalia.nok.ui.me.activity.team.TeamAnalyseActivity;
import com.rendalia.nok.ui.me.activity.team.TeamRankActivity;

/**
 * The fans report, ranking and invitations (jobs 114–116). Seeded: 阿明 and 小红 are my fans, 大李
 * is 阿明's; 阿明 has two orders, 小红 and 大李 one each.
 */
@RunWith(AppRunner.class)
public class TeamReportTest {

    static AppHarness myTeam() {
        AppHarness app = me();
        app.click("我的粉丝");
        app.activity(MyTeamActivity.class);
        return app;
    }

    @Test
    public void viewTheFansReport() {
        AppHarness app = me();
        app.click("粉丝报表");
        app.activity(TeamAnalyseActivity.class);
        shows(app, R.id.tvDirect, "2");
        shows(app, R.id.tvInDirect, "1");
        shows(app, R.id.tvPossible, "3");
        app.find("潜在粉丝数");
        app.find("新增粉丝");
        // orders of my direct fans and how many of them ordered, then of the indirect ones
        shows(app, R.id.tv11111, "3");
        shows(app, R.id.tv1111, "2");
        // (the page loads the report twice and shows the direct fans' after each)
        later(app).click("推荐粉丝");
        shows(app, R.id.tv11111, "1");
        shows(app, R.id.tv1111, "1");
        // 大李 ordered 50 days ago
        app.click("未活跃粉丝");
        app.find("无效粉丝：近30天没有下单的粉丝，共1人");
    }

    @Test
    public void rankMyFansByTodaysEarningsOrdersAndFans() {
        // today 阿明 invites 小周; 小红 ordered today (seeded), earning 6.72
        JsonObject u = new JsonObject();
        u.addProperty("nickname", "小周");
        u.addProperty("pid", "2");
        u.addProperty("jointime", System.currentTimeMillis() / 1000);
        StoreRows.add("users", u);
        AppHarness app = myTeam();
        app.click("排行榜");
        app.activity(TeamRankActivity.class);
        shows(app, R.id.tvName, "小红");
        shows(app, R.id.tvScore, "6.72");
        app.click("出单榜");
        shows(app, R.id.tvName, "小红");
        shows(app, R.id.tvScore, "1");
        app.click("邀请榜");
        shows(app, R.id.tvName, "阿明");
        shows(app, R.id.tvScore, "1");
    }

    @Test
    public void viewWhomAFanInvited() {
        // 小红 invites 小周, who has not authorised
        JsonObject u = new JsonObject();
        u.addProperty("nickname", "小周");
        u.addProperty("pid", "3");
        StoreRows.add("users", u);
        AppHarness app = myTeam();
        row(app.find("小红")).findViewById(R.id.tvInvitation).performClick();
        app.activity(InvitationListActivity.class);
        app.find("小周");
        app.click("已授权");
        app.find("暂无数据");
    }
}
