package com.rendalia.nok.ui.baoliao;

import static com.rendalia.nok.ui.login.LoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.AppHarness;
import app.AppRunner;
import app.StartTest;
import app.appconfig.UserSession;

import backend.ServerSays;
import backend.StoreRows;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.editor.XianbaoPublishActivity;
import com.rendalia.nok.ui.editor.YanhuoPublishActivity;
import com.rendalia.nok.ui.home.HomePopupsTest;
import com.rendalia.nok.ui.home.activity.MainActivity;
import com.rendalia.nok.ui.home.view.HomeGuideView;
import com.rendalia.nok.ui.login.activity.LoginActivity;
import com.rendalia.nok.ui.share.ShareCollectActivity;
import com.rendalia.nok.ui.share.create.CreateShareTest;
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The 线报 tab: its list, search, and the publish entries. */
@RunWith(AppRunner.class)
public class XianbaoTest {

    @Test
    public void theTabListsPostsByTabAndPlatform() {
        AppHarness app = AppHarness.startToMain();
        xianbaoTab(app);
        app.find("无线降噪耳机");
        // its served picture shows in the card's bounds, not at its own size (a card taller than the list)
        ImageView picture = app.find(R.id.ivImage);
        app.waitFor("the served picture in the card's bounds", () -> picture.getDrawable() != null
                && picture.getDrawable().getIntrinsicHeight() > picture.getHeight());
        app.find("共4条线报");
        app.click("实时线报");
        app.click("京东");
        app.find("有机纯牛奶");
        app.waitFor("only 京东 posts", () -> !app.has("无线降噪耳机"));
        assertFalse(app.has("氮化镓充电器"));
    }

    @Test
    public void sharingAPostToWechatAsksOnceWhetherToLockFans() {
        AppHarness app = AppHarness.startToMain().login("13800000002");
        xianbaoTab(app);
        app.find("无线降噪耳机");
        app.click(R.id.tvShare);
        app.click("微信好友");
        app.find("是否锁粉分享");
        // 不再提示 reads beside its box, the box's edge on the card
        TextView word = app.find(R.id.tvCheck);
        View box = app.find(R.id.cbCheck);
        assertEquals("不再提示", word.getText().toString());
        assertTrue(word.getLeft() >= box.getRight() && word.getTop() < box.getBottom() && word.getBottom() > box.getTop());
        assertTrue(HomePopupsTest.drawnContrast(word) >= 4.5 && HomePopupsTest.drawnContrast(box) >= 3);
        app.click(R.id.cbCheck);
        app.click("锁粉分享");
        toast(app, "请先安装微信");
        app.waitFor("the choice stored", () -> "1".equals(StoreRows.str(StoreRows.user("13800000002"), "is_lock_fan_share")));
        // the next share goes on as chosen, without asking
        ShadowToast.reset();
        app.pass(600); // the share button takes no second tap within half a second
        app.click(R.id.tvShare);
        app.click("微信好友");
        toast(app, "请先安装微信");
        assertFalse(app.has("是否锁粉分享"));
    }

    @Test
    public void smartSendingAPostQueuesItForMoments() {
        AppHarness app = AppHarness.startToMain().login("13800000002");
        xianbaoTab(app);
        app.find("无线降噪耳机");
        app.click("发单");
        app.click("智能发圈");
        toast(app, "已加入发单队列");
        app.activity(ShareCollectActivity.class);
        JsonObject sent = StoreRows.rows("sent_shares", s -> "2".equals(StoreRows.str(s, "user_id"))).get(0);
        assertEquals("2", StoreRows.str(sent, "type")); // 发圈
        assertFalse(StoreRows.str(sent, "spy_id").isEmpty());
    }

