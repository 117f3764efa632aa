package com.rendalia.nok.ui.share.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.AppRunner;
import app.MediaStoreProvider;
import backend.StoreRows;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.baoliao.BaoliaoTest;
import com.rendalia.nok.ui.baoliao.XianbaoTest;
import com.rendalia.nok.ui.home.model.ProductModel;
import com.rendalia.nok.ui.login.LoginTest;
import com.rendalia.nok.ui.me.MePageTest;
import com.rendalia.nok.ui.product.ProductDetailsActivity;
import com.rendalia.nok.ui.share.ShareCollectActivity;
import com.rendalia.nok.ui.share.ShareTabTest;
import com.rendalia.nok.ui.share.shareaction.ChangePosterActivity;
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A product share from the goods detail's 分享 button: the create-share page and what it sends. */
@RunWith(AppRunner.class)
public class CreateShareTest {

    /** Logged in (a level-2 user has the cloud quota), from tab 0's first goods (or the one named) to its detail and 分享. */
    static AppHarness openCreateShare(String mobile) {
        return openCreateShare(mobile, "夏季新款碎花连衣裙 法式收腰长裙");
    }

    static AppHarness openCreateShare(String mobile, String goods) {
        return share(AppHarness.startToMain().login(mobile), goods);
    }

    /** From the goods named on tab 0 to its detail and 分享. */
    static AppHarness share(AppHarness app, String goods) {
        app.click(goods);
        ProductDetailsActivity detail = app.activity(ProductDetailsActivity.class);
        app.find(R.id.ivCopyLink); // the goods' share data has come
        // and its share link: a tap before that fetches the share data again, whose answer may land after the link's
        app.waitFor("the goods' share link", () -> detail.getActivityViewModel(ProductModel.class).getShareLinkLiveData().getValue() != null);
        // a tap before the goods' share link has come too only fetches them; the next one opens the page
        for (int i = 0; i < 3 && !(app.activity() instanceof CreateShareActivity); i++) {
            app.click(R.id.llShare);
            app.pass(1000);
        }
        app.activity(CreateShareActivity.class);
        return app;
    }

    @Test
    public void createProductShareShowsEarningsAndCopiesItsText() {
        AppHarness app = openCreateShare("13800000003");
        app.find("您的奖励收益预估：￥19.80");
        app.find("保存图片(1/4)"); // the goods' three images and the poster made in front of them
        // the pictures stand side by side, not one to the window's width
        RecyclerView gallery = app.find(R.id.rvImages);
        assertTrue(gallery.getChildCount() > 1 && gallery.getChildAt(1).getLeft() < gallery.getWidth());
        EditText copy = app.find(R.id.et);
        String text = copy.getText().toString();
        assertTrue(text, text.startsWith("夏季新款碎花连衣裙 法式收腰长裙"));
        assertTrue(text, text.contains("https://item.taobao.example/item.htm?id=101"));
        app.click("复制文案");
        assertEquals(text, ShareTabTest.clipboard());
        assertEquals("复制成功", MePageTest.toast());
        app.click("复制标题");
        assertEquals("夏季新款碎花连衣裙 法式收腰长裙", ShareTabTest.clipboard());
    }

    @Test
    public void sendingImagesOrACardToWechatAsksToInstallWechat() {
        AppHarness app = openCreateShare("13800000004");
        app.click("微信");
        assertEquals("请先安装微信", MePageTest.toast());
        ShadowToast.reset();
        app.click("微信卡片");
        // 标题 stands over the card's title field, 描述 over its description
        BaoliaoTest.over(app, "标题", R.id.etTitle);
        BaoliaoTest.over(app, "描述", R.id.etDetail);
        app.type(R.id.etTitle, "夏日碎花裙");
        assertEquals("夏日碎花裙", ((TextView) app.find(R.id.tvPreviewTitle)).getText().toString());
        // the title's 恢复默认 (the first) brings the goods' title back
        app.click("恢复默认");
        assertEquals("夏季新款碎花连衣裙 法式收腰长裙", ((TextView) app.find(R.id.etTitle)).getText().toString());
        // the card page's own 微信 (the image page's one stands beside the screen)
        app.click("微信");
        assertEquals("请先安装微信", MePageTest.toast());
    }

