package app.clipboard;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.ui.home.activity.MainActivity;
import com.rendalia.nok.ui.me.activity.tools.CompareResultActivity;
import com.rendalia.nok.ui.search.SearchResultActivity;
import com.rendalia.nok.ui.share.create.CreateShareActivity;
import com.rendalia.nok.webview.WebNativeBridge;
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.net.URLEncoder;

/** Text on the clipboard when a logged-in user starts the app: the clipboard prompt, then what the text names. */
@RunWith(AppRunner.class)
public class ClipboardSearchTest {

    /** Logged in, this text copied: the clipboard is read when the main screen starts for a logged-in user, the next start. */
    static AppHarness startWithCopied(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
        AppHarness.startToMain().login("13800000001");
        // The first start's main screen stays, its 0元购 guide's goods carousel turning without end:
        // frames now come only as the test's clock moves, not inside each step of the next start.
        ShadowChoreographer.setPaused(true);
        AppHarness app = AppHarness.launch();
        app.activity(MainActivity.class);
        app.click("开启");
        return app;
    }

    @Test
    public void aCopiedGoodsLinkShowsItsGoodsToBuy() {
        AppHarness app = startWithCopied("https://item.taobao.example/item.htm?id=106");
        app.find("无线蓝牙耳机 降噪长续航");
        // the buttons say what sharing earns and what buying saves (coupon 50 + rebate 17.88)
        app.find("分享赚￥17.88");
        app.find("购买省￥67.88");
        // 购买 opens my affiliate link (rid = my invitation code)
        app.click("购买省￥67.88");
        app.waitFor("the buy link opened", () -> app.started().stream().anyMatch(i -> String.valueOf(i.getDataString()).contains("rid=YUE001")
                || String.valueOf(i.getExtras()).contains("rid=YUE001")));
    }

    @Test
    public void aCopiedWordOfSeveralGoodsListsThemToShare() {
        AppHarness app = startWithCopied("快充充电器");
        app.find("65W快充充电器 氮化镓");
        app.find("65W氮化镓快充充电器");
        app.find("分享赚￥10.90");
        app.click("分享赚￥10.90");
        app.activity(CreateShareActivity.class);
    }

    @Test
    public void aCopiedTextOfNoGoodsOffersASearch() {
        AppHarness app = startWithCopied("不存在的商品");
        // the answer sends no search button: the dialog shows no 搜索 that does nothing
        assertNull(AppHarness.lookUp(app.find("搜全网").getRootView(), "搜索", true));
        app.click("搜全网");
        app.activity(SearchResultActivity.class);
        app.find("抽纸 30包整箱装"); // nothing found: the best sellers
    }

    @Test
    public void aCopiedGoodsLinkIsCompared() {
        AppHarness app = startWithCopied("https://item.taobao.example/item.htm?id=106");
        // 去比价 starts a compare task for the link and follows it to its result
        app.click("去比价");
        app.activity(CompareResultActivity.class);
        app.find("无线蓝牙耳机 降噪长续航");
    }

    @Test
    public void aCopiedTextIsConvertedOnTheServersPage() throws Exception {
        String text = "https://item.taobao.example/item.htm?id=106";
        AppHarness app = startWithCopied(text);
        app.click("一键转链");
        WebView web = WebTest.webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        app.waitFor("the convert page", () -> "https://h5.example/nativeH5/#/convert".equals(shadowOf(web).getLastLoadedUrl()));
        // the page asks the app for the text to convert
        ((WebNativeBridge) shadowOf(web).getJavascriptInterface("android")).callNative("{\"action\":\"getKeyword\"}");
        String keyword = URLEncoder.encode(text, "utf-8");
        app.waitFor("the text handed to the page", () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript())
                .equals("javascript:callWebResult(\"getKeyword\",'{\"keyword\":\"" + keyword + "\"}')"));
    }

    @Test
    public void aCopiedLinkOfAPlatformNotAuthorisedLeadsToItsAuthorisation() {
        AppHarness app = startWithCopied("https://mobile.pdd.example/goods.html?goods_id=301");
        app.find("请先授权拼多多后再搜索下单或分享可享权益哦");
        // PDD isn't installed, so its auth link opens in the app's web page
        app.click("前往");
        WebView web = WebTest.webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        app.waitFor("the PDD auth page", () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("/auth/pdd?user=1"));
    }
}
