/*
 * Robolectric tests drive the app's login and registration screens through an AppHarness and check
 * the pages, the toasts, the stored user rows and the UserSession state. Shared helpers build the
 * starting points. phoneLoginPage reaches the phone login page from a logged-out main screen.
 * invitePageLink opens a native page by feeding a redirect message to a help page's "android"
 * bridge. inviterPage logs a new user in and opens the Me tab's inviter entry. toasts and toast
 * read the shown toasts, and HomeTest also waits on toast. GalleryPictures replaces MediaStore's
 * bitmap reader so that a picture registered on the shadow content resolver reaches the scanner
 * decoded.
 */
package com.rendalia.nok.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.AppHarness;
import app.AppRunner;
import app.StartTest;
import app.appconfig.UserSession;

import backend.StoreRows;

import com.google.gson.JsonObject;
import com.google.zxing.WriterException;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.login.activity.InvitationCodeActivity;
import com.rendalia.nok.ui.login.activity.LoginActivity;
import com.rendalia.nok.ui.login.activity.PhoneInputActivity;
import com.rendalia.nok.ui.login.activity.RegisterPhoneActivity;
import com.rendalia.nok.ui.login.activity.RegisterWxActivity;
import com.rendalia.nok.ui.login.activity.VerificationCodeActivity;
import com.rendalia.nok.ui.login.chosecountry.PickActivity;
import com.rendalia.nok.ui.other.activity.ScanQRcodeActivity;
import com.rendalia.nok.ui.settings.ChangePwdActivity;
import com.rendalia.nok.webview.WebNativeBridge;
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Login and registration: the login page, phone and SMS code, password, area code, inviter (typed or scanned). */
@RunWith(AppRunner.class)
public class LoginTest {

