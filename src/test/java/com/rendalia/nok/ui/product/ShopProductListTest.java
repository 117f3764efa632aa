package com.rendalia.nok.ui.product;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.baoliao.BaoliaoDetailActivity;
import com.rendalia.nok.ui.baoliao.PublishMineActivity;
import com.rendalia.nok.ui.baoliao.XianbaoTest;
import com.rendalia.nok.webview.WebNativeBridge;
import com.rendalia.nok.webview.WebTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A shop's goods (job 35), opened from a 爆料's shop on its page, after its goods' price history (job 29). */
@RunWith(AppRunner.class)
public class ShopProductListTest {

    @Test
    public void browseTheShopOfABaoliao() {
        AppHarness app = AppHarness.startToMain().login("13800000002");
        XianbaoTest.xianbaoTab(app);
        app.click(R.id.ivPublish);
        app.click(R.id.iv1);
        app.click(R.id.tvMine);
        app.activity(PublishMineActivity.class);
        app.click("已发布");
        app.click("碎花连衣裙 券后99");
        BaoliaoDetailActivity detail = app.activity(BaoliaoDetailActivity.class);
        // the page's shop block, as its script calls the app
        WebView web = WebTest.webView(detail.getWindow().getDecorView());
        // job 29: its goods' price history (compare/trace_v2) in PriceHistoryDialog
        ((WebNativeBridge) shadowOf(web).getJavascriptInterface("android")).callNative("{\"action\":\"baoliao_history_price\",\"Map\":"
                + "{\"qudao\":\"1\",\"goods_id\":\"101\",\"goods_sign\":\"\"}}");
        app.find("30天最低 ￥94.05");
        app.click(R.id.ivClose);
        ((WebNativeBridge) shadowOf(web).getJavascriptInterface("android")).callNative("{\"action\":\"baoliao_shop_info\",\"Map\":"
                + "{\"qudao\":\"1\",\"shop_id\":\"s1\",\"shop_name\":\"花间衣橱旗舰店\",\"shop_type\":\"1\",\"shop_url\":\"\"}}");
        app.activity(ShopProductListActivity.class);
        app.find("夏季新款碎花连衣裙 法式收腰长裙");
        // a goods card fills the list's width: the user scrolls to the next
        ((RecyclerView) app.find(R.id.recyclerView)).scrollToPosition(1);
        app.find("纯棉短袖T恤女 宽松百搭上衣");
    }
}
