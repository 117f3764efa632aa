/*
 * Files a coupon problem from goods 101's detail page and waits until the stored feedback rows
 * hold both the chosen reason and that goods id.
 */
package com.rendalia.nok.ui.product;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.ui.search.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 商品反馈 from the detail's service icon. */
@RunWith(AppRunner.class)
public class ProductFeedbackTest {

    @Test
    public void reportAProblemWithTheGoods() {
        // toDetail opens goods 101, which is why the report must carry goods_id 101.
        AppHarness app = ProductDetailTest.toDetail();
        app.click("反馈");
        app.activity(ProductFeedbackActivity.class);
        app.click("优惠券无法使用");
        app.click("提交");
        app.waitFor("the report", () -> Rows.of("feedback").contains("\"content\":\"优惠券无法使用\"")
                && Rows.of("feedback").contains("\"goods_id\":\"101\""));
    }
}
