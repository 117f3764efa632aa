package com.rendalia.nok.ui.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomePopupsTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The search results: sorted, by platform, filtered, and 猜你喜欢 when nothing is found. */
@RunWith(AppRunner.class)
public class SearchResultTest {

    /** A platform tab's word against what the window draws behind it (at its title's corner). */
    public static double tabContrast(AppHarness app, String word) {
        View window = app.activity().getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        TextView title = (TextView) app.find(word);
        int[] at = new int[2];
        title.getLocationInWindow(at);
        return HomePopupsTest.contrast(title.getCurrentTextColor(), shot.getPixel(at[0] + 1, at[1] + 1));
    }

    @Test
    public void sortByPriceThenOnePlatformThenAPriceRange() {
        AppHarness app = SearchTest.search("充电器");
        app.find("65W氮化镓快充充电器");
        app.click("价格");
        app.waitFor("the cheaper charger first", () -> {
            String shown = Rows.texts(app.find(R.id.recyclerView));
            return shown.indexOf("65W快充充电器 氮化镓") >= 0 && shown.indexOf("65W快充充电器 氮化镓") < shown.indexOf("65W氮化镓快充充电器");
        });
        app.click("京东");
        app.waitFor("only the JD charger", () -> !app.has("65W快充充电器 氮化镓"));
        // the tabs' white words and the picked one's yellow stand on the search page's purple
        assertTrue(tabContrast(app, "京东") >= 3 && tabContrast(app, "全网") >= 3);
        app.find("65W氮化镓快充充电器");
        // 全网's 更多 opens the filter: goods of 50 to 100 only
        app.click("全网");
        app.find("65W快充充电器 氮化镓");
        app.click("更多");
        // the sheet's groups scroll between its title and 重置/确定: a province and 重新定位 are reached and
        // tapped; the picked province reads apart from the others, both readable
        app.click(R.id.filterProvince, "浙江");
        TextView picked = (TextView) app.find("浙江"), other = (TextView) app.find("安徽");
        assertTrue(picked.getCurrentTextColor() != other.getCurrentTextColor()
                && HomePopupsTest.drawnContrast(picked) >= 4.5 && HomePopupsTest.drawnContrast(other) >= 4.5);
        // each group's title stands above its options
        int[] title = new int[2], option = new int[2];
        app.find("省份").getLocationInWindow(title);
        picked.getLocationInWindow(option);
        assertTrue(title[1] < option[1]);
        app.click("重新定位").permissions(false).click("重置");
        app.type("[最低价]", "50");
        app.type("[最高价]", "100");
        app.click("确定");
        app.waitFor("the charger of 109 filtered out", () -> !app.has("65W氮化镓快充充电器"));
        app.find("65W快充充电器 氮化镓");
    }

    @Test
    public void nothingFoundShowsGuessYouLike() {
        AppHarness app = SearchTest.search("不存在的商品");
        // the six best sellers of goods/searchv2's with_no_result, then goods/guessGoods's list
        app.find("抽纸 30包整箱装");
        RecyclerView list = app.find(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.find("玻尿酸补水面膜 20片装"); // the tenth best seller
    }

    @Test
    public void aTypedPlaceFiltersAndStaysWhenTheFilterOpensAgain() {
        AppHarness app = SearchTest.search("机械键盘");
        app.find("机械键盘 青轴 104键 RGB");
        app.click("更多");
        // confirmed while the place's field still has the focus
        app.type(R.id.etLocation, "北京");
        app.click("确定");
        app.waitFor("the Guangzhou keyboard filtered out", () -> !app.has("机械键盘 青轴 104键 RGB"));
        // opened again and confirmed as it stands: the place still filters
        app.pass(600);
        app.click("更多");
        app.click("确定");
        app.find("机械键盘 茶轴 87键 无线");
        assertFalse(app.has("机械键盘 青轴 104键 RGB"));
    }

    @Test
    public void aLoneDecimalPointAsThePricesStillSearches() {
        AppHarness app = SearchTest.search("机械键盘");
        app.find("机械键盘 青轴 104键 RGB");
        app.click("更多");
        app.type("[最低价]", ".");
        app.type("[最高价]", ".");
        app.click("确定");
        app.find("机械键盘 茶轴 87键 无线");
    }
}
