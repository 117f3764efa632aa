package com.rendalia.nok.ui.me;

import static com.rendalia.nok.ui.me.MePageTest.me;
import static com.rendalia.nok.ui.me.MePageTest.row;
import static com.rendalia.nok.ui.share.create.CreateShareTest.onWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.AppHarness;
import app.AppRunner;
import backend.StoreRows;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.BillActivity;
import com.rendalia.nok.ui.me.activity.JingxizhiActivity;
import com.rendalia.nok.ui.me.activity.earning.ChannelProfitActivity;
import com.rendalia.nok.ui.me.activity.earning.ProfitActivity;
import com.rendalia.nok.ui.me.activity.earning.SettleDetailActivity;
import com.rendalia.nok.ui.msg.MsgTest;
import com.rendalia.nok.ui.profitreport.MonthlyReportActivity;

/**
 * My earnings from the Me tab, as the server computes them from the seeded orders:
 * mine earn their commission, my fans' (阿明, 小红) earn me 10% of theirs.
 */
@RunWith(AppRunner.class)
public class EarningsTest {

    static AppHarness profit() {
        AppHarness app = me();
        app.click("我的收益");
        app.activity(ProfitActivity.class);
        return app;
    }

    /** Waits until the first shown view with this id reads the text. */
    static void shows(AppHarness app, int id, String text) {
        app.waitFor(text + " in " + app.activity().getResources().getResourceEntryName(id),
                () -> text.equals(((TextView) app.find(id)).getText().toString()));
    }

    /** The figure on the line of this name, after it. */
    private static String beside(AppHarness app, String name, int figure) {
        View label = app.find(name);
        View value = app.find(figure);
        int[] at = new int[2];
        int[] to = new int[2];
        label.getLocationOnScreen(at);
        value.getLocationOnScreen(to);
        assertTrue(name + " beside its figure", Math.abs(at[1] - to[1]) < label.getHeight() && to[0] >= at[0] + label.getWidth());
        return ((TextView) value).getText().toString();
    }

