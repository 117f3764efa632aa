package com.rendalia.nok.util;

import static org.robolectric.Shadows.shadowOf;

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
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 11: server links of the kinds the lists carry besides native and web pages. */
@RunWith(AppRunner.class)
public class ServerLinkTest {

    @Test
    public void aPostsGoodsLinkOpensItsMallThroughTheBuyLink() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        XianbaoTest.xianbaoTab(app);
        TextView post = (TextView) app.find("无线降噪耳机");
        tap(app, post, ((Spanned) post.getText()).getSpans(0, post.length(), RoundedBackgroundSpan.class)[0]);
        // share/buylink answers a mall link; Taobao isn't installed, so its buy link opens in the app's web page
        WebViewActivity page = app.activity(WebViewActivity.class);
        WebView web = WebTest.webView(page.getWindow().getDecorView());
        app.waitFor("the buy link", () -> String.valueOf(shadowOf(web).getLastLoadedUrl())
                .startsWith("https://item.taobao.example/item.htm?id=106&rid="));
    }

    @Test
    public void aTransitLinkOpensThePageTheServerNames() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.click("我的");
        // 每日任务 is a transit link: checkin/getTask names the task's page, 每日爆款 (the share tab)
        app.click("每日任务");
        MainActivity main = app.activity(MainActivity.class);
        app.waitFor("the share tab", () -> main.viewPager.getCurrentItem() == 3);
    }

    /** Touches the text where the span is drawn. */
    private static void tap(AppHarness app, TextView view, Object span) {
        Layout layout = view.getLayout();
        int start = ((Spanned) view.getText()).getSpanStart(span);
        int line = layout.getLineForOffset(start);
        float x = layout.getPrimaryHorizontal(start) + 1 + view.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.settle();
    }
}
