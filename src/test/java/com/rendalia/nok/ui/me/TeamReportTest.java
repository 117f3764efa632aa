package com.rendalia.nok.ui.me;

import static com.rendalia.nok.ui.me.EarningsTest.shows;
import static com.rendalia.nok.ui.me.MePageTest.later;
import static com.rendalia.nok.ui.me.MePageTest.me;
import static com.rendalia.nok.ui.me.MePageTest.row;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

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
 * The fans report, ranking and invitations. Seeded: 阿明 and 小红 are my fans, 大李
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
        // 大李's order of today is 已失效: it counts nowhere
        order("4", "101", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        AppHarness app = me();
        app.click("粉丝报表");
        app.activity(TeamAnalyseActivity.class);
        shows(app, R.id.tvDirect, "2");
        shows(app, R.id.tvInDirect, "1");
        shows(app, R.id.tvPossible, "3");
        app.find("潜在粉丝数");
        app.find("新增粉丝");
        // today's orders of my direct fans and how many of them ordered (小红), then of the indirect ones
        shows(app, R.id.tv11111, "1");
        shows(app, R.id.tv1111, "1");
        // (the page loads the report twice)
        later(app).click("推荐粉丝");
        shows(app, R.id.tv11111, "0");
        shows(app, R.id.tv1111, "0");
        // 大李 ordered 50 days ago (and today an order now 已失效)
        app.click("未活跃粉丝");
        app.find("未活跃粉丝：今日没有下单的粉丝，共1人");
        app.click("确定");
        // 阿明 and 小红 ordered in the last 30 days
        shows(app, R.id.tvDirectReal, "有效2人");
        shows(app, R.id.tvInDirectReal, "有效0人");
        app.click(R.id.tvDirectReal);
        app.find("有效粉丝：近30天有下单的直属粉丝，共2人");
    }

    /** An order of this user in this status (1 paid, 101 已失效) at the given time (yyyy-MM-dd HH:mm:ss). */
    private static void order(String user, String status, String createdAt) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", user);
        o.addProperty("goods_id", "105");
        o.addProperty("status", status);
        o.addProperty("order_create_at", createdAt);
        StoreRows.add("orders", o);
    }

    @Test
    public void viewMyRecommendedFansOfTodayAndThisMonth() {
        // 阿明 invites 小周 today, who orders twice, and 小刚 on another day of this month (the first, or the
        // second when today is the first), who orders once then
        Calendar other = Calendar.getInstance();
        other.set(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        other.set(Calendar.HOUR_OF_DAY, 12);
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long[] joined = {System.currentTimeMillis(), other.getTimeInMillis()};
        String[] names = {"小周", "小刚"};
        for (int i = 0; i < 2; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("nickname", names[i]);
            u.addProperty("pid", "2");
            u.addProperty("jointime", joined[i] / 1000);
            String id = StoreRows.add("users", u);
            for (int n = 0; n < 2 - i; n++) {
                order(id, "1", at.format(new Date(joined[i])));
            }
        }
        AppHarness app = me();
        app.click("粉丝报表");
        app.activity(TeamAnalyseActivity.class);
        // today my direct fans' orders: 小红's one
        shows(app, R.id.tv11111, "1");
        later(app).click("推荐粉丝");
        shows(app, R.id.tv1, "1");
        shows(app, R.id.tv11111, "2");
        app.click("本月");
        shows(app, R.id.tv1, "2");
        shows(app, R.id.tv11111, "3");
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
