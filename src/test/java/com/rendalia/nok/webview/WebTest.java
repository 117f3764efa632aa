package com.rendalia.nok.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.AppHarness;
import app.AppRunner;
import app.appconfig.UserSession;

import com.rendalia.nok.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/** H5 pages and their native bridge (job 148). */
@RunWith(AppRunner.class)
public class WebTest {

    public static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) view).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void helpPageLogsInThroughTheBridgeAndReadsTheToken() {
        AppHarness app = AppHarness.startToMain();
        app.find("常见问题");
        app.click(R.id.llButton2);
        WebViewActivity page = app.activity(WebViewActivity.class);
        WebView web = webView(page.getWindow().getDecorView());
        assertEquals("https://h5.example/nativeH5/#/help", shadowOf(web).getLastLoadedUrl());
        WebNativeBridge bridge = (WebNativeBridge) shadowOf(web).getJavascriptInterface("android");
        // the page asks for a login, then for the session's token
        bridge.callNative("{\"action\":\"gotoLogin\"}");
        app.login("13800000001");
        app.activity(WebViewActivity.class);
        bridge.callNative("{\"action\":\"getToken\"}");
        app.waitFor("the token handed to the page", () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript())
                .contains("callWebResult(\"getToken\",'{\"token\":\"" + UserSession.getToken() + "\"}')"));
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void serverPageIsBuiltFromItsTemplate() {
        AppHarness app = AppHarness.startToMain();
        app.find("常见问题");
        app.click(R.id.llButton2);
        WebView help = webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        // the page links to a server page (its template and render data come from html/getPage)
        ((WebNativeBridge) shadowOf(help).getJavascriptInterface("android")).callNative("{\"action\":\"redirectTo\",\"Map\":"
                + "{\"redirect_data\":{\"link_type\":\"native\",\"sub_type\":\"web_detail\",\"link_val\":{\"page_id\":\"free\"}}}}");
        WebView web = webView(app.activity(WebDetailActivity.class).getWindow().getDecorView());
        app.waitFor("the page built", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<html><body><div id='app'>{\"title\":\"0元购\"}</div></body></html>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
