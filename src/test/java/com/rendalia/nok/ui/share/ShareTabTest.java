package com.rendalia.nok.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import app.AppHarness;
import app.AppRunner;
import app.MediaStoreProvider;
import backend.ServerSays;
import backend.StoreRows;

import com.google.gson.JsonObject;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomePopupsTest;
import com.rendalia.nok.ui.home.HomeTest;
import com.rendalia.nok.ui.login.LoginTest;
import com.rendalia.nok.ui.home.activity.MainActivity;
import com.rendalia.nok.ui.video.VideoGenerationListActivity;
import com.rendalia.nok.ui.video.VideoGenerationPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/** The 分享 tab (tab 3): 每日爆款 and 推广素材, their cards' actions, search, collected shares, follows and videos. */
@RunWith(AppRunner.class)
public class ShareTabTest {

    static final String SUMMER = "夏天穿搭这样选！碎花裙+T恤两件搞定，券后都不到百元";

    /** Logged in as 13800000001, the 分享 tab once the main screen has built its pages. */
    static AppHarness shareTab() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        MainActivity main = app.activity(MainActivity.class);
        app.waitFor("the main pages", () -> main.viewPager.getAdapter() != null && main.viewPager.getAdapter().getCount() > 3);
        app.click("分享");
        app.find(SUMMER);
        // the share tab offers its home-screen widget the first time; the user declines
        app.find("爆款好物推荐");
        app.click("取消");
        return app;
    }

    public static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip() == null ? null : cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The poster that the app saved last for sharing (app_share/ under its files), as saved. */
    public static Bitmap poster() {
        File[] saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "app_share").listFiles();
        assertTrue("a poster saved", saved != null && saved.length > 0);
        File last = Collections.max(Arrays.asList(saved), Comparator.comparingLong(File::lastModified));
        return BitmapFactory.decodeFile(last.getPath());
    }

    /** The text of the poster's QR code, which stands clear of the poster's edges (no black within 8 px of them). */
    public static String scan(Bitmap poster) {
        int w = poster.getWidth(), h = poster.getHeight();
        int[] px = new int[w * h];
        poster.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (px[i] == Color.BLACK && (x < 8 || y < 8 || x >= w - 8 || y >= h - 8)) fail("the QR code at the poster's edge");
        }
        HmsScan[] codes = ScanUtil.decodeWithBitmap(RuntimeEnvironment.getApplication(), poster, null);
        assertEquals("a QR code that scans", 1, codes.length);
        return codes[0].getOriginalValue();
    }

    @Test
    public void dailyHotItemsFilteredByCategory() {
        AppHarness app = shareTab();
        app.click("分类");
        app.find("重置");
        app.pass(600); // the popup slides in
        app.click("数码家电");
        app.waitFor("数码家电 to be checked", () -> ((CheckedTextView) app.find("数码家电")).isChecked());
        app.pass(600);
        // by id: the prompt to add the material widget, which may show over the tab meanwhile, has a 确定 too
        app.click(R.id.btnConfirm);
        app.waitFor("the popup to close", () -> !app.has("重置"));
        app.find("数码好物：降噪耳机+机械键盘，办公效率翻倍");
        app.waitFor("the other materials to leave", () -> !app.has(SUMMER));
    }

    @Test
    public void dailyHotItemsOfAChannel() {
        AppHarness app = shareTab();
        // the channel chip of 居家好物: its materials, not 暂无数据
        app.click("居家好物");
        app.find("数码好物：降噪耳机+机械键盘，办公效率翻倍");
        // its publisher's avatar is the server's picture
        View card = HomeTest.card(app, "数码好物：降噪耳机+机械键盘，办公效率翻倍");
        app.waitFor("the publisher's avatar", () -> HomeTest.picture(card.findViewById(R.id.ivAvatar)));
        app.waitFor("the other channel's materials to leave", () -> !app.has(SUMMER));
        // the avatar opens its publisher's works
        app.click(R.id.ivAvatar);
        app.activity(ShareCollectActivity.class);
        app.find("数码小哥");
        app.find("数码好物：降噪耳机+机械键盘，办公效率翻倍");
    }

    @Test
    public void promotionMaterialsByCategory() {
        AppHarness app = shareTab();
        app.click("推广素材");
        app.find("阿克苏苹果5斤装，脆甜多汁，拼多多直发");
        app.click("居家好物");
        app.find("家庭必备：抽纸整箱+儿童绘本");
        app.waitFor("the other category to leave", () -> !app.has("阿克苏苹果5斤装，脆甜多汁，拼多多直发"));
    }

    @Test
    public void copyTheCardsTextAndItsGoodsLinks() {
        AppHarness app = shareTab();
        app.click("复制文案");
        LoginTest.toast(app, "复制成功");
        // the goods link in the text becomes the user's own
        assertEquals(SUMMER + " https://item.taobao.example/item.htm?id=101&rid=YUE001", clipboard());
        app.pass(600);
        // both goods are Taobao's: their 口令, each line checked in the dialog
        app.click("复制商品");
        app.find("复制口令");
        // the list has a width of its own (280dp), not the 56 px of a window wrapped around nothing
        View list = app.find(R.id.rvContent);
        assertEquals(280 * list.getResources().getDisplayMetrics().density, list.getWidth(), 1);
        // each row's box stands beside its goods' 口令 and title, not over them
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            View row = ((RecyclerView) list).getChildAt(i);
            View box = row.findViewById(R.id.cbChose);
            View title = row.findViewById(R.id.tvTitle);
            assertTrue(box.getRight() <= title.getLeft() && box.getTop() < title.getBottom());
        }
        app.click("复制");
        String copied = clipboard();
        // one line per goods, in the card's order
        assertTrue(copied, copied.startsWith("夏季新款碎花连衣裙 法式收腰长裙￥"));
        assertTrue(copied, copied.contains("\n纯棉短袖T恤女 宽松百搭上衣￥"));
    }

    @Test
    public void copyTheLinkOfAPromotionMaterialsGoods() {
        AppHarness app = shareTab();
        app.click("推广素材");
        app.click("搜索");
        app.type(R.id.etSearch, "螺蛳粉");
        app.click(R.id.tvSearch);
        app.activity(ShareSearchResultActivity.class);
        app.find("螺蛳粉6袋装，嗦粉党冲");
        // one goods (not Taobao's): its link is copied at once
        app.click("复制商品");
        LoginTest.toast(app, "复制成功");
        assertEquals("https://haohuo.douyin.example/views/product/item?id=7902&rid=YUE001", clipboard());
    }

    @Test
    public void searchingPromotionMaterialsCoversEveryCategory() {
        AppHarness app = shareTab();
        app.click("推广素材");
        app.click("搜索");
        app.type(R.id.etSearch, "抽纸");
        app.click(R.id.tvSearch);
        app.activity(ShareSearchResultActivity.class);
        // a material of the second category
        app.find("家庭必备：抽纸整箱+儿童绘本");
    }

    @Test
    public void sendingACardQueuesItAndOpensTheCollectedShares() {
        AppHarness app = shareTab();
        app.click("一键发单");
        app.click("智能发圈");
        app.activity(ShareCollectActivity.class);
        app.find(SUMMER);
        assertEquals(1, StoreRows.rows("sent_shares", s -> "m1".equals(StoreRows.str(s, "material_id")) && "2".equals(StoreRows.str(s, "type"))).size());
    }

    @Test
    public void sendingACardWithAVideoSavesItOnceStorageIsAllowed() {
        MediaStoreProvider media = MediaStoreProvider.install();
        AppHarness app = shareTab();
        String video = ServerSays.picture("/share/m1.mp4");
        ServerSays.alter("/api/share/sendWechat", d -> d.addProperty("max_video_url", video));
        app.click("一键发单");
        app.click("智能发圈");
        app.find("是否保存视频至相册");
        app.click("保存");
        app.permissions(true);
        app.activity(ShareCollectActivity.class);
        app.waitFor("the video saved to the gallery", () -> media.rows().size() == 1);
    }

    @Test
    public void makeAVideoOfACardAndFindItInTheVideoLibrary() {
        MediaStoreProvider media = MediaStoreProvider.install();
        AppHarness app = shareTab();
        app.click(R.id.tvShare);
        app.click("生成视频");
        LoginTest.toast(app, "视频生成中，请稍后在视频库查看");
        app.click("视频库");
        app.activity(VideoGenerationListActivity.class);
        app.find(SUMMER);
        // 播放 stands over its cover: its dark edge and mark show on the light cover drawn beside it
        View play = app.find(R.id.ivPlay), cover = app.find(R.id.ivCover);
        Rect mark = new Rect(), under = new Rect();
        assertTrue(play.getGlobalVisibleRect(mark) && cover.getGlobalVisibleRect(under) && under.contains(mark));
        Bitmap shot = Bitmap.createBitmap(play.getRootView().getWidth(), play.getRootView().getHeight(), Bitmap.Config.ARGB_8888);
        play.getRootView().draw(new Canvas(shot));
        int beside = shot.getPixel(mark.left - 2, mark.centerY());
        assertTrue(HomePopupsTest.contrast(shot.getPixel(mark.centerX(), mark.top + mark.height() / 16), beside) >= 3);
        assertTrue(HomePopupsTest.contrast(shot.getPixel(mark.centerX(), mark.centerY()), beside) >= 3);
        app.click(R.id.ivPlay);
        app.activity(VideoGenerationPlayerActivity.class);
        // the made video is served here: it downloads to the gallery
        app.click(R.id.btnDownload);
        app.permissions(true);
        LoginTest.toast(app, "保存视频成功");
        assertEquals(1, media.rows().size());
    }

    @Test
    public void thePublishSheetOffersItsKindsAndCloses() {
        AppHarness app = shareTab();
        app.click("发布");
        app.find("发验货实拍");
        app.click("取消");
        app.waitFor("the sheet to close", () -> !app.has("发线报"));
    }

    @Test
    public void sendACardsPicturesToWechatFromItsShareSheet() {
        AppHarness app = shareTab();
        app.click(R.id.tvShare);
        app.click("分享图片");
        // YbShareDialog: the pictures go to WeChat, which the device lacks
        app.click("微信");
        LoginTest.toast(app, "请先安装微信");
    }

    @Test
    public void saveACardsPicturesToTheGallery() {
        MediaStoreProvider media = MediaStoreProvider.install();
        AppHarness app = shareTab();
        // the card shows its pictures from the server, not the 24 px placeholder
        View card = app.find(SUMMER);
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        RecyclerView grid = card.findViewById(R.id.imgGrid);
        app.waitFor("the card's pictures", () -> grid.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            ImageView picture = grid.getChildAt(i).findViewById(R.id.ivContent);
            app.waitFor("the card's picture", () -> picture.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() > 24);
        }
        app.click("保存图片");
        app.permissions(true);
        LoginTest.toast(app, "保存成功");
        assertEquals(2, media.rows().size());
    }

    @Test
    public void sendACardsGoodsPostersToWechat() {
        AppHarness app = shareTab();
        app.click(R.id.tvShare);
        app.click("分享素材");
        // YbShareMultiDialog: a poster per goods, and the card's pictures
        app.find("海报(2)");
        app.click("微信");
        LoginTest.toast(app, "请先安装微信");
        // the goods' poster: its QR code stands inside it and scans
        assertTrue(scan(poster()).contains("item.taobao.example"));
    }

    @Test
    public void sharingACardsMaterialCopiesItsTextToo() {
        AppHarness app = shareTab();
        app.click(R.id.tvShare);
        app.click("分享素材");
        app.find("海报(2)");
        LoginTest.toast(app, "复制成功");
        assertEquals(SUMMER + " https://item.taobao.example/item.htm?id=101&rid=YUE001", clipboard());
    }

    @Test
    public void sharingTheMaterialOfACardOfWordsOnly() {
        // the newest card: words, no pictures and no goods
        JsonObject words = new JsonObject();
        words.addProperty("kind", "faddish");
        words.addProperty("kefu_id", "k1");
        words.addProperty("content", "今晚八点，直播间见");
        words.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 60_000)));
        StoreRows.add("materials", words);
        AppHarness app = shareTab();
        app.click(R.id.tvShare);
        app.click("分享素材");
        LoginTest.toast(app, "图片链接为空");
        // its words are copied all the same
        LoginTest.toast(app, "转链失败，文案已复制");
        assertEquals("今晚八点，直播间见", clipboard());
    }

    @Test
    public void aCardShowsItsCommentBesideItsRecommendation() {
        // the newest card: a 口令 to copy and a recommendation, each in its own block
        JsonObject card = new JsonObject();
        card.addProperty("kind", "faddish");
        card.addProperty("kefu_id", "k1");
        card.addProperty("content", "周末囤货清单");
        card.addProperty("comment", "复制口令￥AB12CD￥打开淘宝");
        card.addProperty("recommend", "纸巾洗衣液一次买齐");
        card.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 60_000)));
        StoreRows.add("materials", card);
        AppHarness app = shareTab();
        app.find("纸巾洗衣液一次买齐");
        app.find("复制口令￥AB12CD￥打开淘宝");
        // another channel's cards, none with a 口令, take the rows
        app.click("居家好物");
        app.find("数码好物：降噪耳机+机械键盘，办公效率翻倍");
        app.waitFor("the 口令 to leave", () -> !app.has("复制口令￥AB12CD￥打开淘宝"));
    }

    @Test
    public void searchShareContent() {
        AppHarness app = shareTab();
        app.click("搜索");
        app.activity(ShareSearchActivity.class);
        app.type(R.id.etSearch, "坚果");
        app.click(R.id.tvSearch);
        app.activity(ShareSearchResultActivity.class);
        app.find("年货坚果礼盒30包，一天一包不重样");
        assertFalse(app.has(SUMMER));
    }

    @Test
    public void followAPublisherFromTheMePage() {
        AppHarness app = shareTab();
        app.meTab();
        app.click("分享关注");
        app.activity(ShareFollowActivity.class);
        View publisher = (View) app.find("悦选官").getParent();
        app.waitFor("the publisher's avatar", () -> HomeTest.picture(publisher.findViewById(R.id.ivAvatar)));
        app.click("关注");
        LoginTest.toast(app, "关注成功");
        assertEquals(1, StoreRows.rows("follows", f -> "k1".equals(StoreRows.str(f, "kefu_id"))).size());
        // the publisher's feed: his works
        app.click("数码小哥");
        app.activity(ShareCollectActivity.class);
        app.find("数码好物：降噪耳机+机械键盘，办公效率翻倍");
    }
}