    /** The texts of the toasts shown so far that draw their own view. */
    public static List<String> toasts() {
        List<String> out = new ArrayList<>();
        // Collects every toast the shadow application has recorded as shown, whether or not it
        // still shows.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View v = t.getView();
            // A toast whose view is a TextView gives its text. Any other view, or no view, is
            // added as String.valueOf, such as "null". The list keeps one entry per toast, and the
            // failure message below prints it.
            out.add(v instanceof TextView ? ((TextView) v).getText().toString() : String.valueOf(v));
        }
        return out;
    }

    /** Waits until a toast with this text was shown. */
    public static void toast(AppHarness app, String text) {
        try {
            // Passes on either of two sources: the texts of toasts that carry their own TextView,
            // or the texts ShadowToast tracks. Toasts built either way therefore count.
            app.waitFor("a toast \"" + text + "\"", () -> toasts().contains(text) || ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            // On timeout the new error keeps the wait's message and its cause and appends every
            // toast text seen, so a different or misspelled toast shows in the report.
            throw new AssertionError(e.getMessage() + "toasts shown: " + toasts(), e);
        }
    }

    /** Logged out, the Me tab leads to the login page; its phone button to the phone login page. */
    static AppHarness phoneLoginPage() {
        AppHarness app = AppHarness.startToMain();
        UserSession.INSTANCE.requireLogin();
        // Waits for the login page that the requireLogin call is expected to open.
        app.activity(LoginActivity.class);
        app.click("手机号登录");
        app.activity(PhoneInputActivity.class);
        return app;
    }

    @Test
    public void loginPageShowsItsEntriesAndTheFailedCarrierCheckHidesOneKey() {
        AppHarness app = AppHarness.startToMain();
        UserSession.INSTANCE.requireLogin();
        LoginActivity login = app.activity(LoginActivity.class);
        app.find("微信登录");
        app.find("手机号登录");
        ImageView box = app.find(R.id.cbProtocol);
        // The agreement checkbox is an ImageView, so it must carry a drawable and be laid out with
        // a width, not merely exist.
        assertTrue(box.getDrawable() != null && box.getWidth() > 0);
        // no carrier gateway here: the one-key icon and its caption are hidden with their group
        assertFalse(login.findViewById(R.id.tvOneKeyLogin).isShown());
        assertFalse(app.has("一键登录"));
        // 手机号登录: the word and its icon (drawn above it) one control
        TextView phone = app.find(R.id.tvPhoneLogin);
        // Index 1 of getCompoundDrawables is the top drawable (the order is left, top, right,
        // bottom). The icon therefore belongs to the same TextView as the words and shares its
        // click.
        assertTrue(phone.getCompoundDrawables()[1] != null && "手机号登录".contentEquals(phone.getText()));
        app.click("手机号登录");
        app.activity(PhoneInputActivity.class);
        app.find("+86");
        app.find("获取验证码");
        // the phone page's 微信登录 (word and icon) asks for the agreements first
        app.click("微信登录");
        app.find("请阅读并同意《用户注册服务协议》和《隐私政策》");
        app.click("取消");
        app.back();
        app.activity(LoginActivity.class);
        // Lets 500 ms pass after coming back, so the next tap on 微信登录 is not dropped as a repeat.
        app.pass(500);
        app.click("微信登录");
        app.find("请阅读并同意《用户注册服务协议》和《隐私政策》");
    }

    @Test
    public void wechatLoginAsksForTheAgreementsUnlessTicked() {
        AppHarness app = AppHarness.startToMain();
        UserSession.INSTANCE.requireLogin();
        LoginActivity login = app.activity(LoginActivity.class);
        app.find("登录或注册即表示您已详细阅读并同意《星橙用户注册服务协议》和《隐私政策》");
        // no carrier gateway here: the one-key group stays hidden
        assertEquals(View.GONE, login.findViewById(R.id.oneKeyGroup).getVisibility());
        app.click("微信登录");
        app.find("请阅读并同意《用户注册服务协议》和《隐私政策》");
        app.click("取消");
        // Cancelling the agreement prompt must not start the WeChat login, which here would end in
        // the not-installed toast.
        assertFalse(ShadowToast.showedToast("请先安装微信"));
        // ticked, the WeChat login starts at once: WeChat is not installed here
        app.click(R.id.cbProtocol);
        app.pass(500); // a second tap within 500 ms is ignored
        app.click("微信登录");
        toast(app, "请先安装微信");
        assertFalse(UserSession.isLoggedIn());
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void newNumberRegistersWithTheSmsCode() {
        AppHarness app = phoneLoginPage();
        // the page opens on the code tab: a new number is not looked up as a password account
        assertFalse(app.activity().findViewById(R.id.llPwdInput).isShown());
        app.type(R.id.etPhoneInput, "13900000009");
        app.pass(500);
        // After the number is typed and 500 ms pass, no unregistered notice may appear.
        assertFalse(app.has("手机号未注册"));
        app.login("13900000009");
        JsonObject user = StoreRows.user("13900000009");
        // The expected default nickname 用户0009 carries the new number's last four digits.
        assertEquals("用户0009", StoreRows.str(user, "nickname"));
        assertEquals("13900000009", UserSession.INSTANCE.getCurrentUser().getMobile());
        toast(app, "登录成功");
    }

    @Test
    public void smsCodeErrorsShowAsToasts() {
        AppHarness app = phoneLoginPage();
        app.click("获取验证码");
        toast(app, "请输入手机号");
        app.type(R.id.etPhoneInput, "13800000001");
        // The pause lets the typed number settle before the code is requested.
        app.pass(500);
        app.click("获取验证码");
        app.click("同意");
        app.waitFor("the code", () -> AppHarness.backend().smsCode("13800000001") != null);
        // Types a code sure to differ from the one the backend issued. If the backend issued
        // 000000 the test types 111111, otherwise 000000, so the wrong-code path runs whatever
        // code the backend picks.
        app.type(R.id.etCode, "000000".equals(AppHarness.backend().smsCode("13800000001")) ? "111111" : "000000");
        app.click("下一步");
        toast(app, "验证码错误或已过期");
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void passwordLogin() {
        AppHarness app = phoneLoginPage();
        app.click("密码登录");
        app.type(R.id.etPhoneInput, "13800000002");
        app.type(R.id.etPwd, "654321");
        app.click("下一步");
        app.click("同意");
        // the server's 1001 shows under the password field
        TextView fail = app.find(R.id.btPwdFail);
        app.waitFor("the password error", () -> "账号或密码错误".equals(fail.getText().toString()));
        assertFalse(UserSession.isLoggedIn());
        app.type(R.id.etPwd, "123456");
        // Waits 500 ms so that the second 下一步 tap is not ignored as a repeat.
        app.pass(500);
        app.click("下一步");
        // Requires both a logged-in session and the phone page gone, so the nickname check reads
        // the user only after the login flow has finished on screen.
        app.waitFor("the login", () -> UserSession.isLoggedIn() && !(app.activity() instanceof PhoneInputActivity));
        assertEquals("阿明", UserSession.INSTANCE.getCurrentUser().getNickname());
    }

    @Test
    public void forgottenPasswordIsResetThenLogsIn() {
        AppHarness app = phoneLoginPage();
        app.click("密码登录");
        app.type(R.id.etPhoneInput, "13800000003");
        app.click("忘记密码");
        app.click("同意");
        app.activity(ChangePwdActivity.class);
        // Keeps whatever code the backend already held for this number. The wait accepts only a
        // newly issued, different code.
        String before = AppHarness.backend().smsCode("13800000003");
        app.click("获取验证码");
        // A one-element array lets the lambda hand the code it read back out to the typing step.
        String[] code = new String[1];
        app.waitFor("the code", () -> (code[0] = AppHarness.backend().smsCode("13800000003")) != null && !code[0].equals(before));
        app.type(R.id.etVerification, code[0]);
        app.type(R.id.etPwd, "Hong2024x");
        app.type(R.id.etPwdConfirm, "Hong2024x");
        app.click("下一步");
        app.find("密码修改成功");
        app.click("进入APP");
        app.waitFor("the login", UserSession::isLoggedIn);
        assertEquals("小红", UserSession.INSTANCE.getCurrentUser().getNickname());
    }

    @Test
    public void areaCodeChosenFromTheList() {
        AppHarness app = phoneLoginPage();
        app.click("+86");
        app.activity(PickActivity.class);
        app.click("中国香港");
        app.activity(PhoneInputActivity.class);
        app.find("+852");
        app.login("51234567");
        // The chosen area's digits, without the plus sign, are stored as the user's zone: +852
        // gives "852".
        assertEquals("852", StoreRows.str(StoreRows.user("51234567"), "zone"));
    }

    /** Logged out, a help page's link opens this native page with the inviter's code. */
    static AppHarness invitePageLink(String subType) {
        // The default link carries only the inviter's code YUE001.
        return invitePageLink(subType, "{\"invitation\":\"YUE001\"}");
    }

    static AppHarness invitePageLink(String subType, String linkVal) {
        AppHarness app = AppHarness.startToMain();
        app.find("常见问题");
        app.click("常见问题");
        WebView web = WebTest.webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        WebNativeBridge bridge = (WebNativeBridge) shadowOf(web).getJavascriptInterface("android");
        // Builds the bridge message by hand as a redirectTo action whose redirect_data names a
        // native link with the given sub_type. linkVal is inserted raw, so it must itself be valid
        // JSON; with "register_phone" it becomes {"invitation":"YUE001"}.
        bridge.callNative("{\"action\":\"redirectTo\",\"Map\":{\"redirect_data\":{\"link_type\":\"native\","
                + "\"sub_type\":\"" + subType + "\",\"link_val\":" + linkVal + "}}}");
        return app;
    }

    @Test
    public void invitePageRegistersThePhoneWithItsCode() {
        AppHarness app = invitePageLink("register_phone");
        app.activity(RegisterPhoneActivity.class);
        app.find("+86");
        app.find("[请输入手机号]");
        app.type(R.id.etPhoneInput, "13900000011");
        app.click("获取验证码");
        app.waitFor("the code", () -> AppHarness.backend().smsCode("13900000011") != null);
        app.type(R.id.etCode, AppHarness.backend().smsCode("13900000011"));
        app.click("下一步");
        app.waitFor("the login", UserSession::isLoggedIn);
        // Registering with YUE001 through the link sets the new user's pid to "1", the same pid
        // the typed-code path expects.
        assertEquals("1", StoreRows.str(StoreRows.user("13900000011"), "pid"));
    }

    @Test
    public void invitationLinkWithoutACodeSendsTheSmsCodeToItsNumber() {
        // This link carries a phone and a zone but no invitation, so the invitation step opens
        // first and the code is later sent to 13900000013 without the number being typed.
        AppHarness app = invitePageLink("register_invitation", "{\"phone\":\"13900000013\",\"zone\":\"86\"}");
        app.activity(InvitationCodeActivity.class);
        app.click("没有邀请码");
        app.find("确定不填写邀请码吗？");
        app.click("确定");
        app.activity(VerificationCodeActivity.class);
        // the code goes into six boxes, each drawn with its border
        ViewGroup boxes = (ViewGroup) app.<ViewGroup>find(R.id.icv).getChildAt(0);
        for (int i = 0; i < 6; i++) {
            Bitmap box = Bitmap.createBitmap(boxes.getChildAt(i).getWidth(), boxes.getChildAt(i).getHeight(), Bitmap.Config.ARGB_8888);
            boxes.getChildAt(i).draw(new Canvas(box));
            // Draws each box into its own bitmap and checks that the pixel on its left edge at mid
            // height is not fully transparent, which a drawn border makes true.
            assertTrue(Color.alpha(box.getPixel(0, box.getHeight() / 2)) > 0);
        }
        app.click("获取验证码");
        app.waitFor("the code", () -> AppHarness.backend().smsCode("13900000013") != null);
    }

    @Test
    public void invitePageWechatRegistrationNeedsWechat() {
        AppHarness app = invitePageLink("register_wx");
        app.activity(RegisterWxActivity.class);
        // registering goes through the WeChat sign-in, and WeChat is not installed here
        app.click("微信一键注册");
        toast(app, "请先安装微信");
        assertFalse(UserSession.isLoggedIn());
    }

    /** A new user, logged in, on the inviter page that the Me tab's entry opens. */
    static AppHarness inviterPage(String mobile) {
        AppHarness app = phoneLoginPage();
        app.login(mobile);
        app.closeFreeBuyGuide(); // the one a new user meets
        app.click(R.id.ivClose); // then the new user's welfare ad
        app.meTab();
        View entry = app.find(R.id.tv_inviter_input);
        // Waits until the inviter entry has a click listener, the sign that the user center has
        // loaded, before 填写邀请码 is tapped.
        app.waitFor("the user center loaded", entry::hasOnClickListeners);
        app.click("填写邀请码");
        return app;
    }

    @Test
    public void newUserEntersTheInviterFromTheMeTab() {
        AppHarness app = inviterPage("13900000010");
        app.type(R.id.etInvitationCode, "YUE001");
        app.click("下一步");
        app.find("小悦");
        app.click("确认");
        toast(app, "邀请码填写成功");
        assertEquals("1", StoreRows.str(StoreRows.user("13900000010"), "pid"));
    }

    /**
     * MediaStore's picture reader as the platform has it (the stream the gallery's provider opens,
     * decoded); Robolectric's own answers a blank picture whatever the gallery holds.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryPictures {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // The stream is closed after decoding, and decodeStream yields null when the bytes are
            // not a picture.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    @Config(shadows = GalleryPictures.class)
    public void inviterCodeScannedFromAPicture() {
        AppHarness app = inviterPage("13900000012");
        app.click(R.id.text_input_end_icon);
        // Grants the permission request that opening the scanner raises.
        app.permissions(true);
        ScanQRcodeActivity scan = app.activity(ScanQRcodeActivity.class);
        // no light offered: 闪光灯 stays hidden
        assertFalse(app.screen().contains("闪光灯"));
        // no camera here: the gallery hands back a picture of the invitation link's QR code
        StartTest.touch(app, (TextView) app.find("相册"), "相册");
        // The 相册 tap must start an activity for a result. The test reads that request so it can
        // answer it with a picture.
        IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            // Builds a 400 by 400 QR code of an invitation link with invitation=YUE001, with a
            // margin of 4, and writes it as PNG. The quality of 100 does not matter for lossless
            // PNG.
            ScanUtil.buildBitmap("https://h5.example/invite?invitation=YUE001&from=qr", HmsScanBase.QRCODE_SCAN_TYPE,
                    400, 400, new HmsBuildBitmapOption.Creator().setBitmapMargin(4).create())
                    .compress(Bitmap.CompressFormat.PNG, 100, png);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Registers the PNG bytes under a media URI on the scan activity's shadow resolver, so
        // GalleryPictures decodes this QR picture when the app reads that URI.
        shadowOf(scan.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // Answers the pick request with RESULT_OK and the URI as data, as a gallery would.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // Lets the decode and the following navigation run before the invitation page is expected.
        app.settle();
        app.activity(InvitationCodeActivity.class);
        // The scanned link's invitation parameter fills the code field with YUE001.
        assertEquals("YUE001", ((TextView) app.find(R.id.etInvitationCode)).getText().toString());
        app.click("下一步");
        app.find("小悦");
    }
}