    @Test
    public void changeThePostersTitleAndSaveIt() {
        AppHarness app = openCreateShare("13800000003");
        app.click("编辑");
        app.activity(ChangePosterActivity.class);
        // each field's name stands over it
        BaoliaoTest.over(app, "标题：", R.id.etTitle);
        BaoliaoTest.over(app, "推荐语：", R.id.etDescription);
        BaoliaoTest.over(app, "券后价：", R.id.etFinalPrice);
        BaoliaoTest.over(app, "优惠券：", R.id.etCoupon);
        BaoliaoTest.over(app, "二维码：", R.id.cbLink);
        // the styles' previews show the goods' picture as wide as themselves; the list of pictures shows them
        ImageView goods = app.find(R.id.ivGoods1);
        assertTrue(goods.getWidth() > 200 && goods.getHeight() == goods.getWidth());
        assertTrue(((ImageView) app.find(R.id.iv)).getWidth() > 24);
        // the box named for what it hides: unticked, the styles show the app's name and the invitation code
        app.click("隐藏应用名和邀请码");
        app.find(R.id.tvInvitation);
        app.type(R.id.etTitle, "碎花裙限时特价");
        app.click("更换海报");
        // the fields fold away after the change; the toggle (one tap in 500 ms) brings them back
        app.pass(600);
        // the styles' pager ends at the window's foot, and a style scrolls its QR code onto the window
        View pager = app.find(R.id.viewPager), qr = app.find(R.id.ivQrCode), style = qr;
        int[] at = new int[2];
        pager.getLocationOnScreen(at);
        assertEquals(pager.getRootView().getHeight(), at[1] + pager.getHeight());
        while (!(style instanceof NestedScrollView)) {
            style = (View) style.getParent();
        }
        style.scrollBy(0, 10_000);
        app.settle();
        assertTrue(onWindow(qr));
        app.click("展开修改海报内容");
        app.find("碎花裙限时特价");
        app.find("收起");
        app.click("保存");
        LoginTest.toast(app, "保存成功");
        app.activity(CreateShareActivity.class);
        // the saved poster's QR code stands inside it and scans: the goods' link
        String scanned = ShareTabTest.scan(ShareTabTest.poster());
        assertTrue(scanned, scanned.startsWith("https://item.taobao.example/item.htm?id=101"));
    }

    @Test
    public void myShareTemplateWritesTheShareCopy() {
        AppHarness app = openCreateShare("13800000003");
        app.click("更换模板");
        app.activity(ChangeShareTemplateActivity.class);
        // 更换口令: the next 口令 style
        TextView kouling = app.find(R.id.tvKouling);
        String before = kouling.getText().toString();
        app.click("更换口令");
        app.waitFor("the new 口令", () -> !before.equals(kouling.getText().toString()));
        // 恢复默认: the default text back
        EditText template = app.find(R.id.et);
        String shown = template.getText().toString();
        app.type(R.id.et, "{商品标题}");
        app.click("恢复默认");
        assertEquals(shown, template.getText().toString());
        app.type(R.id.et, "{商品标题} 只要{券后价}元");
        app.click("保存");
        app.activity(CreateShareActivity.class);
        app.waitFor("the new copy", () -> "夏季新款碎花连衣裙 法式收腰长裙 只要99元".equals(((EditText) app.find(R.id.et)).getText().toString()));
        assertEquals(1, StoreRows.rows("share_templates", t -> "3".equals(StoreRows.str(t, "user_id"))).size());
    }

