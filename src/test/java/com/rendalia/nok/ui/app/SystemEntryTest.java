/*
 * Drives the app through its ways in from outside and through its startup. Each test starts the
 * app with AppHarness and seeds or overrides the test backend through StoreRows and ServerSays. It
 * then delivers an intent or broadcast as another app would, and waits for the expected activity,
 * text or stored row. MMKV's default store outlives one AppHarness start within a test, so
 * started() can leave the splash ad config and its cached picture for a later AppHarness.launch()
 * to show. Outside the app, cached() probes Glide's cache and post() calls the backend over HTTP
 * with a session of its own.
 */
package com.rendalia.nok.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.lifecycle.LiveData;
import androidx.core.content.pm.ShortcutManagerCompat;

import app.AppHarness;
import app.AppRunner;
import app.appconfig.UserSession;

import backend.ServerSays;
import backend.StoreRows;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rendalia.common.YbBaseApplication;
import com.rendalia.common.data.AppUpdateResult;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.app.dialog.NotificationDialog;
import com.rendalia.nok.ui.home.activity.MainActivity;
import com.rendalia.nok.ui.login.activity.LoginActivity;
import com.rendalia.nok.ui.msg.activity.MsgActivity;
import com.rendalia.nok.ui.product.ProductDetailsActivity;
import com.rendalia.nok.ui.search.SearchActivity;
import com.rendalia.nok.ui.settings.SettingsActivity;
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;
import com.rendalia.nok.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The splash ad, the notification prompt, push, WeChat, links, shortcuts, updates, startup config, server codes. */
@RunWith(AppRunner.class)
public class SystemEntryTest {

    private static final String GOODS = "夏季新款碎花连衣裙 法式收腰长裙";
    /**
     * TO_GOODS is a redirect_data payload naming the native goods detail of goods_id 101, so each
     * entry that carries it is expected to land on ProductDetailsActivity showing GOODS.
     */
    private static final String TO_GOODS = "{\"link_type\":\"native\",\"sub_type\":\"goods_detail\",\"link_val\":{\"goods_id\":\"101\",\"qudao\":\"1\"}}";

    /**
     * Robolectric's application serves as the sender for startActivity and sendBroadcast and as
     * the source of system services.
     */
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app once; the splash ad it fetched (portal/startUp) is kept for the next start. */
    private static AppHarness started() {
        AppHarness app = AppHarness.startToMain();
        // getString falls back to "" when the key is absent, so the wait ends once the first start
        // has stored any ad config.
        app.waitFor("the splash ad kept", () -> !MMKV.defaultMMKV().getString("splash_ad_config", "").isEmpty());
        // its picture is fetched in the background; the next start shows it only from the cache
        String picture = JsonParser.parseString(MMKV.defaultMMKV().getString("splash_ad_config", "")).getAsJsonObject().get("image").getAsString();
        // The harness is returned only once the picture is in Glide's cache; otherwise the next
        // launch would have no ad to show and 跳过 would not be found.
        return app.waitFor("the splash ad's picture cached", () -> cached(picture));
    }

