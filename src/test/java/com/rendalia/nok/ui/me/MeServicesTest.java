package com.rendalia.nok.ui.me;

import static com.rendalia.nok.ui.me.MePageTest.later;
import static com.rendalia.nok.ui.me.MePageTest.me;
import static com.rendalia.nok.ui.me.MePageTest.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.AppHarness;
import app.AppRunner;
import app.MediaStoreProvider;
import backend.StoreRows;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomeTest;
import com.rendalia.nok.ui.me.activity.AboutUsActivity;
import com.rendalia.nok.ui.me.activity.AvatarAssistantActivity;
import com.rendalia.nok.ui.me.activity.BusinessActivity;
import com.rendalia.nok.ui.me.activity.CustomInvitationCodeActivity;
import com.rendalia.nok.ui.me.activity.FeedbackActivity;
import com.rendalia.nok.ui.me.activity.ShareFriendActivity;

/** The Me tab's 更多服务: invitation, feedback, about, avatar, business (jobs 87, 93–96, 100, 101). */
@RunWith(AppRunner.class)
public class MeServicesTest {

    @Test
    public void inviteFriendsWithAPosterLink() {
        AppHarness app = me();
        app.click("邀请好友");
        app.activity(ShareFriendActivity.class);
        // the poster carries my invitation code, from the server, and the link's QR, both on its picture
        View code = app.find("YUE001");
        View poster = (View) code.getParent();
        Rect picture = new Rect(), on = new Rect();
        assertTrue(poster.findViewById(R.id.image).getGlobalVisibleRect(picture));
        assertTrue(code.getGlobalVisibleRect(on) && picture.contains(on));
        assertTrue(poster.findViewById(R.id.ivQrCode).getGlobalVisibleRect(on) && picture.contains(on));
        // the link: the share sheet copies it; it carries the code where a scan of it reads it (invitation=)
        app.click("分享链接");
        app.click("复制链接");
        waitForToast(app, "复制成功");
        ClipboardManager clipboard = (ClipboardManager) app.activity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/invite?invitation=YUE001"));
    }

    @Test
    public void saveTheInvitationPosterToTheGallery() {
        MediaStoreProvider media = MediaStoreProvider.install();
        AppHarness app = me();
        app.click("邀请好友");
        app.activity(ShareFriendActivity.class);
        app.find("YUE001");
        // 保存图片: the poster that the app draws (a file of its own) goes to the gallery
        app.click(R.id.tvAction1);
        app.permissions(true);
        waitForToast(app, "保存成功");
        assertEquals(1, media.rows().size());
    }

    @Test
    public void customiseMyInvitationCode() {
        AppHarness app = me();
        app.click("自定义邀请码");
        app.activity(CustomInvitationCodeActivity.class);
        app.find("现邀请码：YUE001");
        app.find("直属粉丝1人"); // the normal code's figures: the page has loaded its tabs (a tab tapped sooner shows nothing)
        app.find("36.43/0（元）"); // 已结算收益: the settled orders' commission alone
        // the special code's tab asks for 10 direct fans; the normal one is set
        app.click("特殊邀请码");
        app.find("直属粉丝10人");
        app.click("普通邀请码");
        app.click("设置");
        // the field has a width of its own, as the confirm dialogs have
        View field = app.find("[请输入邀请码]");
        assertEquals(280 * field.getResources().getDisplayMetrics().density, field.getWidth(), 1);
        // another user's code is taken
        app.type("[请输入邀请码]", "MING02");
        app.click("设置");
        waitForToast(app, "该邀请码已被使用");
        app.type("MING02", "XIAOYUE");
        later(app).click("设置");
        waitForToast(app, "提交成功");
        assertEquals("XIAOYUE", StoreRows.str(StoreRows.userById("1"), "invitation"));
    }

    @Test
    public void sendFeedback() {
        AppHarness app = me();
        app.click("意见反馈");
        app.activity(FeedbackActivity.class);
        app.find("您还能输入100字");
        // the field takes 100 characters at most
        app.type(R.id.etContent, new String(new char[110]).replace('\0', '好'));
        app.find("您还能输入0字");
        app.type(R.id.etContent, "搜索结果太少");
        app.find("您还能输入94字");
        app.click("提交");
        waitForToast(app, "提交成功");
        app.waitFor("the page to close", () -> !(app.activity() instanceof FeedbackActivity));
        List<JsonObject> sent = StoreRows.rows("feedback", f -> "1".equals(StoreRows.str(f, "user_id")));
        assertEquals(1, sent.size());
        assertEquals("搜索结果太少", StoreRows.str(sent.get(0), "content"));
        assertEquals("13800000001", StoreRows.str(sent.get(0), "mobile"));
    }

    @Test
    public void readTheAgreementsFromAboutUs() {
        AppHarness app = me();
        app.click("关于我们");
        app.activity(AboutUsActivity.class);
        app.find("隐私政策");
        app.click("用户协议");
        Intent web = app.started().get(app.started().size() - 1);
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("yonghuXY"));
    }

    @Test
    public void saveAnAvatarWithADecoration() {
        AppHarness app = me();
        app.click("头像助手");
        app.activity(AvatarAssistantActivity.class);
        // the decoration over the avatar is the server's picture, not the placeholder
        app.waitFor("the decoration", () -> HomeTest.picture(app.find(R.id.ivDecoration)));
        // on the avatar, edge to edge, as the saved picture puts them
        int[] avatar = new int[2];
        int[] decoration = new int[2];
        app.find(R.id.ivAvatar).getLocationOnScreen(avatar);
        app.find(R.id.ivDecoration).getLocationOnScreen(decoration);
        assertArrayEquals(avatar, decoration);
        app.click(R.id.btSave);
        app.permissions(true);
        app.find(R.id.ivAvatar);
        waitForToast(app, "已保存到相册");
    }

    @Test
    public void askForBusinessCooperation() {
        AppHarness app = me();
        app.click("商务合作");
        app.activity(BusinessActivity.class);
        app.type("[请输入公司名称]", "花间衣橱");
        app.type("[请输入您的姓名]", "王经理");
        app.type("[请输入您的职位]", "市场部");
        app.type("[请输入手机号]", "13900000000");
        app.type("[请输入合作内容]", "店铺入驻");
        app.click("下一步");
        waitForToast(app, "提交成功");
        JsonObject sent = StoreRows.rows("feedback", f -> "花间衣橱".equals(StoreRows.str(f, "company"))).get(0);
        assertEquals("店铺入驻", StoreRows.str(sent, "content"));
        assertEquals("13900000000", StoreRows.str(sent, "mobile"));
    }
}
