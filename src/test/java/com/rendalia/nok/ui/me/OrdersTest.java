package com.rendalia.nok.ui.me;

import static com.rendalia.nok.ui.me.MePageTest.later;
import static com.rendalia.nok.ui.me.MePageTest.me;
import static com.rendalia.nok.ui.me.MePageTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.AppHarness;
import app.AppRunner;
import backend.StoreRows;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.search.Rows;
import com.rendalia.nok.ui.me.activity.OrderGetBackActivity;
import com.rendalia.nok.ui.me.activity.OrderNewActivity;
import com.rendalia.nok.ui.me.activity.OrderRangeActivity;
import com.rendalia.nok.ui.me.activity.OrderSearchActivity;
import com.rendalia.nok.ui.me.popup.OrderMorePopup;

/** My orders, claiming a missing one, the sales leaderboard. */
@RunWith(AppRunner.class)
public class OrdersTest {

    static AppHarness orders() {
        AppHarness app = me();
        app.click("我的订单");
        app.activity(OrderNewActivity.class);
        return app;
    }

    @Test
    public void viewMyOrdersByPlatformAndSearchThem() {
        AppHarness app = orders();
        app.click("京东");
        app.waitFor("only JD orders", () -> !app.has("夏季新款碎花连衣裙 法式收腰长裙"));
        app.find("机械键盘 青轴 104键 RGB");
        // a search looks in the platform's orders
        app.type("[搜索订单号/商品标题]", "TB20240002");
        app.click("搜索");
        app.find("暂无数据");
        app.type("TB20240002", "JD20240003");
        later(app).click("搜索");
        app.find("单号 JD20240003");
    }

    @Test
    public void filterMyOrdersByPlatformThenHideTheirNumbers() {
        AppHarness app = orders();
        app.find("新疆阿克苏苹果 5斤装");
        app.click(R.id.ivFilter);
        app.click("美团");
        app.click(R.id.tvSure);
        app.waitFor("only the Meituan order", () -> !app.has("新疆阿克苏苹果 5斤装"));
        app.find("单号 MT20240011");
        // the first tap hides all, the popup then picks what to hide
        app.click(R.id.ivHide);
        app.find("单号 MT2****0011");
        later(app).click(R.id.ivHide);
        app.click("仅返佣");
        app.find("单号 MT20240011");
    }

