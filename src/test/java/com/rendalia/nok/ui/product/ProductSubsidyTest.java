package com.rendalia.nok.ui.product;

import static org.junit.Assert.assertFalse;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.search.SearchTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The subsidies (补贴) of a Pinduoduo goods on its detail: claim prompt, summary, breakdown. */
@RunWith(AppRunner.class)
public class ProductSubsidyTest {

    @Test
    public void seeTheSubsidiesOfAPinduoduoGoods() {
        AppHarness app = SearchTest.search("苹果");
        app.click("新疆阿克苏苹果 5斤装");
        app.activity(ProductDetailsActivity.class);
        // PddButieDialog, then ProductButieDialog
        app.find("本商品参与拼多多百亿补贴，先领补贴再下单更划算");
        app.find("去领补贴");
        app.click(R.id.ivClose);
        app.find("本商品可享2项补贴");
        app.find("平台红包补贴");
        app.click(R.id.ivClose);
        // the commission tip opens ProductButieDetailDialog
        app.click("另有补贴￥2.44");
        app.find("百亿补贴");
        app.find("￥0.70");
        app.click(R.id.ivClose);
        assertFalse(app.has("￥0.70"));
    }
}
