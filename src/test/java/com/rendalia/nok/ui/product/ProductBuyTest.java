package com.rendalia.nok.ui.product;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 领券购买 on the detail: goods/buylink, then the platform's app or, without it, the link itself. */
@RunWith(AppRunner.class)
public class ProductBuyTest {

    @Test
    public void buyOpensMyAffiliateLink() {
        AppHarness app = ProductDetailTest.toDetail();
        app.click(R.id.llGoumai);
        // the Taobao app is not installed: the affiliate link (rid = my invitation code) opens instead
        app.waitFor("the buy link opened", () -> app.started().stream().anyMatch(i -> String.valueOf(i.getDataString()).contains("rid=YUE001")
                || String.valueOf(i.getExtras()).contains("rid=YUE001")));
    }
}
