package com.rendalia.nok.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import app.AppHarness;
import app.AppRunner;
import app.text.RoundedBackgroundSpan;

import com.rendalia.nok.ui.baoliao.XianbaoTest;
import com.rendalia.nok.ui.home.activity.MainActivity;
import com.rendalia.nok.ui.me.MePageTest;
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Server links of the kinds the lists carry besides native and web pages. */
@RunWith(AppRunner.class)
public class ServerLinkTest {

    @Test
    public void aPostsGoodsLinkOpensItsMallThroughTheBuyLink() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        XianbaoTest.xianbaoTab(app);
        TextView post = (TextView) app.find("无线降噪耳机");
        // The first `RoundedBackgroundSpan` in the post's text is the goods link; tapping at its
        // drawn position makes the touch land on its characters rather than elsewhere in the view.
        tap(app, post, ((Spanned) post.getText()).getSpans(0, post.length(), RoundedBackgroundSpan.class)[0]);
        // share/buylink answers a mall link; Taobao isn't installed, so its buy link opens in the app's web page
        WebViewActivity page = app.activity(WebViewActivity.class);
        WebView web = WebTest.webView(page.getWindow().getDecorView());
        // `String.valueOf` turns a not-yet-loaded null URL into "null", so the poll keeps running
        // instead of throwing; only the part up to "rid=" is compared.
        app.waitFor("the buy link", () -> String.valueOf(shadowOf(web).getLastLoadedUrl())
                .startsWith("https://item.taobao.example/item.htm?id=106&rid="));
    }

    @Test
    public void aTransitLinkOpensThePageTheServerNames() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        // 每日任务 is a transit link: checkin/getTask names the task's page, 每日爆款 (the share tab)
        app.click("每日任务");
        MainActivity main = app.activity(MainActivity.class);
        // The answer comes back asynchronously, so the pager is polled until it reaches index 3,
        // the share tab.
        app.waitFor("the share tab", () -> main.viewPager.getCurrentItem() == 3);
    }

    @Test
    public void aMiniProgramLinkAsksFirstThenOpensItInWechat() throws Exception {
        // Runs before the app starts, so the package, the launcher activity and the provider exist
        // when the SDK looks for them.
        Wechat.install();
        AppHarness app = MePageTest.me();
        app.click("官方小程序");
        app.find("即将离开示例应用，打开微信");
        app.click("允许");
        // WeChat is brought up and asked for the mini program the server's link names
        Intent started = app.started().get(app.started().size() - 1);
        assertEquals("com.tencent.mm", started.getComponent().getPackageName());
        // These are the selection arguments the SDK passed to the provider's query, compared in
        // the order it sent them.
        assertArrayEquals(new String[] {"WECHAT_APP_ID_PLACEHOLDER", "gh_shop_example", "pages/index/index?from=app", "0", ""},
                Wechat.asked);
    }

    /** WeChat as this device has it: the package the SDK checks, its launcher page, and the provider a mini program is asked of. */
    public static class Wechat extends android.content.ContentProvider {
        /**
         * Static, because Robolectric creates the provider instance itself and the test reads the
         * value afterwards; `install` resets it so a value cannot carry over between tests.
         */
        static String[] asked;

        static void install() throws Exception {
            // Reads the SDK's private expected signature through reflection, so the installed
            // package's signature matches what the SDK checks.
            Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            signature.setAccessible(true);
            PackageInfo wechat = new PackageInfo();
            wechat.packageName = "com.tencent.mm";
            wechat.signatures = new Signature[] {new Signature((String) signature.get(null))};
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            shadowOf(pm).installPackage(wechat);
            ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            // A launcher activity with a MAIN/LAUNCHER filter lets a launch intent for the package
            // resolve.
            shadowOf(pm).addActivityIfNotPresent(launcher);
            IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
            main.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(pm).addIntentFilterForActivity(launcher, main);
            // Registering under this authority routes the SDK's query to this class.
            Robolectric.setupContentProvider(Wechat.class, "com.tencent.mm.sdk.comm.provider");
            asked = null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only this path is recorded; every query returns a null cursor whatever its path.
            if (uri.getPath().equals("/launchWXMiniprogram")) {
                asked = args;
            }
            return null;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Touches the text where the span is drawn. */
    private static void tap(AppHarness app, TextView view, Object span) {
        // Layout coordinates exclude the view's padding, so the padding is added back to reach
        // view coordinates.
        Layout layout = view.getLayout();
        int start = ((Spanned) view.getText()).getSpanStart(span);
        int line = layout.getLineForOffset(start);
        // One pixel past the span's start puts the point inside its first character: with a start
        // at 40 and left padding 16, x = 57.
        float x = layout.getPrimaryHorizontal(start) + 1 + view.getTotalPaddingLeft();
        // The vertical middle of the span's line: for a line from 0 to 48 and top padding 10, y =
        // 34.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up come at the same point 50 ms apart, well within a tap and far short of a
        // long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click work posted by the touch run before the test looks for the opened page.
        app.settle();
    }
}
