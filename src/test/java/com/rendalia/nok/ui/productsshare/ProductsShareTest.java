package com.rendalia.nok.ui.productsshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import app.AppHarness;
import app.AppRunner;
import app.MediaStoreProvider;
import backend.ServerSays;
import backend.StoreRows;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.baoliao.XianbaoTest;
import com.rendalia.nok.ui.home.HomePopupsTest;
import com.rendalia.nok.ui.login.LoginTest;
import com.rendalia.nok.ui.me.activity.signin.SignInTest;
import com.rendalia.nok.ui.home.activity.MainActivity;
import com.rendalia.nok.ui.real_material.RealMaterialSearchActivity;
import com.rendalia.nok.ui.share.ShareTabTest;
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;

import java.net.ServerSocket;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Multi-goods share lists (清单) and real-shot materials, from the Me page's 推广工具 and the share cards. */
@RunWith(AppRunner.class)
public class ProductsShareTest {

    /** Logged in, the Me tab's menu entry with this name. */
    static AppHarness meMenu(String mobile, String name) {
        AppHarness app = AppHarness.startToMain().login(mobile);
        app.meTab();
        app.click(name);
        return app;
    }

    /** Logged in as 13800000002 (his own list 阿明的零食清单), the first share card's 加入清单. */
    static AppHarness addCardGoodsToAList() {
        AppHarness app = AppHarness.startToMain().login("13800000002");
        MainActivity main = app.activity(MainActivity.class);
        app.waitFor("the main pages", () -> main.viewPager.getAdapter() != null && main.viewPager.getAdapter().getCount() > 3);
        app.click("分享");
        app.find("夏天穿搭这样选！碎花裙+T恤两件搞定，券后都不到百元");
        // the share tab offers its home-screen widget the first time; the user declines
        app.find("爆款好物推荐");
        app.click("取消");
        app.click("加入清单");
        app.activity(MaterialListActivity.class);
        return app;
    }

    /** A select dot as the window draws it: its foot stands out (3:1) from what lies under it; the colour of its middle. */
    static int dot(View dot) {
        View root = dot.getRootView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        Rect at = new Rect();
        assertTrue(dot.getGlobalVisibleRect(at));
        assertTrue(HomePopupsTest.contrast(shot.getPixel(at.centerX(), at.bottom - 1), shot.getPixel(at.centerX(), at.bottom + 1)) >= 3);
        return shot.getPixel(at.centerX(), at.centerY());
    }

