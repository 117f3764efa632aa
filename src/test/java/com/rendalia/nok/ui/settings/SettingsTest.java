/*
 * UI tests, run by AppRunner, drive the settings page of a logged-in user and the pages it opens,
 * and check each action both on screen and in the backend replacement's store read through
 * StoreRows. Most tests start from settings(), which logs in as 13800000001 and lands on
 * SettingsActivity. The helpers toggle, sendCode, tokens, sha256 and visit stand in for a user's
 * taps, SMS codes, session counts, the stored password form and a browser visit. ServerSays.alter
 * is called before the app starts so the changed responses apply from the first request. Results
 * that arrive asynchronously are awaited with waitFor, and pass spaces repeated taps past the
 * views' tap debounce.
 */
package com.rendalia.nok.ui.settings;

import static com.rendalia.nok.ui.login.LoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import app.AppHarness;
import app.AppRunner;
import app.appconfig.UserSession;

import backend.ServerSays;
import backend.StoreRows;

import com.dalrevex.sdk.ui.SimpleWebViewActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomeTest;
import com.rendalia.nok.ui.home.activity.MainActivity;
import com.rendalia.nok.ui.settings.change_user.ChangeUserActivity;
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The settings page and the pages it opens. */
@RunWith(AppRunner.class)
public class SettingsTest {

    /** Logged in as 13800000001, the Me tab's gear opens the settings. */
    static AppHarness settings() {
        // Later tests treat this login's account as the store's user "1", as tokens("1") and the
        // id check after the phone change show.
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        app.click("设置");
        app.activity(SettingsActivity.class);
        return app;
    }

    /** Taps the switch at the end of a settings row. */
    static CompoundButton toggle(AppHarness app, int row) {
        // The switch is looked up inside the row by its shared id, so the same helper serves every
        // SettingItemView row; settle lets the click's work finish before the caller reads
        // isChecked or the store.
        CompoundButton button = app.find(row).findViewById(R.id.switchButton);
        button.performClick();
        app.settle();
        return button;
    }

    /** Taps the switch at the end of the settings row with this title. */
    static CompoundButton toggle(AppHarness app, String title) {
        // The title's TextView sits somewhere inside the row, so the loop climbs parents until it
        // reaches the SettingItemView and then reuses the id-based toggle, which needs that row to
        // have an id.
        View row = app.find(title);
        while (!(row instanceof SettingItemView)) {
            row = (View) row.getParent();
        }
        return toggle(app, row.getId());
    }

    /** Taps 获取验证码 and returns the new code the server sent to mobile (not the login's). */
    static String sendCode(AppHarness app, String mobile) {
        // The code held before the tap is recorded so the wait ends only on a different one; after
        // login the server already holds the login code for 13800000001, which would otherwise
        // satisfy the wait at once.
        String before = AppHarness.backend().smsCode(mobile);
        app.click("获取验证码");
        // A one-element array lets the lambda store the code it read for the return below.
        String[] code = new String[1];
        app.waitFor("a new code to " + mobile, () -> (code[0] = AppHarness.backend().smsCode(mobile)) != null && !code[0].equals(before));
        return code[0];
    }

    /** How the server keeps a password. */
    static String sha256(String text) throws Exception {
        StringBuilder out = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, so the 32-byte SHA-256 gives a
        // 64-character string, the form compared with the store's password column.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    static String tokens(String userId) {
        // Counts the token rows whose user_id matches and returns the count as a string, so tests
        // compare it with "0" or "1"; userId must not be null, since equals is called on it.
        return String.valueOf(StoreRows.rows("tokens", t -> userId.equals(StoreRows.str(t, "user_id"))).size());
    }