    /** A figure of the report page's totals (the page's own, not a month cell's). */
    private static String total(ViewGroup page, int id) {
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == id) {
                return ((TextView) page.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    /** A settled order of user 1 for goods 105, placed at the given time. */
    private static void settledOrder(String id, String title, String commission, String createdAt) {
        JsonObject o = new JsonObject();
        o.addProperty("order_id", id);
        o.addProperty("user_id", "1");
        o.addProperty("goods_id", "105");
        o.addProperty("goods_title", title);
        o.addProperty("qudao", "1");
        o.addProperty("commission", commission);
        o.addProperty("status", "3");
        o.addProperty("order_create_at", createdAt);
        StoreRows.add("orders", o);
    }

    @Test
    public void viewTheEarningsOverviewByDay() {
        AppHarness app = profit();
        shows(app, R.id.tv_amount, "79.79");
        shows(app, R.id.tv_amount_self, "76.24");
        shows(app, R.id.tv_amount_reward, "3.55");
        // today: my 拼多多 order
        shows(app, R.id.totalMoney, "6.98");
        app.click("昨日");
        shows(app, R.id.totalMoney, "14.70");
        // my rewards (the tab over the list; a total is named 奖励收益 too): the activity rewards
        app.click(R.id.rg, "奖励收益");
        app.click("活动奖励");
        app.find("拉新活动奖励");
        app.find("+5.00");
        // what each figure means
        app.click("名词解释");
        app.find("历史总计结算佣金");
    }

    /**
     * At open, the day's two totals and their names stand on the window, then the rows' heading and under it the
     * first platform's row, each figure under its column's name.
     */
    @Test
    public void theDaysTotalsShowAtOpen() {
        AppHarness app = profit();
        shows(app, R.id.totalMoney, "6.98");
        for (int id : new int[] {R.id.totalMoneyName, R.id.totalMoney, R.id.totalSettleName, R.id.totalSettle, R.id.tv1, R.id.tv2, R.id.tvCount}) {
            View view = app.find(id);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            String name = app.activity().getResources().getResourceEntryName(id);
            assertTrue(name + " on the window", onWindow(view) && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight());
        }
        RecyclerView rows = ((View) app.find(R.id.tv1).getParent()).findViewById(R.id.rvContent);
        app.waitFor("the first row", () -> rows.getChildCount() > 0);
        View first = rows.getChildAt(0);
        assertTrue("the platform first", first.findViewById(R.id.tv_order_source).getRight() <= first.findViewById(R.id.tv_order_estimate).getLeft());
        for (int[] column : new int[][] {{R.id.tv1, R.id.tv_order_estimate}, {R.id.tv2, R.id.tv_order_actual}, {R.id.tvCount, R.id.tv_order_size}}) {
            View name = app.find(column[0]);
            View figure = first.findViewById(column[1]);
            int[] at = new int[2];
            int[] to = new int[2];
            name.getLocationOnScreen(at);
            figure.getLocationOnScreen(to);
            String what = app.activity().getResources().getResourceEntryName(column[1]);
            assertTrue(what + " on the window under its name", onWindow(figure) && to[1] >= at[1] + name.getHeight()
                    && Math.abs(at[0] + name.getWidth() / 2 - to[0] - figure.getWidth() / 2) <= 1);
        }
    }

    @Test
    public void viewTheEarningsOfOnePlatform() {
        AppHarness app = profit();
        shows(app, R.id.totalMoney, "6.98");
        app.click("拼多多");
        app.activity(ChannelProfitActivity.class);
        app.find("累计佣金");
        shows(app, R.id.tv_amount, "6.98");
        app.find("今日");
        app.find("昨日");
    }

    @Test
    public void viewSettledOrdersOfThisMonth() {
        settledOrder("TB20249001", "结算测试 保温杯", "8.00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        AppHarness app = profit();
        app.click("结算明细");
        app.activity(SettleDetailActivity.class);
        app.find("结算测试 保温杯");
        shows(app, R.id.tvTotal, "8.00");
        // my fans' orders only
        app.click("粉丝");
        app.find("暂无数据");
        assertFalse(app.has("结算测试 保温杯"));
    }

    /** 26 settled orders this month, paged by 20: a finger takes the list to its end, where each shows once and the last whole. */
    @Test
    public void settledOrdersPageToTheirEndEachOnce() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (int i = 1; i <= 26; i++) {
            settledOrder("ST20260815-" + (800 + i), "分页结算 第" + i + "单", "1.00", now);
        }
        AppHarness app = profit();
        app.click("结算明细");
        app.activity(SettleDetailActivity.class);
        RecyclerView list = app.find(R.id.recyclerView);
        app.waitFor("the list's end", () -> {
            MsgTest.drag(app, list, -400);
            View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
            return app.has("没有了哦") && onWindow(last);
        });
        // then row by row from the top: each order once
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            app.settle();
            View title = AppHarness.lookUp(list.findViewHolderForAdapterPosition(i).itemView, "分页结算", false);
            if (title != null) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        assertEquals(26, titles.size());
        assertEquals(26, new HashSet<>(titles).size());
    }

    @Test
    public void pickTheSettlementMonthFromMyFirstOrders() {
        settledOrder("TB20240301", "结算测试 旧保温杯", "5.00", "2024-03-05 10:00:00");
        AppHarness app = profit();
        app.click("结算明细");
        app.activity(SettleDetailActivity.class);
        // the months run from that of my first order, which the picker offers first
        app.click("选择月份");
        app.click("确定");
        app.find("结算测试 旧保温杯");
        shows(app, R.id.tvTotal, "5.00");
    }

    @Test
    public void viewThisMonthsEarningsReport() {
        // two new fans of 小红's join today, and one of them orders
        for (int i = 0; i < 2; i++) {
            JsonObject fan = new JsonObject();
            fan.addProperty("pid", "3");
            fan.addProperty("jointime", System.currentTimeMillis() / 1000);
            String id = StoreRows.add("users", fan);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", id);
            o.addProperty("status", "1");
            o.addProperty("order_create_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            if (i == 0) {
                StoreRows.add("orders", o);
            }
        }
        AppHarness app = AppHarness.startToMain().login("13800000003");
        app.meTab();
        app.click("收益报表");
        app.activity(MonthlyReportActivity.class);
        app.find("本月收益");
        shows(app, R.id.tvDirect, "2");
        shows(app, R.id.tvIndirect, "1");
    }

    @Test
    public void viewTheEarningsReportOfTheLastYear() {
        AppHarness app = me();
        app.click("收益报表");
        app.activity(MonthlyReportActivity.class);
        app.find("每月25日结算上月已收货订单");
        app.click("近一年收益");
        // the twelve months' totals: my two fans joined in them, and both ordered (阿明 in two months, counted once)
        ViewGroup page = (ViewGroup) app.find(R.id.tvTip).getParent();
        app.waitFor("the year's totals", () -> "2".equals(total(page, R.id.tvDirect)) && "2".equals(total(page, R.id.tvIndirect)));
        // each month up to now shows its figures, the oldest (a year back, without orders) too
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -11);
        View month = row(app.find(new SimpleDateFormat("yyyy-MM").format(first.getTime())));
        assertTrue(month.findViewById(R.id.tvDirect).isShown());
        assertEquals("0", ((TextView) month.findViewById(R.id.tvDirect)).getText().toString());
    }

    @Test
    public void viewBillDetails() {
        // a reward taken back, today
        JsonObject back = new JsonObject();
        back.addProperty("user_id", "1");
        back.addProperty("money", "-2.00");
        back.addProperty("msg", "奖励扣回：拉新活动");
        back.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        StoreRows.add("rewards", back);
        AppHarness app = me();
        app.click("账单明细");
        app.activity(BillActivity.class);
        shows(app, R.id.tvJine, StoreRows.str(StoreRows.summary("1"), "money"));
        // each balance beside its name: 推广收益 and 活动奖励 make up 可提现余额
        assertFalse(app.has("待结算收益"));
        double balance = Double.parseDouble(beside(app, "可提现余额", R.id.tvJine));
        assertEquals(balance, Double.parseDouble(beside(app, "推广收益", R.id.tvjine1)) + Double.parseDouble(beside(app, "活动奖励", R.id.tvjine2)), 0.001);
        app.find("推广收益：夏季新款碎花连衣裙 法式收腰长裙");
        app.find("+19.80");
        // the balance after it, in time order: my fan's 1.79 (settled before), then its 19.80
        assertEquals("结余 21.59", ((TextView) row(app.find("推广收益：夏季新款碎花连衣裙 法式收腰长裙")).findViewById(R.id.tvAfter)).getText().toString());
        app.click("提现明细");
        app.find("提现到支付宝 138****0001");
        assertFalse(app.has("推广收益：夏季新款碎花连衣裙 法式收腰长裙"));
        // 奖励明细: 全部 at first, 收入 lists the rewards that bring money in, 支出 those that take it out
        app.click("奖励明细");
        app.find("拉新活动奖励");
        app.find("奖励扣回：拉新活动");
        app.click("收入");
        app.find("拉新活动奖励");
        assertFalse(app.has("奖励扣回：拉新活动"));
        app.click("支出");
        app.find("奖励扣回：拉新活动");
        assertFalse(app.has("拉新活动奖励"));
        app.click("全部");
        app.find("拉新活动奖励");
        app.find("奖励扣回：拉新活动");
    }

    @Test
    public void viewTheRewardsFromMyFansOrders() {
        AppHarness app = profit();
        shows(app, R.id.totalMoney, "6.98");
        app.click(R.id.rg, "奖励收益");
        // today: 小红's 拼多多 order, 10% of 6.72
        shows(app, R.id.totalMoney, "0.67");
        app.click("拼多多");
        app.activity(ChannelProfitActivity.class);
        app.click("惊喜值明细");
        app.activity(JingxizhiActivity.class);
        app.find("抽纸 30包整箱装");
    }
}