    static JsonObject bill(String id) {
        List<JsonObject> rows = StoreRows.rows("bills", b -> id.equals(StoreRows.str(b, "id")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    public void browseOfficialAndTalentLists() {
        AppHarness app = meMenu("13800000001", "多商品分享");
        app.activity(ProductsShareActivity.class);
        app.find("夏日穿搭清单");
        app.find("阿明的零食清单");
    }

    @Test
    public void anOfficialListsRowOpensItsPage() {
        AppHarness app = meMenu("13800000001", "多商品分享");
        app.activity(ProductsShareActivity.class);
        app.click("夏日穿搭清单");
        WebView web = WebTest.webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        String page = AppHarness.backend().url() + "/list/l1";
        app.waitFor("the list's page", () -> page.equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void addACardsGoodsToMyList() {
        AppHarness app = addCardGoodsToAList();
        app.click("阿明的零食清单");
        app.click("加入清单");
        LoginTest.toast(app, "加入成功");
        String goods = bill("l3").get("goods_data").toString();
        assertTrue(goods, goods.contains("\"goods_id\":\"101\"") && goods.contains("\"goods_id\":\"102\""));
    }

    @Test
    public void createAListOfACardsGoods() {
        JsonObject favourite = new JsonObject();
        favourite.addProperty("user_id", "2");
        favourite.addProperty("goods_id", "104");
        StoreRows.add("collections", favourite);
        AppHarness app = addCardGoodsToAList();
        app.click("创建清单");
        MaterialEditActivity edit = app.activity(MaterialEditActivity.class);
        app.type(R.id.etTitle, "夏日好物");
        // a banner of my own uploaded and deleted, then an official one chosen
        app.click("上传头图");
        XianbaoTest.pickImage(app);
        app.waitFor("my banner chosen", () -> edit.getMaterialData().getTheme_info() != null);
        app.click(R.id.ivDelete);
        app.waitFor("my banner deleted", () -> edit.getMaterialData().getTheme_info() == null
                && StoreRows.rows("bill_themes", t -> "2".equals(StoreRows.str(t, "user_id"))).isEmpty());
        // the official banner's select dot shows on its picture, unchecked and checked
        int unchecked = dot(app.find(R.id.cbText));
        app.click(R.id.cbLayout);
        assertTrue(HomePopupsTest.contrast(dot(app.find(R.id.cbText)), unchecked) >= 3);
        // a picture with no QR code in it is refused
        app.click("上传二维码");
        XianbaoTest.pickImage(app);
        LoginTest.toast(app, "未检测到二维码");
        // pasted text: its goods link becomes a goods row, its other line a main reason
        app.type(R.id.etLink, "坚果当零食\nhttps://item.taobao.example/item.htm?id=103");
        app.click("识别");
        app.waitFor("the pasted reason", () -> edit.getMaterialData().getRecommend_content().size() == 2);
        // a main reason of my own (ReasonChangePop, then ReasonAddPop)
        app.click(R.id.reasonLayout);
        app.click(R.id.tvText);
        app.type(R.id.et1, "清凉一夏");
        app.click(R.id.tvClose);
        app.find("清凉一夏");
        app.click(R.id.tvClose);
        // a favourite imported
        app.click("导入");
        app.activity(ImportCollectActivity.class);
        app.click(R.id.vClick);
        app.click("分享到微信");
        app.activity(MaterialEditActivity.class);
        // the first goods' final price, below the header
        ((RecyclerView) app.find(R.id.nestedContent)).scrollToPosition(1);
        app.click("修改到手价");
        app.type(R.id.tvFinalPrice, "88");
        app.click(R.id.tvSure);
        // the drag handle takes a tap without opening the goods
        app.click("拖动排序");
        app.activity(MaterialEditActivity.class);
        app.click(R.id.cbProtocol);
        app.click("保存");
        LoginTest.toast(app, "保存成功");
        // the editor and the add-to-list page behind it close: back on the share card
        app.activity(MainActivity.class);
        List<JsonObject> mine = StoreRows.rows("bills", b -> "夏日好物".equals(StoreRows.str(b, "title")) && "2".equals(StoreRows.str(b, "user_id")));
        assertEquals(1, mine.size());
        String goods = mine.get(0).get("goods_data").toString();
        assertTrue(goods, goods.contains("\"goods_id\":\"103\"") && goods.contains("\"goods_id\":\"104\"") && goods.contains("\"after_coupon_price\":\"88\""));
        assertEquals(4, mine.get(0).getAsJsonArray("goods_data").size());
        assertEquals("bt2", StoreRows.str(mine.get(0), "theme_id"));
        String reasons = mine.get(0).get("recommend_content").toString();
        assertTrue(reasons, reasons.contains("坚果当零食") && reasons.contains("清凉一夏"));
    }

    @Test
    public void shareAndDeleteMyList() {
        AppHarness app = meMenu("13800000002", "多商品分享");
        app.activity(ProductsShareActivity.class);
        app.find("阿明的零食清单");
        app.click(R.id.tvShare);
        app.find("微信");
        app.click(R.id.tvCancel);
        app.click(R.id.ivDelete);
        app.click("确定");
        app.waitFor("the list to be deleted", () -> bill("l3") == null);
    }

    @Test
    public void searchListsAndSeeAChannel() {
        AppHarness app = meMenu("13800000001", "多商品分享");
        app.activity(ProductsShareActivity.class);
        app.find("夏日穿搭清单");
        app.click("搜索");
        app.activity(ProductsShareSearchActivity.class);
        app.type(R.id.etSearch, "数码");
        app.click(R.id.tvSearch);
        app.activity(ProductsShareSearchResultActivity.class);
        app.find("办公数码清单");
        app.waitFor("only the matching list", () -> !app.has("夏日穿搭清单"));
        app.back();
        app.back();
        app.click(R.id.tvTalentListMore);
        app.activity(ProductsShareChannelActivity.class);
        app.find("阿明的零食清单");
        // the list's poster (YbSharePicDialog) sent to WeChat, which the device lacks
        app.click("生成海报");
        app.click("微信");
        LoginTest.toast(app, "请先安装微信");
        // the poster's QR code stands inside it and scans: the list's link
        assertTrue(ShareTabTest.scan(ShareTabTest.poster()).contains("/list/"));
    }

    @Test
    public void realShotMaterialsOfAPastedLinkAreDownloadedTogether() {
        MediaStoreProvider media = MediaStoreProvider.install();
        AppHarness app = meMenu("13800000001", "实拍素材");
        app.activity(RealMaterialSearchActivity.class);
        app.type(R.id.etLink, "https://item.taobao.example/item.htm?id=101");
        app.click("搜索素材");
        app.find("夏季新款碎花连衣裙 法式收腰长裙");
        // all of the pictures' card, and the one video of the other card
        SignInTest.inRow(app, "夏天穿搭这样选！碎花裙+T恤两件搞定，券后都不到百元 https://item.taobao.example/item.htm?id=101", R.id.cbChose).performClick();
        RecyclerView cards = app.find(R.id.rvMaterial);
        cards.scrollToPosition(1);
        View video = SignInTest.inRow(app, "碎花裙上身视频：收腰显瘦，走路带风", R.id.cbText);
        int unchecked = dot(video);
        SignInTest.inRow(app, "碎花裙上身视频：收腰显瘦，走路带风", R.id.cbLayout).performClick();
        app.settle();
        assertTrue(HomePopupsTest.contrast(dot(video), unchecked) >= 3);
        app.click(R.id.btnSave);
        app.permissions(true);
        LoginTest.toast(app, "下载完成");
        List<ContentValues> rows = media.rows();
        assertEquals(3, rows.size());
        assertEquals(1, rows.stream().filter(v -> "video/mp4".equals(v.getAsString(MediaStore.Video.Media.MIME_TYPE))).count());
    }

    @Test
    public void theDownloadDialogOfATurnedScreenCloses() throws Exception {
        // the video's server takes the call and never answers: the download is still going as the screen turns
        try (ServerSocket silent = new ServerSocket(0)) {
            ServerSays.alter("/api/material_realshot/search", d -> d.getAsJsonObject("result").getAsJsonArray("list").forEach(card ->
                    card.getAsJsonObject().getAsJsonArray("child_rows").forEach(m -> {
                        if ("1".equals(StoreRows.str(m.getAsJsonObject(), "is_video"))) {
                            m.getAsJsonObject().addProperty("url", "http://127.0.0.1:" + silent.getLocalPort() + "/clip.mp4");
                        }
                    })));
            AppHarness app = meMenu("13800000001", "实拍素材");
            app.activity(RealMaterialSearchActivity.class);
            app.type(R.id.etLink, "https://item.taobao.example/item.htm?id=101");
            app.click("搜索素材");
            RecyclerView cards = app.find(R.id.rvMaterial);
            cards.scrollToPosition(1);
            SignInTest.inRow(app, "碎花裙上身视频：收腰显瘦，走路带风", R.id.cbLayout).performClick();
            app.click(R.id.btnSave);
            app.permissions(true);
            app.find("0/1");
            app.activity().recreate();
            app.settle();
            app.activity(RealMaterialSearchActivity.class);
            assertFalse(app.has("0/1"));
        }
    }
}