    @Test
    public void switchToASecondAccountAndBackThenRemoveIt() {
        AppHarness app = settings();
        app.click("切换账号");
        app.activity(ChangeUserActivity.class);
        app.find("小悦");
        // the last row adds an account through the login page
        RecyclerView list = app.find(R.id.recyclerView);
        View[] add = new View[1];
        // The add row is the one with an avatar view but no name view; the scan is retried because
        // the list's children may not be laid out yet.
        app.waitFor("the add row", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row.findViewById(R.id.ivUser) != null && row.findViewById(R.id.tvUserName) == null) {
                    add[0] = row;
                }
            }
            return add[0] != null;
        });
        app.click("添加账号");
        app.login("13800000002");
        app.back();
        // Waits past the settings row's 500 ms tap guard so the second tap on 切换账号 is not ignored.
        app.pass(1000); // the settings row ignores a second tap within 500 ms
        app.click("切换账号");
        app.activity(ChangeUserActivity.class);
        // each account's avatar is the server's picture
        for (String name : new String[]{"小悦", "阿明"}) {
            // The name's parent is its row, which holds that account's avatar view.
            app.waitFor(name + "'s avatar", () -> HomeTest.picture(((View) app.find(name).getParent()).findViewById(R.id.ivUser)));
        }
        app.click("小悦");
        // Switching back is confirmed by the session's current user, not by the screen.
        app.waitFor("小悦 logged in again", () -> "13800000001".equals(UserSession.INSTANCE.getCurrentUser().getMobile()));
        app.click("管理");
        app.click("删除");
        app.click("确认");
        // Removing 阿明, the store's user "2", must delete all his token rows on the server.
        app.waitFor("阿明's session ended", () -> "0".equals(tokens("2")));
        assertFalse(app.has("阿明"));
    }

    @Test
    public void logOut() {
        AppHarness app = settings();
        app.click("退出登录");
        app.find("确认退出登录吗？");
        app.click("确认");
        app.activity(MainActivity.class);
        assertFalse(UserSession.isLoggedIn());
        app.waitFor("the session ended on the server", () -> "0".equals(tokens("1")));
    }

    @Test
    public void withdrawPersonalInfoLogsOutEverywhere() {
        AppHarness app = settings();
        app.click("撤回个人信息");
        app.find("撤回个人信息后，将退出惠生活App");
        app.click("确认撤回");
        app.waitFor("every session ended", () -> "0".equals(tokens("1")));
    }

    @Test
    public void closingTheWithdrawDialogKeepsTheSession() {
        AppHarness app = settings();
        app.click("撤回个人信息");
        app.find("撤回个人信息后，将退出惠生活App");
        app.click("关闭");
        // Gives the dialog time to close before checking it is gone and the single session
        // remains.
        app.pass(1000);
        assertFalse(app.has("撤回个人信息后，将退出惠生活App"));
        assertEquals("1", tokens("1"));
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void changeTheNickname() {
        AppHarness app = settings();
        app.click("小悦");
        app.activity(SettingsNickNameActivity.class);
        app.type(R.id.etNickName, "悦悦");
        app.click("保存");
        toast(app, "修改昵称成功");
        app.activity(SettingsActivity.class);
        TextView name = app.find(R.id.tvUserName);
        assertEquals("悦悦", name.getText().toString());
        // The new nickname must reach the server's user row as well as the page.
        assertEquals("悦悦", StoreRows.str(StoreRows.user("13800000001"), "nickname"));
    }

    @Test
    public void changeThePhoneNumber() {
        AppHarness app = settings();
        app.click("账户与安全");
        app.activity(AccountActivity.class);
        app.click("修改手机号");
        app.activity(ChangePhoneActivity.class);
        // A fresh code is fetched for the old number first, then another for the new number on the
        // bind page.
        app.type(R.id.etVerification, sendCode(app, "13800000001"));
        app.click("下一步");
        app.activity(BindPhoneActivity.class);
        app.find("[请输入新手机号]");
        app.type(R.id.etPhone, "13900000077");
        app.type(R.id.etVerification, sendCode(app, "13900000077"));
        app.click("下一步");
        toast(app, "修改手机号成功");
        app.activity(AccountActivity.class);
        app.find("139****0077");
        // The new number maps to the same id "1", so the account kept its identity and only its
        // mobile changed.
        assertEquals("1", StoreRows.str(StoreRows.user("13900000077"), "id"));
    }

    @Test
    public void aPhoneWhoseMiddleDigitsAlsoLeadItIsMaskedInTheMiddle() {
        // The mobile 13813815678 repeats its first three digits in its middle; masked in the
        // middle it keeps 138 and 5678 and hides 1381, giving 138****5678.
        StoreRows.set("1", "mobile", "13813815678");
        AppHarness app = AppHarness.startToMain().login("13813815678");
        app.meTab();
        app.click("设置");
        app.find("138****5678");
        app.click("账户与安全");
        app.activity(AccountActivity.class);
        app.find("138****5678");
    }

    @Test
    public void aUserWithNoMobileStoredOpensTheAccountPage() {
        // The mobile is removed from both the login response and the user center response, so the
        // account page opens with no number stored anywhere.
        ServerSays.alter("/api/user/verCodeLogin", d -> d.remove("mobile"));
        ServerSays.alter("/api/user/UserCenter", d -> d.getAsJsonObject("user").remove("mobile"));
        AppHarness app = settings();
        app.click("账户与安全");
        app.activity(AccountActivity.class);
        app.find("修改手机号");
    }

    @Test
    public void changeThePassword() throws Exception {
        AppHarness app = settings();
        app.click("账户与安全");
        app.click("修改密码");
        app.activity(ChangePwdActivity.class);
        app.type(R.id.etVerification, sendCode(app, "13800000001"));
        app.type(R.id.etPwd, "Abc12345");
        // The checks run in this order: mismatch first, then length (Abc123 has 6 characters,
        // under 8), then the mix (abc12345 has no capital letter).
        app.type(R.id.etPwdConfirm, "Abc1234");
        app.click("下一步");
        toast(app, "两次密码不一样");
        app.pass(500);
        app.type(R.id.etPwd, "Abc123");
        app.type(R.id.etPwdConfirm, "Abc123");
        app.click("下一步");
        toast(app, "新密码的长度为8-32位");
        app.pass(500);
        app.type(R.id.etPwd, "abc12345");
        app.type(R.id.etPwdConfirm, "abc12345");
        app.click("下一步");
        toast(app, "密码长度至少8位且必须包含大小写字母和数字");
        app.pass(500);
        app.type(R.id.etPwd, "Abc12345");
        app.type(R.id.etPwdConfirm, "Abc12345");
        app.click("下一步");
        toast(app, "设置成功");
        app.activity(AccountActivity.class);
        // The server keeps the password as the SHA-256 hex of the plain text, not the text itself.
        assertEquals(sha256("Abc12345"), StoreRows.str(StoreRows.user("13800000001"), "password"));
    }

    @Test
    public void unbindTaobaoAndTryToBindWechat() {
        AppHarness app = settings();
        app.click("绑定与授权");
        app.activity(BindAuthActivity.class);
        app.find("小悦已授权");
        app.click("淘宝");
        app.click("解除绑定");
        toast(app, "淘宝解绑成功");
        TextView taobao = app.find(R.id.settingTB).findViewById(R.id.tvNewEnd);
        app.waitFor("Taobao shown unbound", () -> "未授权".equals(taobao.getText().toString()));
        // Unbinding must also clear the store's taobao_bind flag.
        assertEquals("0", StoreRows.str(StoreRows.user("13800000001"), "taobao_bind"));
        // authorising again fails (no Taobao sign-in here), and the failure offers a retry
        app.pass(600);
        app.click("淘宝");
        app.click("去授权");
        app.find("淘宝授权失败");
        // The first failure dialog is kept so the wait below can tell a new dialog under the same
        // tag from the old one.
        Fragment failed = app.activity(BindAuthActivity.class).getSupportFragmentManager().findFragmentByTag("tb_auth_failed");
        app.click("重新授权");
        app.waitFor("the retry failed again", () -> {
            Fragment now = app.activity(BindAuthActivity.class).getSupportFragmentManager().findFragmentByTag("tb_auth_failed");
            return now != null && now != failed;
        });
        app.click("取消");
        assertFalse(app.has("淘宝授权失败"));
        app.click("微信");
        toast(app, "请先安装微信");
        // back on the page later: Taobao reads 未授权, and no new prompt asks to authorise it
        app.back();
        app.pass(600);
        app.click("绑定与授权");
        BindAuthActivity again = app.activity(BindAuthActivity.class);
        TextView later = app.find(R.id.settingTB).findViewById(R.id.tvNewEnd);
        app.waitFor("Taobao shown unbound again", () -> "未授权".equals(later.getText().toString()));
        // Reopening the page must not put up a new Taobao authorisation prompt under the tag
        // tb_auth.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("tb_auth"));
    }

    @Test
    public void turnOffEarningsNotices() {
        AppHarness app = settings();
        app.click("消息设置");
        app.activity(ChangePushActivity.class);
        app.find("收益通知");
        ((View) app.find("收益通知").getParent()).findViewById(R.id.cbSwitch).performClick();
        // notice_off is read as a comma-wrapped list, and ",income," with its commas matches only
        // the whole entry.
        app.waitFor("the notice turned off", () -> StoreRows.str(StoreRows.user("13800000001"), "notice_off").contains(",income,"));
    }

    @Test
    public void privateOrdersAndHiddenIncome() {
        AppHarness app = settings();
        app.click("隐私管理");
        app.activity(PrivacyManageActivity.class);
        toggle(app, "订单隐私保护");
        app.find("本账号购买的所有订单将得到隐私保护");
        app.click("确认");
        toggle(app, "对上级隐藏收益");
        app.find("你的收益数据将不再为上级展示");
        assertEquals("1", StoreRows.str(StoreRows.user("13800000001"), "isorders"));
        assertEquals("1", StoreRows.str(StoreRows.user("13800000001"), "hide_income"));
        // 私密模式 opens the page that the config names, served here
        app.click("确认");
        app.click("私密模式");
        WebView web = WebTest.webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        // The page must come from the API base set as a system property, then it is fetched to
        // prove the server serves it.
        app.waitFor("the 私密模式 page", () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(System.getProperty("yb.api.base") + "/"));
        visit(shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void localSwitchesAndTheShareLockChoice() {
        AppHarness app = settings();
        boolean clipboard = toggle(app, R.id.settingClipboard).isChecked();
        // The default passed is the opposite of the switch, so the assert holds only if the key
        // was actually stored with the switch's value.
        assertEquals(clipboard, MMKV.defaultMMKV().getBoolean("can_use_clipboard", !clipboard));
        toggle(app, R.id.settingRecommend);
        app.find("确认关闭猜你喜欢？");
        app.click("确认");
        assertFalse(MMKV.defaultMMKV().getBoolean("open_recommend", true));
        app.click("清除");
        // After clearing, the row's label reports a cache of 0M.
        app.find("清除缓存（0M）");
        // the share-lock choice is asked once, then kept by the server
        app.click("点击设置");
        app.click("确认锁粉");
        app.waitFor("the choice stored", () -> "1".equals(StoreRows.str(StoreRows.user("13800000001"), "is_lock_fan_share")));
        CompoundButton lock = app.find(R.id.settingXianbao).findViewById(R.id.switchButton);
        // Once the choice is stored, the share-lock item is shown as a switch that is on.
        app.waitFor("the item turned into an on switch", lock::isChecked);
    }

    @Test
    public void theClipboardSwitchTurnedOffStaysOff() {
        AppHarness app = settings();
        // on by the server's config until the user chooses
        assertFalse(toggle(app, R.id.settingClipboard).isChecked());
        app.back();
        app.pass(600);
        app.click("设置");
        app.activity(SettingsActivity.class);
        // Reopened settings must read the choice made, not the server's default.
        assertFalse(((CompoundButton) app.find(R.id.settingClipboard).findViewById(R.id.switchButton)).isChecked());
    }

    @Test
    public void authoriseMeituanWhenItsAppCantOpen() {
        AppHarness app = settings();
        app.click("绑定与授权");
        app.activity(BindAuthActivity.class);
        TextView meituan = app.find(R.id.settingMeiTuan).findViewById(R.id.tvNewEnd);
        app.waitFor("Meituan shown unauthorised", () -> "未授权".equals(meituan.getText().toString()));
        app.click("美团");
        // the auth dialog hands over to the Meituan SDK, which can't open the Meituan app here
        app.click("去授权");
        toast(app, "打开美团App失败，请重试");
        assertEquals("未授权", meituan.getText().toString());
        // Comparing "1".equals keeps the check true even when the store has no mt_auth value.
        assertFalse("1".equals(StoreRows.str(StoreRows.user("13800000001"), "mt_auth")));
    }

    @Test
    public void authoriseJdOpensItsAuthPageWithoutTheJdApp() {
        AppHarness app = settings();
        app.click("绑定与授权");
        app.activity(BindAuthActivity.class);
        app.click("京东");
        // JD isn't installed, so the dialog's button opens the server's auth link in the app's web page
        app.click("下一步");
        WebViewActivity page = app.activity(WebViewActivity.class);
        WebView web = WebTest.webView(page.getWindow().getDecorView());
        // With no JD app, the auth link opens inside the app's WebViewActivity.
        app.waitFor("the JD auth page", () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("/auth/jd?channel=jd1"));
        // authorised once the page is visited, as the platform's callback does, not before
        assertFalse("1".equals(StoreRows.str(StoreRows.user("13800000001"), "jd_auth")));
        visit(shadowOf(web).getLastLoadedUrl());
        assertEquals("1", StoreRows.str(StoreRows.user("13800000001"), "jd_auth"));
    }

    /** What the web page does with the auth link: a visit of it. */
    static void visit(String url) {
        try {
            // Reading the response code sends the request; the body is not read, and any IO
            // failure is rethrown unchecked so callers need not declare it.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            assertEquals(200, c.getResponseCode());
            c.disconnect();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void authorisePddThenSeeItAuthorisedAndOpenVipsAuthPage() {
        AppHarness app = settings();
        app.click("绑定与授权");
        app.activity(BindAuthActivity.class);
        app.click("拼多多");
        // PDD isn't installed, so the server's auth link opens in the app's web page
        app.click("下一步");
        WebViewActivity page = app.activity(WebViewActivity.class);
        WebView web = WebTest.webView(page.getWindow().getDecorView());
        // The PDD link carries the user id 1 as its user parameter.
        app.waitFor("the PDD auth page", () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("/auth/pdd?user=1"));
        assertFalse("1".equals(StoreRows.str(StoreRows.user("13800000001"), "pdd_auth")));
        visit(shadowOf(web).getLastLoadedUrl());
        app.back();
        app.activity(BindAuthActivity.class);
        app.pass(600);
        app.click("拼多多");
        // After the visit, a second tap is refused with a toast instead of reopening the auth
        // page.
        toast(app, "拼多多已经授权过了");
        app.pass(600);
        app.click("唯品会");
        app.click("下一步");
        // VIP opens SimpleWebViewActivity, whose link is read from its url extra rather than from
        // a WebView.
        SimpleWebViewActivity vip = app.activity(SimpleWebViewActivity.class);
        assertTrue(vip.getIntent().getStringExtra("url").endsWith("/auth/vip?user=1"));
        // authorised once its page is visited, not when the link is asked for
        assertFalse("1".equals(StoreRows.str(StoreRows.user("13800000001"), "vip_auth")));
        visit(vip.getIntent().getStringExtra("url"));
        app.back();
        app.activity(BindAuthActivity.class);
        app.pass(600);
        app.click("唯品会");
        toast(app, "唯品会已授权");
    }

    @Test
    public void changeTheAvatarWithAPickedPhoto() throws Exception {
        AppHarness app = settings();
        app.click(R.id.ivUserAvatar);
        app.activity(PictureSelectorSupporterActivity.class);
        // the user picks a photo and crops it: the picker hands the cropped file to its listener and closes
        File photo = new File(app.activity().getCacheDir(), "crop.jpg");
        Files.write(photo.toPath(), "a photo".getBytes(StandardCharsets.UTF_8));
        LocalMedia media = LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg");
        media.setCut(true);
        media.setCutPath(photo.getPath());
        // The picker's registered result listener is called directly with one media marked as
        // cropped, as if the user had picked and cropped it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // The picker is closed by hand so control returns to the settings page.
        app.activity().finish();
        app.activity(SettingsActivity.class);
        toast(app, "修改头像成功");
        String avatar = StoreRows.str(StoreRows.user("13800000001"), "avatar");
        // The stored avatar must be a .jpg under the API base, and downloading it must return the
        // exact bytes written above.
        assertTrue(avatar, avatar.startsWith(System.getProperty("yb.api.base") + "/") && avatar.endsWith(".jpg"));
        assertEquals("a photo", new String(new java.net.URL(avatar).openStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