    /**
     * onlyRetrieveFromCache makes a miss fail instead of fetching, so this is true only when the
     * cached picture loads within 5 seconds.
     */
    private static boolean cached(String url) {
        boolean[] found = new boolean[1];
        // Glide does not allow the blocking get() on the main thread, which is the test's thread
        // here, so the probe runs on a thread of its own.
        Thread t = new Thread(() -> {
            try {
                Glide.with(context()).load(url).onlyRetrieveFromCache(true).submit().get(5, TimeUnit.SECONDS);
                // The one-element array lets the lambda report back; any exception, a miss or a
                // timeout alike, leaves it false.
                found[0] = true;
            } catch (Exception notYet) {
                // not cached yet
            }
        });
        t.start();
        try {
            // Joining before the read guarantees that found[0] is read only after the worker's
            // write.
            t.join();
        } catch (InterruptedException e) {
            // The method cannot throw the checked exception, so the interruption is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
        return found[0];
    }

    /** Another app (WeChat, the push service, the launcher, a browser) opens this intent. */
    private static void open(AppHarness app, Intent intent) {
        // Starting an activity from the application context rather than from an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Lets the app handle the intent before the caller asserts anything.
        app.settle();
    }

    @Test
    public void theSplashAdOfTheLastStartCountsDownAndOpensItsGoods() {
        started();
        // The second start is the one that shows the ad, from the config and picture the first
        // start kept.
        AppHarness app = AppHarness.launch();
        // 跳过 being on screen shows that the ad splash is up.
        app.find("跳过");
        // Tapping the ad picture follows the ad's target, which the test expects to be the goods
        // titled GOODS.
        app.click(R.id.iv);
        app.activity(ProductDetailsActivity.class);
        app.find(GOODS);
    }

    @Test
    public void theSplashAdCanBeSkipped() {
        started();
        AppHarness app = AppHarness.launch();
        app.click("跳过");
        // at once, not at the countdown's end
        assertTrue(app.activity() instanceof MainActivity);
    }

    @Test
    public void aLaterStartAsksToTurnNotificationsOn() {
        AppHarness.startToMain().login("13800000001");
        // notifications are off, and the guide asked for them more than three days ago
        org.robolectric.Shadows.shadowOf((android.app.NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        // setCurrentShowTime records now as the last prompt; the next line moves that time back by
        // 4 × 86,400,000 ms = 345,600,000 ms, past the three-day gap.
        NotificationDialog.setCurrentShowTime();
        MMKV.defaultMMKV().putLong("show_notification", MMKV.defaultMMKV().getLong("show_notification", 0) - 4 * 86400_000L);
        // the first start's main screen stays, its 0元购 guide's carousel turning: frames only as the clock moves
        ShadowChoreographer.setPaused(true);
        AppHarness app = AppHarness.launch();
        app.activity(MainActivity.class);
        // the clipboard prompt of a logged-in start comes first
        app.click("开启");
        app.find("不再提醒");
        app.find("开启通知，用于接收订单、收益等消息提醒"); // what 去开启 turns on
        app.click("去开启");
        // app.started() lists the intents the app has launched; the wait ends when one opens the
        // system's per-app notification settings.
        app.waitFor("the notification settings", () -> app.started().stream()
                .anyMatch(i -> Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(i.getAction())));
    }

    @Test
    public void aPushedMessageShowsABannerThatOpensItAndMarksItRead() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        // the banner shows on the activity the app last saw resumed
        app.waitFor("the main page resumed", () -> YbBaseApplication.getInstance().getActivityRef().get() == app.activity());
        // Message n2 is taken from the backend's store, so the push carries its real id, type,
        // title and content and its read can be looked up later.
        JsonObject m = StoreRows.rows("messages", o -> "n2".equals(StoreRows.str(o, "id"))).get(0);
        JsonObject push = new JsonObject();
        push.addProperty("message_id", StoreRows.str(m, "id"));
        push.addProperty("message_type", StoreRows.str(m, "message_type"));
        push.addProperty("title", StoreRows.str(m, "title"));
        push.addProperty("content", StoreRows.str(m, "content"));
        push.add("redirect_data", JsonParser.parseString("{\"link_type\":\"native\",\"sub_type\":\"/app/message_earn\",\"link_val\":{}}"));
        // Robolectric runs unpaused frames inside idle() and each moves the clock: the home banners'
        // scrolling could pass the banner's 5 s before it is seen
        ShadowChoreographer.setPaused(true);
        // The broadcast is addressed to this app's own package and category, with the push JSON in
        // the cn.jpush.android.MESSAGE extra.
        context().sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVER_MESSAGE")
                .setPackage(context().getPackageName()).addCategory(context().getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", push.toString()));
        // it slides in from the top of the window
        View title = app.find("订单结算");
        // getGlobalVisibleRect returns true only once part of the view is on screen, so this waits
        // out the slide-in.
        app.waitFor("the banner in the window", () -> title.getGlobalVisibleRect(new Rect()));
        app.click("订单结算");
        app.activity(MsgActivity.class);
        // The tap must also record a read of n2 for user 1, the account the test expects for
        // 13800000001.
        app.waitFor("the message read", () -> !StoreRows.rows("message_reads",
                o -> "n2".equals(StoreRows.str(o, "message_id")) && "1".equals(StoreRows.str(o, "user_id"))).isEmpty());
    }

    @Test
    public void aTappedPushNotificationOpensItsTarget() {
        AppHarness app = started();
        // The tapped notification's extra wraps TO_GOODS under n_extras.redirect_data, and
        // JPushTransferActivity is expected to route from it.
        open(app, new Intent(context(), JPushTransferActivity.class)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"redirect_data\":" + TO_GOODS + "}}"));
        app.activity(ProductDetailsActivity.class);
        app.find(GOODS);
    }

    @Test
    public void aWechatCardOpensItsTarget() {
        AppHarness app = started();
        // what WeChat hands the app when its card is tapped (ShowMessageFromWX, signed as WeChat signs)
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = "{\"redirect_data\":" + TO_GOODS + "}";
        Bundle extras = new Bundle();
        // toBundle writes the request's fields, messageExt among them, into the extras sent with
        // the intent.
        req.toBundle(extras);
        String content = "weixin://sendreq";
        int sdk = 0x28000000;
        // The content, sdk and package values go both into the _mmessage_ extras and into the
        // checksum call, so they must stay equal.
        open(app, new Intent(context(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm")));
        app.activity(ProductDetailsActivity.class);
        app.find(GOODS);
    }

    @Test
    public void aShareLinkTappedInABrowserOpensTheAppOnItsPage() {
        AppHarness app = started();
        // a course's share page: the browser hands the link to the app that takes it
        String link = "https://h5.shop.example/course/1";
        // No component is set, so the link reaches the app only through an intent filter that
        // matches it.
        open(app, new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE));
        WebView web = WebTest.webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        // The shared page must be loaded unchanged: the WebView's last loaded URL has to equal the
        // link exactly.
        app.waitFor("the shared page", () -> link.equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void aLauncherShortcutOpensItsPage() {
        AppHarness app = AppHarness.startToMain();
        ShortcutInfoCompat[] search = new ShortcutInfoCompat[1];
        // count() walks the filtered stream, so peek stores the match; the wait needs exactly one
        // shortcut labelled 搜索.
        app.waitFor("the shortcuts from the server", () -> ShortcutManagerCompat.getDynamicShortcuts(context()).stream()
                .filter(s -> "搜索".contentEquals(s.getShortLabel())).peek(s -> search[0] = s).count() == 1);
        // The shortcut's own intent is opened, as the launcher would open it.
        open(app, search[0].getIntent());
        app.activity(SearchActivity.class);
    }

    @Test
    public void aNewerReleaseIsOfferedAtStartAndDownloadedFromTheSettings() throws Exception {
        JsonObject release = new JsonObject();
        release.addProperty("version", "1.1.0");
        release.addProperty("time", "2024-07-01");
        release.addProperty("updateTip", "新增签到提醒");
        release.addProperty("enforce", "0");
        release.addProperty("source", "https://download.shop.example/app-1.1.0.apk");
        // The release is added to the backend's store before the app starts, so the first update
        // check already finds it.
        StoreRows.add("app_releases", release);
        AppHarness app = AppHarness.startToFreeBuyGuide();
        app.find("v1.1.0");
        app.find("新增签到提醒");
        // no loading wheel before 更新 is tapped
        assertFalse(app.find(R.id.btUpdate).getRootView().findViewById(R.id.progressBarLoading).isShown());
        app.click(R.id.ivClose);
        app.closeFreeBuyGuide();
        app.login("13800000001");
        app.meTab();
        app.click("设置");
        // The installed version 1.0.0 is below the stored 1.1.0, which is why 更新 offers the
        // release again from the settings.
        app.find("版本号 1.0.0");
        app.click("更新");
        app.find("v1.1.0");
        app.click(R.id.btUpdate);
        // The APK MIME type marks the intent that hands the downloaded package to the installer.
        app.waitFor("the package handed to the installer", () -> app.started().stream()
                .anyMatch(i -> "application/vnd.android.package-archive".equals(i.getType())));
        // the installer takes a package only from an app that asks for this permission
        assertTrue(Arrays.asList(context().getPackageManager().getPackageInfo(context().getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES));
        // the server's package (an empty zip) is kept for the next 安装
        assertEquals(22, new File(context().getFilesDir(), "update").listFiles()[0].length());
    }

    @Test
    public void withNoReleaseTheSettingsAreToldThereIsNoUpdate() {
        // The predicate accepts every row, so the backend has no release at all.
        StoreRows.remove("app_releases", r -> true);
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        app.click("设置");
        SettingsActivity settings = app.activity(SettingsActivity.class);
        // checkAppUpdate is called straight on the view model; its LiveData stays null until the
        // server answers.
        LiveData<AppUpdateResult> update = settings.settingViewModel.checkAppUpdate();
        app.waitFor("the server's answer", () -> update.getValue() != null);
        // The answer carries no Android release, which is how "no update" reaches the settings.
        assertNull(update.getValue().getData().getAndroid());
    }

    @Test
    public void theNextStartFollowsTheStartupConfig() {
        AppHarness first = AppHarness.startToMain();
        // Before any config is kept, the first start still shows the 本地生活 tab.
        first.find("本地生活");
        // system/config names no local-life page: from the next start on, tab 1 is the classroom
        first.waitFor("the config kept", () -> "".equals(MMKV.defaultMMKV().getString("home_web_url_for_local", null)));
        AppHarness app = AppHarness.launch();
        app.activity(MainActivity.class);
        app.find("悦课堂");
    }

    @Test
    public void aSessionEndedElsewhereLogsOutWithTheServersMessage() throws Exception {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        // The settings icon being found shows that the Me page is loaded before its session is
        // ended.
        app.find(R.id.iv_setup);
        // the user ends every session on another phone
        String token = post("/api/user/login", "mobile=13800000001&password=123456", null)
                .getAsJsonObject("data").get("token").getAsString();
        // The second session's token asks the backend to end every session, the app's among them.
        post("/api/user/logout", "logout_all=1", token);
        // the Me page reloads (pulled down) with the ended session
        ((RefreshLayout) app.find(R.id.smr)).autoRefresh();
        // The app clears its local session only after the refresh's request comes back refused.
        app.waitFor("the logout", () -> !UserSession.isLoggedIn());
        app.waitFor("the server's message", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        app.activity(MainActivity.class);
        // Lets 600 ms of clock pass before the tab is tapped again.
        app.pass(600);
        app.click("我的");
        // With the session gone, 我的 now leads to the login page.
        app.activity(LoginActivity.class);
    }

    @Test
    public void buyingWithoutTaobaoAuthorisationAsksForIt() {
        // 13800000003 has not authorised Taobao: goods/buylink answers 3003
        AppHarness app = started().login("13800000003");
        openGoodsLink(app);
        // llGoumai is the buy button; the server's 3003 answer must bring up the fragment tagged
        // tb_auth.
        app.click(R.id.llGoumai);
        app.waitFor("the Taobao authorisation", () -> ((androidx.fragment.app.FragmentActivity) app.activity())
                .getSupportFragmentManager().findFragmentByTag("tb_auth") != null);
        app.find(R.id.tvNext);
    }

    @Test
    public void buyingWithoutPddAuthorisationExplainsIt() {
        // 13800000003 has not authorised PDD: goods/buylink answers 3007
        AppHarness app = started().login("13800000003");
        openGoodsLink(app, "301", "新疆阿克苏苹果 5斤装");
        app.click(R.id.llGoumai);
        app.find("拼多多授权");
        app.find("下一步");
    }

    @Test
    public void serverTipsShowAndTheirButtonFollowsTheServersLink() {
        AppHarness app = started().login("13800000001");
        openGoodsLink(app);
        // code 16: a tip only
        ServerSays.answer("/api/goods/addCollection", 16, "收藏夹已满", null);
        app.click(R.id.tvCollect);
        app.find("收藏夹已满");
        // code 17: a tip whose button opens the server's link
        JsonObject tip = JsonParser.parseString("{\"name\":\"去看看\",\"redirect_data\":{\"link_type\":\"native\",\"sub_type\":\"message_center\"}}").getAsJsonObject();
        // With code 17, the tip's name becomes the button text and its redirect_data becomes the
        // button's target, here the message center.
        ServerSays.answer("/api/goods/addCollection", 17, "收藏夹已满，整理后再收藏", tip);
        // Lets 600 ms pass so the second tap on tvCollect counts.
        app.pass(600);
        app.click(R.id.tvCollect);
        app.find("收藏夹已满，整理后再收藏");
        app.click("去看看");
        app.activity(MsgActivity.class);
    }

    private static void openGoodsLink(AppHarness app) {
        openGoodsLink(app, "101", GOODS);
    }

    private static void openGoodsLink(AppHarness app, String id, String title) {
        // get(0) throws if the store has no goods with this id; the link is that goods row's own
        // goods_url.
        String link = StoreRows.str(StoreRows.rows("goods", g -> id.equals(StoreRows.str(g, "id"))).get(0), "goods_url");
        // setClass sends the link straight to ParseDeepLinkActivity, so no intent filter matching
        // is involved, unlike the browser test.
        open(app, new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(context(), ParseDeepLinkActivity.class));
        app.activity(ProductDetailsActivity.class);
        app.find(title);
    }

    private static JsonObject post(String path, String form, String token) throws Exception {
        // The request bypasses the app and goes straight to the harness's backend, so it carries a
        // session separate from the app's.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.backend().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            // The token goes in only when given; the login call has none yet.
            c.setRequestProperty("x-auth-token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            // The form is sent as UTF-8, matching the urlencoded content type set above.
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection's getInputStream throws on an error status, so only a successful
        // answer is parsed, and it must be a JSON object.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
