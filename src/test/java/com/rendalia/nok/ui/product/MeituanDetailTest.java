package com.rendalia.nok.ui.product;

import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.search.Rows;
import com.rendalia.nok.ui.search.SearchTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A local-life (Meituan) goods from the search: its pictures, price, shop and the shops it is good in; favourited. */
@RunWith(AppRunner.class)
public class MeituanDetailTest {

    @Test
    public void viewALocalLifeGoods() {
        AppHarness app = SearchTest.search("火锅");
        app.click("双人火锅套餐 工作日通用");
        app.activity(ProductDetails2Activity.class);
        app.find("2/3"); // its three pictures
        // its price row under the square pictures, and the stores' row further down: the list scrolls to them
        RecyclerView list = app.find(R.id.recyclerView);
        scrollTo(app, list, "已售9000");
        app.find("老城火锅");
        scrollTo(app, list, "2家门店通用丨  获取最近门店");
        // favourite it
        app.click("收藏");
        app.waitFor("the favourite", () -> Rows.of("collections").contains("\"goods_id\":\"8801\""));
        // 购买 opens my affiliate link of it (no Meituan app here: the link itself)
        app.click("购买");
        app.waitFor("the buy link opened", () -> app.started().stream().anyMatch(i -> String.valueOf(i.getDataString()).contains("deal/8801?rid=YUE001")
                || String.valueOf(i.getExtras()).contains("deal/8801?rid=YUE001")));
    }

    /** Scrolls the page's list down, as a user does, until this text shows. */
    private static void scrollTo(AppHarness app, RecyclerView list, String text) {
        app.waitFor("\"" + text + "\"", () -> {
            if (app.has(text)) {
                return true;
            }
            list.scrollBy(0, 200);
            return false;
        });
    }
}
