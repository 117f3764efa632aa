/*
 * Tests pages shown in `WebViewActivity` and the `WebNativeBridge` they reach as the "android"
 * JavaScript interface. Most tests open the help page from 常见问题, find its `WebView` by walking the
 * decor view, and call `callNative` with a JSON action. Effects are then read back through
 * Robolectric: the last loaded URL or page data, the last evaluated JavaScript (where answers
 * arrive as `callWebResult(action,'json')`), the clipboard, content-resolver inserts and server
 * rows. Actions that need a permission are granted it with `app.permissions(true)` after the call,
 * and asynchronous results are polled with `waitFor`.
 */
package com.rendalia.nok.webview;

import static com.rendalia.nok.ui.login.LoginTest.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.AppHarness;
import app.AppRunner;
import app.MediaStoreProvider;
import app.appconfig.UserSession;
import app.clipboard2.Digest;

import backend.StoreRows;

import codec.Hex;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rendalia.nok.ui.baoliao.XianbaoTest;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** H5 pages and their native bridge. */
@RunWith(AppRunner.class)
public class WebTest {

    /**
     * Depth-first search that checks the view itself before its children, so the first `WebView`
     * in pre-order is returned; returns null when the tree has none.
     */
    public static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // Only `ViewGroup`s have children to search; any other view that is not a `WebView` ends
        // this branch with null.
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
        // Not logged in, so the page's gotoLogin action leads to the login screens.
        AppHarness app = AppHarness.startToMain();
        app.find("常见问题");
        app.click("常见问题");
        WebViewActivity page = app.activity(WebViewActivity.class);
        WebView web = webView(page.getWindow().getDecorView());
        assertEquals("https://h5.example/nativeH5/#/help", shadowOf(web).getLastLoadedUrl());
        // The bridge object the page calls is the one registered under "android".
        WebNativeBridge bridge = (WebNativeBridge) shadowOf(web).getJavascriptInterface("android");
        // the page asks for a login, then for the session's token
        bridge.callNative("{\"action\":\"gotoLogin\"}");
        app.login("13800000001");
        // After the login the page is in front again, with the same bridge.
        app.activity(WebViewActivity.class);
        bridge.callNative("{\"action\":\"getToken\"}");
        // The expected call is built from the session's own token, so it matches whatever token
        // the login stored; the JSON is single-quoted inside the JavaScript call.
        app.waitFor("the token handed to the page", () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript())
                .contains("callWebResult(\"getToken\",'{\"token\":\"" + UserSession.getToken() + "\"}')"));
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void serverPageIsBuiltFromItsTemplate() {
        AppHarness app = AppHarness.startToMain();
        app.find("常见问题");
        app.click("常见问题");
        WebView help = webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        // the page links to a server page (its template and render data come from html/getPage)
        ((WebNativeBridge) shadowOf(help).getJavascriptInterface("android")).callNative("{\"action\":\"redirectTo\",\"Map\":"
                + "{\"redirect_data\":{\"link_type\":\"native\",\"sub_type\":\"web_detail\",\"link_val\":{\"page_id\":\"free\"}}}}");
        // A redirect with link_type native and sub_type web_detail opens `WebDetailActivity`, not
        // another `WebViewActivity`.
        WebView web = webView(app.activity(WebDetailActivity.class).getWindow().getDecorView());
        // The template and render data come from the server asynchronously, so the test polls
        // until data has been loaded.
        app.waitFor("the page built", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The render data is placed inside the template's app div.
        assertEquals("<html><body><div id='app'>{\"title\":\"0元购\"}</div></body></html>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void pageCopiesTextToTheClipboard() {
        AppHarness app = AppHarness.startToMain();
        app.find("常见问题");
        app.click("常见问题");
        WebView web = webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        ((WebNativeBridge) shadowOf(web).getJavascriptInterface("android"))
                .callNative("{\"action\":\"saveClipboard\",\"Map\":{\"clip_board\":\"邀请码 YB1234\",\"tip_text\":\"复制成功\"}}");
        toast(app, "复制成功");
        ClipboardManager clipboard = (ClipboardManager) web.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 YB1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Logged in, the home page's 常见问题 opens the help page; its bridge "android". */
    static WebNativeBridge helpPage(AppHarness app) {
        app.find("常见问题");
        app.click("常见问题");
        WebView web = webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        return (WebNativeBridge) shadowOf(web).getJavascriptInterface("android");
    }

    static String lastJs(AppHarness app) {
        // Reads from whichever activity is in front; a null script becomes "null", so `contains`
        // checks never throw.
        return String.valueOf(shadowOf(webView(app.activity().getWindow().getDecorView())).getLastEvaluatedJavascript());
    }

    @Test
    public void pageSharesALinkAndItsShareTaskIsDone() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        helpPage(app).callNative("{\"action\":\"shareWebpage\",\"Map\":{\"share_type\":\"link\",\"share_link\":\"https://h5.example/act/11\","
                + "\"share_title\":\"双11活动\",\"task_sn\":\"share_goods\"}}");
        // The share action opens a sheet; its copy choice puts the link on the clipboard.
        app.click("复制链接");
        toast(app, "复制成功");
        ClipboardManager clipboard = (ClipboardManager) app.activity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example/act/11", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Exactly one matching coin row for user 1 shows that the share task was credited once.
        app.waitFor("the share task done", () -> StoreRows.rows("coin_log", l -> "1".equals(StoreRows.str(l, "user_id"))
                && "分享一次商品".equals(StoreRows.str(l, "title"))).size() == 1);
    }

    @Test
    public void pageSavesAPictureToTheGallery() throws Exception {
        // Installed before the app starts, so the app's saves land in this provider.
        MediaStoreProvider media = MediaStoreProvider.install();
        AppHarness app = AppHarness.startToMain();
        // a picture the server keeps (the splash ad's)
        String picture = System.getProperty("yb.api.base") + "/ads/splash/ad1.png";
        helpPage(app).callNative("{\"action\":\"download\",\"Map\":{\"img_url\":[\"" + picture + "\"]}}");
        // The permission request comes only after the download action, so the grant follows the
        // call.
        app.permissions(true);
        toast(app, "保存成功");
        assertEquals("Pictures/MediaBox/", media.rows().get(0).getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        try (InputStream served = new URL(picture).openStream()) {
            // Compares the bytes written to the gallery with a fresh download of the same picture.
            assertArrayEquals(served.readAllBytes(), media.bytes(1));
        }
    }

    @Test
    public void aTurnOfThePhoneDuringAnUploadRebuildsThePage() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        helpPage(app).callNative("{\"action\":\"uploadFile\",\"Map\":{\"is_video\":\"0\",\"max_count\":\"1\"}}");
        XianbaoTest.pickImage(app);
        WebViewActivity page = app.activity(WebViewActivity.class);
        // the phone turns while the upload's dialog shows: the page and its dialog are built anew
        app.waitFor("the upload's dialog", () -> page.getSupportFragmentManager().findFragmentByTag("JsUploadProgressDialog") != null);
        // `recreate` rebuilds the activity as a rotation does.
        page.recreate();
        // A different `WebViewActivity` instance in front shows that the page was built anew
        // rather than closed.
        app.waitFor("the page rebuilt", () -> app.activity() instanceof WebViewActivity && app.activity() != page);
    }

    @Test
    public void pageAddsItsEventToTheCalendar() {
        AppHarness app = AppHarness.startToMain();
        WebNativeBridge bridge = helpPage(app);
        // the device's one calendar
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(List.of(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][] {{3L}});
        shadowOf(app.activity().getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        // Times are epoch milliseconds: 1893459600000 − 1893456000000 = 3600000, so the event
        // lasts one hour.
        bridge.callNative("{\"action\":\"addCalendar\",\"Map\":{\"list\":[{\"calendar_title\":\"秒杀提醒\","
                + "\"calendar_start_time\":1893456000000,\"calendar_end_time\":1893459600000}]}}");
        app.permissions(true);
        // A state of "1" is the page being told the event was added.
        app.waitFor("the page told", () -> lastJs(app).contains("callWebResult(\"addCalendar\",'{\"state\":\"1\"}')"));
        ContentValues event = shadowOf(app.activity().getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("秒杀提醒", event.getAsString(CalendarContract.Events.TITLE));
        // The event uses the calendar ID the cursor returned.
        assertEquals(3L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
    }

    @Test
    public void pageSendsARequestThroughTheApp() throws InterruptedException {
        AppHarness app = AppHarness.startToMain();
        WebNativeBridge bridge = helpPage(app);
        // a page's call comes on the bridge's thread, where the request may block
        Thread page = new Thread(() -> bridge.callNative("{\"action\":\"netRequestProxy\",\"Map\":{\"method\":\"POST\",\"url\":\""
                + System.getProperty("yb.api.base") + "/api/system/getAppUpdate\",\"content\":\""
                + Hex.encodeHexString("version=0.9.0".getBytes(StandardCharsets.UTF_8)) + "\",\"header\":{\"Content-Type\":"
                + "\"application/x-www-form-urlencoded\"},\"result\":\"r1\"}}"));
        page.start();
        page.join();
        app.waitFor("the answer handed to the page", () -> lastJs(app).contains("netRequestProxy"));
        // The regex drops everything up to the first single quote and the closing "')", leaving
        // the JSON; (?s) lets it span line breaks.
        JsonObject answer = JsonParser.parseString(lastJs(app).replaceAll("(?s)^[^']*'(.*)'\\)$", "$1")).getAsJsonObject();
        assertEquals("1", answer.get("is_success").getAsString());
        assertEquals("r1", answer.get("result").getAsString());
        // The response body comes back hex-encoded, the same way the request's content was sent.
        byte[] response = Hex.decodeHex(answer.get("response_string").getAsString());
        // the page's form reached the server: 0.9.0 is older than the latest version
        assertTrue(new String(response, StandardCharsets.UTF_8).contains("\"update\":\"1\""));
        // response_md5 is checked against the MD5 of the decoded body.
        assertEquals(Digest.md5(response), answer.get("response_md5").getAsString());
    }

    @Test
    public void pageClosesWhenTheSystemReclaimsItsRenderer() {
        AppHarness app = AppHarness.startToMain();
        helpPage(app);
        WebViewActivity page = app.activity(WebViewActivity.class);
        WebView web = webView(page.getWindow().getDecorView());
        // low on memory, the system kills the page's renderer: it did not crash
        assertTrue(shadowOf(web).getWebViewClient().onRenderProcessGone(web, new RenderProcessGoneDetail() {
            public boolean didCrash() {
                return false;
            }

            public int rendererPriorityAtExit() {
                return WebView.RENDERER_PRIORITY_WAIVED;
            }
        }));
        // The activity closes itself rather than keep a dead `WebView`.
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageGetsEveryFileThePickerHandsBack() {
        AppHarness app = AppHarness.startToMain();
        helpPage(app);
        WebViewActivity page = app.activity(WebViewActivity.class);
        WebView web = webView(page.getWindow().getDecorView());
        // A one-element array lets the callback lambda store the URIs it receives.
        Uri[][] got = new Uri[1][];
        // the page's <input type=file multiple>
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> got[0] = uris, new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN_MULTIPLE;
            }

            public String[] getAcceptTypes() {
                return new String[] {""};
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            public Intent createIntent() {
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
            }
        });
        // Lets the app launch the picker before the started intent is read.
        app.settle();
        IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        // the document picker hands back the two files the user picked
        Uri a = Uri.parse("content://docs/document/1");
        Uri b = Uri.parse("content://docs/document/2");
        // A multi-select picker returns its files as `ClipData` items, not as the intent's data;
        // the label is empty.
        ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item(b));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The result is delivered for the intent the app started, with two files.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // Both files reach the page, in the order the picker gave them.
        assertArrayEquals(new Uri[] {a, b}, got[0]);
    }
}
