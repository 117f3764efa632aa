package com.rendalia.nok.ui.me.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.AppRunner;

import backend.ServerSays;
import backend.StoreRows;

import com.google.gson.JsonObject;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomeTest;
import com.rendalia.nok.ui.msg.MsgTest;
import com.rendalia.nok.ui.search.Rows;
import com.rendalia.nok.ui.share.create.CreateShareActivity;
import com.rendalia.nok.ui.share.create.CreateShareTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 比价: a comparison from a link, its results, tips and filters; historical lows and my comparisons. */
@RunWith(AppRunner.class)
public class PriceCompareTest {

    private static final String ME = "13800000001";

    static AppHarness compare(String link) {
        AppHarness app = AppHarness.startToMain().login(ME);
        app.meTab();
        app.click("比价");
        app.activity(PriceCompareActivity.class);
        app.type(R.id.et, link);
        app.click("搜索比价");
        app.activity(CompareResultActivity.class);
        return app;
    }

    @Test
    public void compareFromALinkShowsTheSameGoodsElsewhere() {
        AppHarness app = compare("https://item.jd.example/201.html");
        // the header shows the goods of the link, the tab how many same goods the comparison found
        app.find("机械键盘 青轴 104键 RGB");
        app.find("全网比价(2)");
        assertEquals(1, StoreRows.rows("compare_tasks", t -> "https://item.jd.example/201.html".equals(StoreRows.str(t, "keyword"))).size());
        // the bottom bar: a price-drop reminder (the goods not among my favourites), then the share page of the goods
        app.click("降价提醒");
        app.type(R.id.etPrice, "200");
        app.click("确定");
        app.waitFor("the reminder", () -> Rows.of("collections").contains("\"subscribe_price\":\"200\""));
        app.click("分享");
        app.activity(CreateShareActivity.class);
    }

    @Test
    public void moreSameGoodsThanTheWindowHoldsPageByFingerToTheLast() {
        // twelve more shops sell the keyboard, each dearer: fourteen same goods, the twelfth shop's last
        JsonObject keyboard = StoreRows.rows("goods", g -> "201".equals(StoreRows.str(g, "goods_id"))).get(0);
        for (int i = 1; i <= 12; i++) {
            JsonObject other = keyboard.deepCopy();
            other.remove("id");
            other.addProperty("goods_id", "201-" + i);
            other.addProperty("goods_title", "机械键盘 青轴 104键 RGB 第" + i + "家");
            other.addProperty("after_coupon_price", String.valueOf(250 + 5 * i));
            StoreRows.add("goods", other);
        }
        AppHarness app = compare("https://item.jd.example/201.html");
        app.find("全网比价(14)");
        // the first visit's guide, laid over the page around the price chart, tapped away
        app.click(R.id.guide1);
        // the finger pushes the goods card and the chart up, then pages the rows to the last one
        View page = app.find(R.id.motionLayout);
        RecyclerView list = app.find(R.id.recyclerView);
        app.waitFor("the last row on the window", () -> {
            View last = AppHarness.lookUp(list, "机械键盘 青轴 104键 RGB 第12家", true);
            if (last != null && CreateShareTest.onWindow(last)) {
                return true;
            }
            MsgTest.drag(app, page, -300);
            return false;
        });
        // the sort and filter row stays above the rows, 降价提醒 and 分享 at the window's foot
        assertTrue(CreateShareTest.onWindow(app.find("综合排序")));
        assertTrue(CreateShareTest.onWindow(app.find("降价提醒")));
        assertTrue(CreateShareTest.onWindow(app.find("分享")));
        // dragged back down, the goods card and its price chart show again
        app.waitFor("the goods card and its chart", () -> {
            if (CreateShareTest.onWindow(app.find(R.id.ctlGoods)) && CreateShareTest.onWindow(app.find(R.id.ctlPriceHistory))) {
                return true;
            }
            MsgTest.drag(app, page, 300);
            return false;
        });
    }

    @Test
    public void historicalLowsAndMyComparisonsAreListed() {
        AppHarness app = compare("https://item.jd.example/201.html");
        app.back();
        app.activity(PriceCompareActivity.class);
        // goods whose price now is the lowest of its history, then the goods I compared
        app.waitFor("the historical low", () -> Rows.texts(app.find(R.id.recyclerView)).contains("抽纸 30包整箱装"));
        app.click("查询足迹");
        app.waitFor("my comparison", () -> {
            String listed = Rows.texts(app.find(R.id.recyclerView));
            return listed.contains("机械键盘 青轴 104键 RGB") && !listed.contains("抽纸 30包整箱装");
        });
        // its picture from the server, in a square
        ImageView picture = HomeTest.card(app, "机械键盘 青轴 104键 RGB").findViewById(R.id.iv);
        app.waitFor("the row's picture", () -> HomeTest.picture(picture));
        assertEquals(picture.getWidth(), picture.getHeight());
    }

    @Test
    public void aComparisonStillRunningAtTheFirstLookIsLookedAtAgain() {
        // the server's first look at the task finds it still running, the next one finds it done
        int[] looks = {0};
        ServerSays.alter("/api/compare/task_status", d -> {
            if (looks[0]++ == 0) {
                d.addProperty("status", "1");
            }
        });
        AppHarness app = compare("https://item.jd.example/201.html");
        app.find("全网比价(2)");
    }

    @Test
    public void anUnknownLinkShowsNoSameGoods() {
        AppHarness app = compare("https://item.taobao.example/item.htm?id=999");
        app.find("暂未发现全网同款商品～");
    }

    @Test
    public void filterTheResultsByPlatformThenReadTheGroupTips() {
        AppHarness app = compare("https://item.jd.example/201.html");
        app.find("机械键盘 茶轴 87键 无线");
        app.click("综合排序");
        app.click("价格降序");
        app.waitFor("the dearer keyboard first", () -> {
            String listed = Rows.texts(app.find(R.id.recyclerView));
            return listed.indexOf("机械键盘 青轴 104键 RGB") < listed.indexOf("机械键盘 茶轴 87键 无线");
        });
        app.click("全部平台");
        app.click("淘宝");
        app.waitFor("only the Taobao keyboard listed", () -> {
            String listed = Rows.texts(app.find(R.id.recyclerView));
            return listed.contains("机械键盘 茶轴 87键 无线") && !listed.contains("机械键盘 青轴 104键 RGB");
        });
        app.click("群线报");
        app.find("这把键盘京东自营249");
    }
}