    @Test
    public void smartPostWithTheCloudQuota() {
        MediaStoreProvider.install();
        AppHarness app = openCreateShare("13800000001");
        app.click("智能发圈/发群");
        app.click("智能发圈");
        LoginTest.toast(app, "已加入发圈队列");
        app.activity(ShareCollectActivity.class);
        JsonObject queued = StoreRows.rows("cloud_posts", p -> "1".equals(StoreRows.str(p, "user_id"))).get(0);
        assertEquals("2", StoreRows.str(queued, "type")); // 发圈
        assertEquals("夏季新款碎花连衣裙 法式收腰长裙", StoreRows.str(queued, "goods_title"));
        // 分享收藏 lists the queued goods with its text and the goods' picture (the served one, not the 24 px placeholder)
        View text = app.find("【券后价】99\n【优惠券】30\n【下单链接】https://item.taobao.example/item.htm?id=101&rid=YUE001");
        while (text.findViewById(R.id.imgGrid) == null) {
            text = (View) text.getParent();
        }
        RecyclerView grid = text.findViewById(R.id.imgGrid);
        app.waitFor("the goods' picture", () -> {
            Drawable shown = grid.getChildCount() == 1 ? ((ImageView) grid.getChildAt(0).findViewById(R.id.ivContent)).getDrawable() : null;
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() > 24;
        });
        // 智能发群 joins the group queue
        app.back();
        app.activity(CreateShareActivity.class);
        app.pass(600);
        app.click(R.id.llFa);
        app.click("智能发群");
        LoginTest.toast(app, "已加入发群队列");
        app.activity(ShareCollectActivity.class);
        // the goods queued last heads the list, its buttons on the window
        app.click("复制文案");
        LoginTest.toast(app, "复制成功");
        app.click("保存图片");
        app.permissions(true);
        LoginTest.toast(app, "保存成功");
        app.click("复制商品");
        app.waitFor("its 口令", () -> StoreRows.kouling("101", "13800000001").equals(ShareTabTest.clipboard()));
        app.click("一键发单");
        app.click("智能发圈");
        LoginTest.toast(app, "已加入发单队列");
    }

