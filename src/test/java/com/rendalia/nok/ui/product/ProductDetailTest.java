package com.rendalia.nok.ui.product;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.AppRunner;

import backend.StoreRows;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.gson.JsonObject;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomeTest;
import com.rendalia.nok.ui.msg.MsgTest;
import com.rendalia.nok.ui.search.Rows;
import com.rendalia.nok.ui.search.SearchResultActivity;
import com.rendalia.nok.ui.search.SearchResultTest;
import com.rendalia.nok.ui.search.SearchTest;
import com.rendalia.nok.ui.share.create.CreateShareTest;

import java.time.LocalDate;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A goods detail reached from the search results: what it shows, its price history, favourite. */
@RunWith(AppRunner.class)
public class ProductDetailTest {

    /** Logged in, 连衣裙 searched, its card tapped: the detail of goods 101. */
    static AppHarness toDetail() {
        AppHarness app = SearchTest.search("连衣裙");
        app.click("夏季新款碎花连衣裙 法式收腰长裙");
        app.activity(ProductDetailsActivity.class);
        return app;
    }

    @Test
    public void viewADetailWithItsPriceHistoryThenFavouriteAndUnfavouriteIt() {
        AppHarness app = toDetail();
        // the goods' picture, a square as wide as the window, on top
        View banner = app.find(R.id.banner);
        app.waitFor("the goods' picture", () -> banner.getHeight() == banner.getWidth() && banner.getWidth() == banner.getRootView().getWidth());
        // the detail, its shop, description and guess-you-like
        app.find("花间衣橱旗舰店");
        app.find("卖家服务:4.7");
        app.find("领券购买");
        assertFalse(app.has("预售价")); // no pre-sale
        // its coupon of 30 and its commission (预估返)
        app.waitFor("the coupon", () -> "30".equals(((TextView) app.find(R.id.textView_yhq)).getText().toString()));
        app.waitFor("the commission", () -> "￥19.80".equals(((TextView) app.find(R.id.tv_commission)).getText().toString()));
        app.find("【推荐理由】夏季新款碎花连衣裙 法式收腰长裙，券后仅需99元，已售5200件。");
        app.find("纯棉短袖T恤女 宽松百搭上衣");
        // the price history of compare/trace_v2
        View period = app.find("近30天");
        // its white title stands on the search page's purple strip
        period.requestRectangleOnScreen(new Rect(0, 0, period.getWidth(), period.getHeight()), true);
        assertTrue(SearchResultTest.tabContrast(app.settle(), "近30天") >= 4.5);
        app.find("30天最低 ￥94.05");
        // its price labels stand a label's height apart, not stacked into one block
        LineChart chart = app.find(R.id.chartCustom);
        assertTrue(chart.getViewPortHandler().contentHeight() / (chart.getAxisLeft().getLabelCount() - 1) >= chart.getAxisLeft().getTextSize());
        // today's price (the line's right end) and the first day's, tapped, read whole beside their point
        ILineDataSet line = chart.getData().getDataSetByIndex(1); // the price line, over the dashed one
        for (int i : new int[] {line.getEntryCount() - 1, 0}) {
            MPPointD p = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(line.getEntryForIndex(i).getX(), line.getEntryForIndex(i).getY());
            long now = SystemClock.uptimeMillis();
            shadowOf(chart).clearWasInvalidated();
            chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (float) p.x, (float) p.y, 0));
            chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, (float) p.x, (float) p.y, 0));
            // the chart is drawn again, with the tapped point's highlight
            assertTrue(shadowOf(chart).wasInvalidated());
            TextView price = app.settle().find(R.id.tv_price);
            Rect shown = new Rect();
            assertTrue(price.getText().toString(), price.getGlobalVisibleRect(shown) && shown.width() == price.getWidth() && shown.height() == price.getHeight());
        }
        // favourite
        app.click("收藏");
        app.waitFor("the favourite", () -> Rows.of("collections").contains("\"goods_id\":\"101\""));
        // and unfavourite
        app.pass(600);
        app.click("收藏");
        app.waitFor("no favourite", () -> !Rows.of("collections").contains("\"goods_id\":\"101\""));
        // the price history's note
        app.click("提示");
        app.find("建议设置降价提醒");
    }

    @Test
    public void aDayWithoutAPriceFirstInTheHistoryLeavesTheChartDrawn() {
        // the server has no price for the goods' earliest day, the first row of its history
        JsonObject day = new JsonObject();
        day.addProperty("goods_id", "101");
        day.addProperty("date", LocalDate.now().minusDays(40) + " 00:00:00");
        day.addProperty("price", "暂无");
        StoreRows.add("prices", day);
        AppHarness app = toDetail();
        app.find("近30天");
        LineChart chart = app.find(R.id.chartCustom);
        // the scale stands on the prices there are: the highest, 118.80, a tenth under the top
        app.waitFor("the price line", () -> chart.getData() != null && Math.abs(chart.getAxisLeft().getAxisMaximum() - 130.68f) < 0.01f);
    }

    @Test
    public void theGoodsNameAndPriceStandOnTheFirstWindow() {
        AppHarness app = toDetail();
        // under its picture the goods' own name, price after coupon, struck price and 已售, above 热门好货, on the window as it opens
        View heading = app.find("热门好货");
        ViewGroup page = (ViewGroup) ((ViewGroup) app.find(R.id.scroll)).getChildAt(0);
        String[] shown = {"夏季新款碎花连衣裙 法式收腰长裙", "¥99", "¥129", "已售5200"};
        int[] ids = {R.id.tagTextViewLayout, R.id.tv_yhj, R.id.tv, R.id.tv_sales};
        for (int i = 0; i < ids.length; i++) {
            int id = ids[i];
            View v = IntStream.range(0, page.getChildCount()).mapToObj(page::getChildAt).filter(c -> c.getId() == id).findFirst().get();
            int[] at = new int[2], below = new int[2];
            String text = shown[i];
            app.waitFor(text + " on the first window", () -> {
                v.getLocationOnScreen(at);
                heading.getLocationOnScreen(below);
                int bottom = at[1] + v.getHeight();
                return AppHarness.lookUp(v, text, true) != null && CreateShareTest.onWindow(v)
                        && bottom <= 780 * v.getResources().getDisplayMetrics().density && bottom <= below[1];
            });
        }
    }

    @Test
    public void theArrowUnfoldsTheGoodsPicturesRightUnderIt() {
        AppHarness app = toDetail();
        app.find("纯棉短袖T恤女 宽松百搭上衣"); // guess-you-like came, so the goods' pictures start folded
        // the arrow's row, 商品详情, unfolds the goods' three pictures right under it; a drag up shows the first whole, as wide as the window
        app.click("商品详情");
        View arrow = app.find(R.id.cl_base_info);
        RecyclerView pictures = app.find(R.id.rec_goods_xq);
        app.waitFor("the goods' first picture on the window under the arrow", () -> {
            MsgTest.drag(app, app.find(R.id.scroll), -100);
            View first = pictures.getChildAt(0);
            return pictures.getAdapter().getItemCount() == 3 && pictures.getTop() == arrow.getBottom() && CreateShareTest.onWindow(first)
                    && HomeTest.picture(first) && first.getWidth() == first.getRootView().getWidth();
        });
    }

    @Test
    public void anAdClosedOnOneGoodsStaysOffTheNext() {
        AppHarness app = toDetail();
        // the server's ad at the page's foot, closed by its ✕
        app.find("签到领金币");
        app.click(R.id.bottomClose);
        // the next goods, from guess-you-like, shows no card in its place
        Activity first = app.activity();
        app.click("纯棉短袖T恤女 宽松百搭上衣");
        app.waitFor("the next goods", () -> app.activity() != first && app.activity() instanceof ProductDetailsActivity);
        app.find("【推荐理由】纯棉短袖T恤女 宽松百搭上衣，券后仅需49元，已售12800件。");
        app.pass(600);
        assertFalse(app.activity().findViewById(R.id.ad_layout).isShown());
    }

    @Test
    public void reviewsOfAGoodsOpenFromTheServersLink() {
        // the server's notice of new reviews of a goods bought links to them
        AppHarness app = AppHarness.startToMain().login("13800000002");
        app.meTab();
        app.click(R.id.iv_msg);
        app.click("你买过的无线蓝牙耳机 降噪长续航有了新评价");
        app.activity(CommentListActivity.class);
        app.find("降噪不错，续航长");
    }

    @Test
    public void anotherShopsDetailShowsItsScoresAndLeadsIntoTheShop() {
        AppHarness app = SearchTest.search("蓝牙耳机");
        app.click("无线蓝牙耳机 降噪长续航");
        app.activity(ProductDetailsActivity.class);
        // the scores of its shop (s5), and 进店查看 to the shop's other goods
        app.find("卖家服务:4.6");
        app.click("进店看看");
        app.activity(SearchResultActivity.class);
        app.find("机械键盘 茶轴 87键 无线");
    }
}