    @Test
    public void theSubscriptionPromptShowsOnceADayAndLeadsToTheServersPage() {
        // the server offers 线报 subscriptions: a prompt after a second on the tab, leading to its page
        String page = AppHarness.backend().url() + "/xianbao/subscribe";
        ServerSays.alter("/api/system/config", d -> {
            JsonObject c = d.getAsJsonObject("xianbao_subscribe_config");
            c.addProperty("switch", "1");
            c.addProperty("subscribe_interval", "1");
            c.add("redirect_data", JsonParser.parseString("{\"link_type\":\"web\",\"link\":\"" + page + "\"}"));
        });
        AppHarness app = AppHarness.startToMain().login("13800000002");
        xianbaoTab(app);
        app.find("没找到满意的线报？\n试试线报订阅功能，实时掌握关注商品线报～");
        app.click("取消");
        // the 订阅 icon shows on the page
        assertTrue(HomePopupsTest.drawnContrast(app.find(R.id.ivSub)) >= 3);
        // back on the tab the same day: no prompt
        app.click("首页");
        app.click("线报");
        app.pass(1500);
        assertFalse(app.has("去订阅"));
        // the next day it comes again, and 去订阅 opens the server's page
        UserSession.INSTANCE.setXianbaoSubscriptionDate(System.currentTimeMillis() - 24 * 3600 * 1000L);
        app.click("首页");
        app.click("线报");
        app.click("去订阅");
        WebView web = WebTest.webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        app.waitFor("the subscription page", () -> page.equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void searchingXianbaoShowsOnlyMatchingPosts() {
        AppHarness app = AppHarness.startToMain();
        xianbaoTab(app);
        app.click("搜索");
        app.activity(XianbaoSearchActivity.class);
        app.type(R.id.etSearch, "耳机");
        app.click(R.id.tvSearch);
        app.activity(XianbaoSearchResultActivity.class);
        app.find("无线降噪耳机");
        assertFalse(app.has("氮化镓充电器"));
        // a new search from the results: by the keyboard's search key, then by 搜索 with the cards shown
        EditText field = (EditText) app.type("耳机", "京东").find("京东");
        assertEquals(EditorInfo.IME_ACTION_SEARCH, field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.find("有机纯牛奶");
        app.find("氮化镓充电器");
        app.type("京东", "充电器");
        app.click("搜索");
        app.waitFor("only the charger", () -> !app.has("有机纯牛奶"));
        app.find("氮化镓充电器");
    }

    @Test
    public void publishingNeedsLoginFirst() {
        AppHarness app = AppHarness.startToMain();
        xianbaoTab(app);
        app.click("发布");
        app.click("发爆料");
        app.activity(LoginActivity.class);
    }

    @Test
    public void xianbaoEditorRefusesAPostWithoutTextOrImages() {
        AppHarness app = AppHarness.startToMain().login("13800000002");
        xianbaoTab(app);
        app.click("发布");
        app.click("发线报");
        app.activity(XianbaoPublishActivity.class);
        int before = StoreRows.all("spy_posts").size();
        app.click("发布");
        toast(app, "请输入线报描述");
        app.type("请输入线报描述", "【淘宝】好价耳机 99");
        app.pass(600); // the button takes one tap in 500 ms
        app.click("发布");
        toast(app, "请选择图片");
        assertEquals(before, StoreRows.all("spy_posts").size());
    }

    @Test
    public void publishingAXianbaoWithTwoPhotosUploadsThemAndListsItInMyPosts() {
        AppHarness app = AppHarness.startToMain().login("13800000002");
        xianbaoTab(app);
        app.click("发布");
        app.click("发线报");
        app.activity(XianbaoPublishActivity.class);
        app.type("请输入线报描述", "【淘宝】好价耳机 99");
        app.click("添加图片");
        pickImage(app);
        app.pass(600); // the cell takes one tap in 500 ms
        app.click("添加图片");
        pickImage(app);
        app.click("发布");
        app.activity(PublishMineActivity.class);
        JsonObject post = StoreRows.rows("spy_posts", x -> "【淘宝】好价耳机 99".equals(StoreRows.str(x, "content"))).get(0);
        assertEquals(2, post.getAsJsonArray("images").size());
        String image = post.getAsJsonArray("images").get(1).getAsString();
        assertTrue(image, image.startsWith(AppHarness.backend().url()));
        // 我的发布 lists it with its two pictures in the grid
        app.click("已发布");
        app.find("【淘宝】好价耳机 99");
        app.waitFor("two pictures in the grid", () -> ((ViewGroup) app.find(R.id.imgGrid)).getChildCount() == 2);
    }

    @Test
    public void aLongXianbaoWithSixPicturesIsPublishedByFinger() {
        AppHarness app = AppHarness.startToMain().login("13800000002");
        xianbaoTab(app);
        app.click("发布");
        app.click("发线报");
        app.activity(XianbaoPublishActivity.class);
        // 24 lines and the 6 pictures the page takes: the form scrolls, 发布 stays on the window
        String text = String.join("\n", Collections.nCopies(24, "【淘宝】好价耳机 99"));
        app.type("请输入线报描述", text);
        for (int i = 0; i < 6; i++) {
            app.pass(600); // the cell takes one tap in 500 ms
            app.click("添加图片");
            pickImage(app);
        }
        fingerTap(app, app.find("发布"));
        app.activity(PublishMineActivity.class);
        JsonObject post = StoreRows.rows("spy_posts", x -> text.equals(StoreRows.str(x, "content"))).get(0);
        assertEquals(6, post.getAsJsonArray("images").size());
    }

    @Test
    public void myPublishedXianbaoOpensFromTheEditor() {
        // a rejected post of mine, and why
        JsonObject rejected = new JsonObject();
        rejected.addProperty("user_id", "1");
        rejected.addProperty("content", "【淘宝】蓝牙耳机 79");
        rejected.addProperty("type", "1");
        rejected.addProperty("status", "3");
        rejected.addProperty("reject_remarks", "缺少商品链接");
        rejected.addProperty("time", "2024-06-01 10:00:00");
        StoreRows.add("spy_posts", rejected);
        AppHarness app = AppHarness.startToMain().login("13800000001");
        xianbaoTab(app);
        app.click("发布");
        app.click("发线报");
        app.activity(XianbaoPublishActivity.class);
        app.click("我的线报");
        app.activity(PublishMineActivity.class);
        app.click("已发布");
        // the row's text as written, its link plain
        app.find("【京东】氮化镓充电器 109 https://item.jd.example/202.html");
        assertFalse(app.has("驳回理由"));
        app.click("未通过");
        app.find("驳回理由:\n缺少商品链接");
    }

    @Test
    public void inspectionPhotosNeedAHighEnoughLevel() {
        AppHarness app = AppHarness.startToMain().login("13800000003");
        xianbaoTab(app);
        app.click("发布");
        app.click("发验货实拍");
        toast(app, "您现在的等级暂无发布权限，请加油升级吧～");
    }

    @Test
    public void inspectionPhotosOfALevelTwoUserGoToReview() {
        AppHarness app = AppHarness.startToMain().login("13800000002");
        xianbaoTab(app);
        app.click("发布");
        app.click("发验货实拍");
        app.activity(com.rendalia.nok.ui.editor.YanhuoPublishActivity.class);
        // 识别链接 lists the goods the text names, each row with its thumbnail, both on the window
        app.type("请输入素材描述", "快充充电器");
        app.click("识别链接");
        app.find("65W快充充电器 氮化镓");
        View second = app.find("65W氮化镓快充充电器");
        ViewGroup rows = (ViewGroup) app.find(R.id.rvGoods);
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertTrue(rows.getChildAt(i).findViewById(R.id.ivGoods).getHeight() <= 100 * rows.getResources().getDisplayMetrics().density);
        }
        assertTrue(second.getGlobalVisibleRect(new Rect()));
        app.type(R.id.et, "实拍：无线降噪耳机 做工扎实");
        app.type("请输入推荐语", "降噪好，续航长");
        app.click("添加图片");
        app.click("选图片");
        pickImage(app);
        // the settings show once 展开 is tapped
        assertFalse(app.has("发布时间"));
        app.click("展开");
        app.find("收起");
        app.find("发布设置");
        app.click("发布时间");
        assertTrue(HomePopupsTest.drawnContrast(app.find("今天")) >= 4.5); // the wheel's chosen day
        app.click("确定"); // the picker's time: today, now
        assertFalse(app.has("发布时间"));
        app.click("发布");
        toast(app, "提交成功，审核通过后展示");
        app.activity(PublishMineActivity.class);
        JsonObject post = StoreRows.rows("spy_posts", x -> "实拍：无线降噪耳机 做工扎实".equals(StoreRows.str(x, "content"))).get(0);
        assertTrue(post.getAsJsonArray("images").get(0).getAsString().startsWith(AppHarness.backend().url()));
        assertEquals("降噪好，续航长", StoreRows.str(post, "recommend"));
    }

    @Test
    public void theFirstInspectionEditorGuidesThroughItsFourStepsByFingerThenPublishes() {
        AppHarness app = AppHarness.startToMain().login("13800000002");
        xianbaoTab(app);
        app.click("发布");
        app.click("发验货实拍");
        app.activity(YanhuoPublishActivity.class);
        // 1: the editor lit, 跳过 and 下一步 under it
        HomeGuideView step1 = app.find(R.id.guide1);
        app.waitFor("the editor lit", () -> step1.getGuideViewInfo() != null);
        lights(step1, app.find(R.id.et), app.find(R.id.clEditor));
        assertTrue(CreateShareTest.onWindow(guideButton(step1, R.drawable.img_yanhuo_skip)));
        fingerTap(app, guideButton(step1, R.drawable.img_yanhuo_next));
        // 2: its own 跳过 and 下一步
        app.find(R.id.guide2);
        assertTrue(CreateShareTest.onWindow(app.find(R.id.ivSkip)));
        fingerTap(app, app.find(R.id.ivNext));
        // 3: the settings panel, folded, with 展开
        HomeGuideView step3 = app.find(R.id.guide3);
        app.waitFor("the settings lit", () -> step3.getGuideViewInfo() != null);
        lights(step3, app.find("展开"), app.find(R.id.clSettings));
        assertFalse(app.has("发布时间"));
        assertTrue(CreateShareTest.onWindow(guideButton(step3, R.drawable.img_yanhuo_skip)));
        fingerTap(app, guideButton(step3, R.drawable.img_yanhuo_next));
        // 4: 下一步 unfolded it; lit again with 发布时间, 立即试试 closes the guide
        app.find("收起");
        HomeGuideView step4 = app.find(R.id.guide4);
        app.waitFor("the unfolded settings lit", () -> step4.getGuideViewInfo() != null);
        lights(step4, app.find("发布时间"), app.find(R.id.clSettings));
        fingerTap(app, guideButton(step4, R.drawable.img_yanhuo_try));
        app.waitFor("the guide gone", () -> !step4.isShown());
        // the page takes the finger now
        app.type("请输入素材描述", "实拍：氮化镓充电器 做工扎实");
        fingerTap(app, app.find("发布"));
        toast(app, "提交成功，审核通过后展示");
        app.activity(PublishMineActivity.class);
        assertEquals(1, StoreRows.rows("spy_posts", x -> "实拍：氮化镓充电器 做工扎实".equals(StoreRows.str(x, "content"))
                && "2".equals(StoreRows.str(x, "type"))).size());
    }

    /** The guide's lit rectangle is the panel on the screen, whole on the window, and holds the view. */
    private static void lights(HomeGuideView guide, View inside, View panel) {
        int[] at = new int[2];
        panel.getLocationOnScreen(at);
        RectF lit = guide.getGuideViewInfo().getTargetRect();
        assertEquals(new RectF(at[0], at[1], at[0] + panel.getWidth(), at[1] + panel.getHeight()), lit);
        assertTrue("the lit panel whole on the window: " + lit, CreateShareTest.onWindow(panel));
        inside.getLocationOnScreen(at);
        assertTrue("the lit panel holds what it names: " + lit, lit.contains(at[0], at[1], at[0] + inside.getWidth(), at[1] + inside.getHeight()));
    }

    /** The button of this guide step that shows this picture (its word). */
    private static ImageView guideButton(HomeGuideView guide, int picture) {
        Drawable.ConstantState wanted = guide.getResources().getDrawable(picture, null).getConstantState();
        for (int i = 0; i < guide.getChildCount(); i++) {
            View child = guide.getChildAt(i);
            if (child instanceof ImageView && ((ImageView) child).getDrawable() != null
                    && ((ImageView) child).getDrawable().getConstantState() == wanted) {
                return (ImageView) child;
            }
        }
        throw new AssertionError("no such button on the guide");
    }

    /** A finger down and up on the middle of the view, whole on the window, handed to the window. */
    public static void fingerTap(AppHarness app, View view) {
        app.pass(600); // a user's pause; debounced views take no second tap in 500 ms
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue("the button whole on the window, at " + at[0] + "," + at[1], CreateShareTest.onWindow(view));
        StartTest.touch(app, view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Taps the 线报 tab once the main screen has built its pages (a tap before that selects nothing). */
    public static void xianbaoTab(AppHarness app) {
        MainActivity main = app.activity(MainActivity.class);
        app.waitFor("the main pages", () -> main.viewPager.getAdapter() != null && main.viewPager.getAdapter().getCount() > 2);
        app.click("线报");
    }

    /** Picks one picture in the photo picker, handed back through the listener the picker's 确定 calls. */
    public static void pickImage(AppHarness app) {
        pickImages(app, 1);
    }

    /** Picks that many pictures at once in the photo picker. */
    public static void pickImages(AppHarness app, int count) {
        app.activity(PictureSelectorSupporterActivity.class);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            LocalMedia media = LocalMedia.create();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setFileName(file.getName());
            media.setMimeType("image/png");
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        app.activity().finish();
        app.settle();
    }
}