    @Test
    public void smartPostWithoutAQuotaLeadsToOpeningIt() {
        AppHarness app = openCreateShare("13800000003");
        app.click("智能发圈/发群");
        // no cloud quota, the page that opens cloud sending
        WebView web = WebTest.webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        app.waitFor("the cloud page", () -> "https://h5.example/nativeH5/#/cloud".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void copyTheLinkOrTheKoulingOfTheShare() {
        AppHarness app = openCreateShare("13800000004");
        // 复制链接 copies the link chosen under 下单链接
        app.click("复制链接");
        assertEquals("https://item.taobao.example/item.htm?id=101&rid=LI0004", ShareTabTest.clipboard());
        assertEquals("复制成功", MePageTest.toast());
        app.click("口令");
        app.pass(1000); // the share data fetched again with the choice
        app.click("复制链接");
        assertEquals(StoreRows.kouling("101", "13800000004"), ShareTabTest.clipboard());
    }

    @Test
    public void curatedMaterialsOfTheProduct() {
        AppHarness app = openCreateShare("13800000003");
        app.click("精选素材");
        View text = app.find("夏天穿搭这样选！碎花裙+T恤两件搞定，券后都不到百元");
        // the list ends at the window's foot, so at its end the last card's buttons stand on the window
        while (!(text instanceof RecyclerView)) {
            text = (View) text.getParent();
        }
        RecyclerView list = (RecyclerView) text;
        list.scrollBy(0, 10_000);
        app.settle();
        View last = list.getChildAt(list.getChildCount() - 1);
        for (String button : new String[] {"复制文案", "复制商品", "一键发单"}) {
            assertTrue(button, onWindow(AppHarness.lookUp(last, button, true)));
        }
        // 社群素材: the official list that carries the goods, its link copied from the share sheet
        app.click("社群素材");
        app.click(R.id.btnShare);
        app.click("复制链接");
        assertEquals(AppHarness.backend().url() + "/list/l1", ShareTabTest.clipboard());
    }

    @Test
    public void reviewsWithPicturesThenTheSharesPictureGrids() {
        // reviews of three pictures, then of one, read to their end: the cells they leave are not the share page's
        String picture = "\"https://img.shop.example/goods/106.jpg\"";
        for (int i = 0; i < 8; i++) {
            StoreRows.add("comments", JsonParser.parseString("{\"goods_id\":\"106\",\"commentContent\":\"晒图" + i + "\",\"images\":["
                    + (i < 4 ? picture + "," + picture + "," : "") + picture + "]}").getAsJsonObject());
        }
        AppHarness app = AppHarness.startToMain().login("13800000002");
        app.meTab();
        app.click(R.id.iv_msg);
        app.click("你买过的无线蓝牙耳机 降噪长续航有了新评价");
        RecyclerView reviews = app.find(R.id.recyclerContent);
        app.find("晒图0");
        reviews.scrollBy(0, 10_000);
        app.find("晒图7");
        app.back();
        app.back();
        app.click("首页");
        share(app, "夏季新款碎花连衣裙 法式收腰长裙");
        app.click("精选素材");
        app.find("夏天穿搭这样选！碎花裙+T恤两件搞定，券后都不到百元");
    }

    /** The whole view shows: neither its window nor a list or pager it is in cuts any of it off. */
    public static boolean onWindow(View view) {
        Rect shown = new Rect();
        return view != null && view.isShown() && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    @Test
    public void promoteOnWechatChannelsWithTheGoodsPictures() {
        MediaStoreProvider media = MediaStoreProvider.install();
        AppHarness app = openCreateShare("13800000003", "纯棉短袖T恤女 宽松百搭上衣");
        app.click("视频号推广");
        // a goods without a video shows its pictures, a square as wide as the window
        app.find("带货图片");
        View banner = app.find(R.id.banner);
        assertEquals(banner.getRootView().getWidth(), banner.getHeight());
        app.click("保存图片");
        app.permissions(true);
        app.waitFor("the goods' pictures in the gallery", () -> media.rows().size() == 3);
    }

    @Test
    public void promoteOnWechatChannelsOpensTheTutorial() {
        AppHarness app = openCreateShare("13800000003");
        app.click("视频号推广");
        // a finger on 查看教程 (at the 带货视频 row's end) opens the tutorial page
        XianbaoTest.fingerTap(app, app.find("查看教程"));
        WebView web = WebTest.webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        app.waitFor("the tutorial", () -> "https://h5.example/nativeH5/#/videoCourse".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void promoteOnWechatChannelsWithinTheDailyQuota() {
        // four of the day's five article links already made
        for (int i = 0; i < 4; i++) {
            JsonObject made = new JsonObject();
            made.addProperty("user_id", "3");
            made.addProperty("goods_id", "102");
            made.addProperty("title", "好物推荐");
            made.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            StoreRows.add("article_urls", made);
        }
        MediaStoreProvider media = MediaStoreProvider.install();
        AppHarness app = openCreateShare("13800000003");
        app.click("视频号推广");
        // the goods' material video, saved to the gallery
        app.find("带货视频");
        app.click("保存视频");
        app.permissions(true);
        LoginTest.toast(app, "保存视频成功");
        assertEquals(1, media.rows().size());
        app.click("获取推广链接");
        app.find("今天剩余1次生成机会");
        app.find("好物推荐");
        // a Taobao goods: the poster is uploaded first, then the article link is made with it
        app.click(R.id.btnCopy);
        app.find("复制链接");
        app.find("今天剩余0次生成机会");
        JsonObject article = StoreRows.rows("article_urls", a -> "101".equals(StoreRows.str(a, "goods_id"))).get(0);
        assertTrue(StoreRows.str(article, "image_url").startsWith(AppHarness.backend().url()));
        app.pass(600); // the button takes one tap in 500 ms
        app.click(R.id.btnCopy);
        assertEquals(AppHarness.backend().url() + "/article/" + StoreRows.str(article, "id"), ShareTabTest.clipboard());
        // another title: no link for it yet, and none left today
        app.click("换个标题");
        app.click("今日必买清单");
        app.pass(600);
        app.click(R.id.btnCopy);
        assertEquals("今日生成次数已达上限", MePageTest.toast());
    }
}
