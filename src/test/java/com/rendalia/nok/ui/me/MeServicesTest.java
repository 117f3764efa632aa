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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.AppHarness;
import app.AppRunner;
import app.MediaStoreProvider;
import backend.StoreRows;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomePopupsTest;
import com.rendalia.nok.ui.home.HomeTest;
import com.rendalia.nok.ui.me.activity.AboutUsActivity;
import com.rendalia.nok.ui.me.activity.AvatarAssistantActivity;
import com.rendalia.nok.ui.me.activity.BusinessActivity;
import com.rendalia.nok.ui.me.activity.CustomInvitationCodeActivity;
import com.rendalia.nok.ui.me.activity.FeedbackActivity;
import com.rendalia.nok.ui.me.activity.ShareFriendActivity;
import com.rendalia.nok.ui.search.SearchResultTest;
import com.rendalia.nok.ui.share.ShareTabTest;

/** The Me tab's 更多服务: invitation, feedback, about, avatar, business. */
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
        // the first kind's poster is served as the page lays it out (1280 x 2272), not stretched from a square
        Bitmap first = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.image)).getDrawable()).getBitmap();
        assertEquals(2272f / 1280, (float) first.getHeight() / first.getWidth(), 0.01);
        // the code reads on its white plate
        assertTrue(SearchResultTest.tabContrast(app, "YUE001") >= 4.5);
        // the link: the share sheet copies it; it carries the code where a scan of it reads it (invitation=)
        app.click("分享链接");
        app.click("复制链接");
        waitForToast(app, "复制成功");
        ClipboardManager clipboard = (ClipboardManager) app.activity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/invite?invitation=YUE001"));
        // the category tabs: white titles on the search page's purple strip
        View strip = app.find(R.id.magicIndicator);
        Bitmap drawn = Bitmap.createBitmap(strip.getWidth(), strip.getHeight(), Bitmap.Config.ARGB_8888);
        strip.draw(new Canvas(drawn));
        assertEquals(0xFF784EFF, drawn.getPixel(1, 1));
        assertEquals(Color.WHITE, ((TextView) app.find("通用")).getCurrentTextColor());
        // each category has posters of its own, and so has each kind
        int all = shown(code);
        app.click("通用");
        app.waitFor("通用's posters", () -> shown(app.find("YUE001")) != all);
        int general = shown(app.find("YUE001"));
        app.click(R.id.rb2);
        app.waitFor("the second kind's posters", () -> shown(app.find("YUE001")) != general);
        // the second kind's poster, shared, is its picture (1280 x 2272) with the QR and, beside it, the code sized as the page sizes it
        float size = ((TextView) code).getTextSize() * 2272 / picture.height();
        app.click("分享海报");
        app.find("朋友圈");
        Bitmap shared = BitmapFactory.decodeFile(new File(app.activity().getExternalFilesDir(null), "yb_friend_share").listFiles()[0].getPath());
        assertEquals(1280, shared.getWidth());
        assertEquals(2272, shared.getHeight());
        assertTrue(ShareTabTest.scan(shared).endsWith("/invite?invitation=YUE001"));
        Rect text = inked(shared, 0, 640, Color.WHITE), qr = inked(shared, 640, 1280, shared.getPixel(0, 0));
        int ink = Color.WHITE;
        for (int x = text.left; x < text.right; x++) {
            if (Color.luminance(shared.getPixel(x, text.centerY())) < Color.luminance(ink)) ink = shared.getPixel(x, text.centerY());
        }
        assertTrue(HomePopupsTest.contrast(ink, shared.getPixel(text.left - 2, text.centerY())) >= 4.5);
        assertEquals(size * 0.7, text.height(), size * 0.1);
        assertEquals(1280f * poster.findViewById(R.id.ivQrCode).getWidth() / picture.width(), qr.width(), 4);
        assertEquals(qr.centerY(), text.centerY(), 4);
        assertTrue(text.right < qr.left);
    }

    /** The colour of the picture of the poster that shows this code. */
    static int shown(View code) {
        return ((BitmapDrawable) ((ImageView) ((View) code.getParent()).findViewById(R.id.image)).getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** The box of a drawn poster's pixels, between these columns, that are neither of its picture's colour nor of this one (the code's plate). */
    static Rect inked(Bitmap poster, int from, int to, int plate) {
        int w = poster.getWidth();
        int[] px = new int[w * poster.getHeight()];
        poster.getPixels(px, 0, w, 0, 0, w, poster.getHeight());
        Rect box = new Rect();
        for (int i = 0; i < px.length; i++) {
            if (i % w >= from && i % w < to && px[i] != px[0] && px[i] != plate) box.union(i % w, i / w, i % w + 1, i / w + 1);
        }
        return box;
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