    @Test
    public void filterMyOrdersUpToADate() {
        AppHarness app = orders();
        app.find("新疆阿克苏苹果 5斤装");
        app.click(R.id.ivFilter);
        // 终止时间 opens the wheel on today; a finger turns it back a notch (the day, or on the 1st the month)
        app.click("终止时间");
        ViewGroup wheels = app.find(R.id.dateWheel);
        NumberPicker wheel = null;
        for (int i = 0; i < wheels.getChildCount(); i++) {
            NumberPicker w = (NumberPicker) wheels.getChildAt(i);
            wheel = w.getValue() > w.getMinValue() ? w : wheel;
        }
        wheel.getAccessibilityNodeProvider().performAction(View.NO_ID, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null);
        app.pass(500);
        wheel.computeScroll();
        app.waitFor("the end date", () -> ((TextView) app.find(R.id.tvDate2)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        app.click("确定");
        app.waitFor("only the orders up to it", () -> !app.has("新疆阿克苏苹果 5斤装"));
    }

    @Test
    public void pickAPlatformFromTheGridOfAllOfThem() {
        AppHarness app = orders();
        app.find("新疆阿克苏苹果 5斤装");
        app.click(R.id.ivArrow);
        // the grid opens under the platforms' tabs, which show the same titles
        ViewGroup decor = (ViewGroup) app.activity().getWindow().getDecorView();
        app.waitFor("the grid", () -> decor.getChildAt(decor.getChildCount() - 1) instanceof OrderMorePopup);
        RecyclerView grid = decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.recyclerView);
        app.waitFor("its platforms", () -> grid.getChildCount() == 7);
        grid.getChildAt(5).performClick(); // 美团
        app.waitFor("only the Meituan order", () -> !app.has("新疆阿克苏苹果 5斤装"));
        app.find("单号 MT20240011");
    }

    @Test
    public void searchOrdersOnTheSearchPageTheServersMenuLinks() {
        AppHarness app = me();
        app.click("订单搜索");
        app.activity(OrderSearchActivity.class);
        app.find("京东"); // the platforms' tabs, from the order config
        app.type("[搜索订单号/商品标题]", "JD20240003");
        app.click("搜索");
        app.find("单号 JD20240003");
    }

    @Test
    public void claimAMissingOrderByItsNumber() {
        AppHarness app = me();
        app.click("订单找回");
        app.activity(OrderGetBackActivity.class);
        app.click(R.id.tv_search);
        waitForToast(app, "请输入订单号");
        app.type(R.id.etSearch, "TB00000000");
        later(app).click(R.id.tv_search);
        waitForToast(app, "未查询到该订单，请确认订单号");
        // 下单时间 opens the date picker; the time picked shows in its place
        app.click("下单时间");
        app.find("选择日期");
        app.click(app.activity().getString(android.R.string.ok));
        TextView time = app.find(R.id.tv_time);
        app.waitFor("the picked time", () -> time.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        app.type(R.id.etSearch, "TB20249991");
        later(app).click(R.id.tv_search);
        app.find("订单找回成功");
        JsonObject order = StoreRows.rows("orders", o -> "TB20249991".equals(StoreRows.str(o, "order_id"))).get(0);
        assertEquals("1", StoreRows.str(order, "user_id"));
        assertFalse(StoreRows.rows("unclaimed_orders", o -> true).stream().anyMatch(o -> "TB20249991".equals(StoreRows.str(o, "order_id"))));
    }

    @Test
    public void viewTheSalesLeaderboardFromMyOrders() {
        AppHarness app = orders();
        app.click("出单榜");
        app.activity(OrderRangeActivity.class);
        // sorted by orders until the sort is tapped
        app.find("单量");
        // the chosen tab's mark stands inside the tab's ground
        View mark = app.find(R.id.ivMine);
        assertTrue(mark.getBottom() <= ((View) mark.getParent()).getHeight());
        // the goods' row: its orders and what they earned me
        View row = MePageTest.row(app.find("新疆阿克苏苹果 5斤装"));
        String shown = Rows.texts(row);
        assertTrue(shown, shown.contains("有效收益") && shown.contains("￥6.98"));
        // one rank row, left to right: rank, picture, title, 总出单 and 出单 over their counts, 有效收益
        View[] parts = IntStream.of(R.id.tvRange, R.id.iv, R.id.tvTitle, R.id.tv1, R.id.tv3, R.id.fanQuanView).mapToObj(row::findViewById).toArray(View[]::new);
        assertTrue(shown, shown.contains("总出单\n") && shown.contains("\n出单\n") && IntStream.range(1, parts.length).allMatch(i -> parts[i - 1].getRight() <= parts[i].getLeft()
                && parts[i].getTop() < parts[1].getBottom() && parts[i].getBottom() > parts[1].getTop()));
        // 团队 counts my team's orders too: today's tissues, ordered by a member
        later(app).click("团队");
        ((RecyclerView) app.find(R.id.recyclerView)).scrollToPosition(1);
        app.find("抽纸 30包整箱装");
        // yesterday's: my 面膜 order; then ranked by shop
        app.click("昨日");
        app.find("玻尿酸补水面膜 20片装");
        assertFalse(app.has("新疆阿克苏苹果 5斤装"));
        later(app).click("店铺榜");
        app.find("水润美妆店");
        // 排序 ranks by earnings instead
        app.click("排序");
        app.waitFor("ranked by earnings", () -> "收益".equals(((TextView) app.find(R.id.tvSort)).getText().toString()));
    }
}
