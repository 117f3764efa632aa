package com.rendalia.nok.ui.product;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.search.SearchTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** 领券购买 on the detail: goods/buylink, then the platform's app or, without it, the link itself. */
@RunWith(AppRunner.class)
public class ProductBuyTest {

    @Test
    public void buyOpensMyAffiliateLink() {
        AppHarness app = ProductDetailTest.toDetail();
        app.click("领券购买");
        // the Taobao app is not installed: the affiliate link (rid = my invitation code) opens instead
        app.waitFor("the buy link opened", () -> app.started().stream().anyMatch(i -> String.valueOf(i.getDataString()).contains("rid=YUE001")
                || String.valueOf(i.getExtras()).contains("rid=YUE001")));
    }

    @Test
    public void buyADouyinGoodsOpensDouyinAtMyLink() {
        PackageInfo douyin = new PackageInfo();
        douyin.packageName = "com.ss.android.ugc.aweme";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(douyin);
        AppHarness app = SearchTest.search("口红礼盒");
        app.click("口红礼盒 3支装");
        app.activity(ProductDetailsActivity.class);
        app.click("领券购买");
        app.click("允许");
        // Douyin opens at its deep link to my affiliate link
        app.waitFor("Douyin opened", () -> app.started().stream().anyMatch(i -> String.valueOf(i.getDataString()).startsWith("snssdk1128://")
                && String.valueOf(i.getDataString()).contains("rid%3DYUE001")));
    }
}
