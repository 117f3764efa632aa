package com.rendalia.nok.ui.baoliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.AppRunner;

import backend.ServerSays;
import backend.StoreRows;

import com.google.gson.JsonObject;
import com.rendalia.common.selector.SelectorPreviewActivity;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomeTest;
import com.rendalia.nok.ui.login.LoginTest;
import com.rendalia.nok.ui.me.MePageTest;
import com.rendalia.nok.ui.share.ShareTabTest;
import com.rendalia.nok.webview.WebNativeBridge;
import com.rendalia.nok.webview.WebTest;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 爆料: publishing from a goods link, my published ones, a detail's attitudes and its 去购买. */
@RunWith(AppRunner.class)
public class BaoliaoTest {

    /** 线报 tab → publish → 爆料, logged in. */
    static AppHarness publishPage(String mobile) {
        AppHarness app = AppHarness.startToMain().login(mobile);
        XianbaoTest.xianbaoTab(app);
        app.click("发布");
        app.click("发爆料");
        app.activity(BaoliaoPublishActivity.class);
        return app;
    }

    /** The publish page's 爆料 editor, opened from a link to the earphones (goods 106), logged in as 13800000002. */
    static AppHarness earphonesEditor() {
        AppHarness app = publishPage("13800000002");
        app.type(R.id.etLink, "看看这个 https://item.taobao.example/item.htm?id=106");
        app.click(R.id.btnGet);
        app.activity(BaoliaoGoodsEditorActivity.class);
        return app;
    }

    @Test
    public void publishingAGoodsBaoliaoWithADescriptionPhoto() {
        AppHarness app = publishPage("13800000002");
        app.type(R.id.etLink, "看看这个 https://item.taobao.example/item.htm?id=106");
        app.click(R.id.btnGet);
        app.activity(BaoliaoGoodsEditorActivity.class);
        app.find("无线蓝牙耳机 降噪长续航");
        // each label right over what it names
        over(app, "活动时间", R.id.flAdd13);
        over(app, "下单截图", R.id.rvPhoto3);
        // a coupon of the goods' page, and the description the server writes from the goods
        app.click("+ 添加优惠券");
        app.click("优惠券");
        app.type(R.id.etTotal, "100").type(R.id.etDiscount, "10").click("商品详情页");
        app.click(R.id.btnConfirm);
        app.find("商品详情页满100减10元");
        app.pass(600); // the frame takes one tap in 500 ms
        app.click("+ 添加优惠券");
        app.click("满减活动");
        app.type(R.id.etTotal, "500").type(R.id.etDiscount, "60");
        app.click(R.id.btnConfirm);
        app.find("满500减60元");
        app.click("+"); // two of the goods
        // + and − each show their own picture, − in colour once there is one to take away
        assertTrue(app.find("-").isEnabled() && !bitmap(((ImageView) app.find("+")).getDrawable())
                .sameAs(bitmap(((ImageView) app.find("-")).getDrawable())));
        app.click("一键生成");
        app.waitFor("the generated text", () -> app.<EditText>find(R.id.etDescription).getText().toString().startsWith("无线蓝牙耳机")
                && app.<EditText>find(R.id.etDescription).getText().toString().contains("拍2件"));
        app.type(R.id.etDescription, "降噪效果好，券后149");
        app.click(R.id.rvPhoto2, "添加图片");
        XianbaoTest.pickImage(app);
        app.click("已确认实付价格");
        app.click("已确认商品数量");
        app.click("提交");
        LoginTest.toast(app, "上报成功");
        JsonObject x = StoreRows.rows("baoliao", b -> "降噪效果好，券后149".equals(StoreRows.str(b, "content"))).get(0);
        assertTrue("2".equals(StoreRows.str(x, "user_id")) && "106".equals(StoreRows.str(x, "goods_id")));
        assertTrue(StoreRows.str(x, "external_link").contains("商品详情页满100减10元"));
        // its description picture is kept with it
        assertEquals(1, x.getAsJsonArray("description_images").size());
        // published (a level-2 user): its page shows the coupon lines
        app.activity(BaoliaoPublishActivity.class);
        app.click(R.id.tvMine);
        app.activity(PublishMineActivity.class);
        app.click("已发布");
        app.click(StoreRows.str(x, "title"));
        String page = page(app, app.activity(BaoliaoDetailActivity.class));
        assertTrue(page, page.contains("<p>商品详情页满100减10元</p>") && page.contains("<p>满500减60元</p>"));
    }

    @Test
    public void deletingAGoodsPhotoInThePreviewCountsItOut() {
        AppHarness app = earphonesEditor();
        app.click(R.id.rvPhoto, "添加图片");
        // two photos picked at once open the preview on the first
        XianbaoTest.pickImages(app, 2);
        app.activity(SelectorPreviewActivity.class);
        // a long press on the second photo shows the delete buttons; its own deletes it
        RecyclerView gallery = app.find(R.id.recyclerGallery);
        gallery.scrollToPosition(1);
        app.waitFor("the second photo in the gallery", () -> gallery.findViewHolderForAdapterPosition(1) != null);
        gallery.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        app.pass(600);
        gallery.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        app.click("确认");
        app.waitFor("the title counting one photo", () -> "1/1".equals(app.<TextView>find(R.id.tvTitle).getText().toString()));
    }

    /** The label stands right over the view it names (the two in one layout). */
    public static void over(AppHarness app, String label, int named) {
        View l = app.find(label);
        View v = app.find(named);
        assertTrue(label + " over what it names", l.getBottom() <= v.getTop() && v.getTop() - l.getBottom() < l.getHeight());
    }

    /** The picture a drawable shows now (a selector's: the one of its state). */
    static Bitmap bitmap(Drawable d) {
        return ((BitmapDrawable) d.getCurrent()).getBitmap();
    }

    /** The page that the 爆料's detail shows, as the server sent it. */
    static String page(AppHarness app, BaoliaoDetailActivity detail) {
        WebView web = WebTest.webView(detail.getWindow().getDecorView());
        app.waitFor("the page", () -> shadowOf(web).getLastLoadData() != null);
        return new String(Base64.getMimeDecoder().decode(shadowOf(web).getLastLoadData().data), StandardCharsets.UTF_8);
    }

    /** Taps the link of this text on a 爆料's page: its script calls the app's bridge with the link's data. */
    public static void tapPageLink(AppHarness app, BaoliaoDetailActivity detail, String text) {
        Matcher link = Pattern.compile("<a [^>]*data-native=\"([^\"]*)\" onclick=\"android\\.callNative\\(this\\.dataset\\.native\\)\">"
                + Pattern.quote(text) + "</a>").matcher(page(app, detail));
        assertTrue("the page's link " + text, link.find());
        String data = link.group(1).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        ((WebNativeBridge) shadowOf(WebTest.webView(detail.getWindow().getDecorView())).getJavascriptInterface("android")).callNative(data);
    }

    @Test
    public void aLinkAlreadyReportedAsksBeforeGoingOn() {
        AppHarness app = publishPage("13800000002");
        app.type(R.id.etLink, "https://item.taobao.example/item.htm?id=101");
        app.click(R.id.btnGet);
        app.find("碎花连衣裙 券后99");
        // the goods' picture a square of 80dp, not its 24dp placeholder
        View picture = app.find(R.id.ivContent);
        assertTrue(picture.getWidth() == picture.getHeight() && picture.getWidth() >= 80 * picture.getResources().getDisplayMetrics().density);
        app.click("继续");
        app.activity(BaoliaoGoodsEditorActivity.class);
        app.find("夏季新款碎花连衣裙 法式收腰长裙");
    }

    @Test
    public void aFailedPictureUploadSaysSo() {
        AppHarness app = earphonesEditor();
        app.find("无线蓝牙耳机 降噪长续航");
        app.type(R.id.etDescription, "上传失败的这条");
        app.click("已确认实付价格");
        app.click("已确认商品数量");
        ServerSays.answer("/api/System/getOss", 500, "服务繁忙", null);
        app.click("提交");
        LoginTest.toast(app, "图片上传失败");
        assertTrue(StoreRows.rows("baoliao", b -> "上传失败的这条".equals(StoreRows.str(b, "content"))).isEmpty());
    }

    @Test
    public void likingMyPublishedBaoliao() {
        AppHarness app = publishPage("13800000002");
        app.click(R.id.tvMine);
        app.activity(PublishMineActivity.class);
        app.click("已发布");
        app.find("花间衣橱旗舰店"); // the card's shop line: its goods' shop
        // and its goods' picture from the server
        app.waitFor("the card's picture", () -> HomeTest.picture(HomeTest.card(app, "碎花连衣裙 券后99").findViewById(R.id.ivContent)));
        app.click("碎花连衣裙 券后99");
        BaoliaoDetailActivity detail = app.activity(BaoliaoDetailActivity.class);
        app.click("值");
        TextView worth = detail.findViewById(R.id.tvWorth);
        app.waitFor("one praise", () -> "1".contentEquals(worth.getText()));
        boolean stored = false;
        for (JsonObject a : StoreRows.all("attitudes")) {
            stored |= "b1".equals(a.get("baoliao_id").getAsString()) && "2".equals(a.get("user_id").getAsString())
                    && "praise".equals(a.get("kind").getAsString());
        }
        assertTrue(stored);
        // 不值 then takes the place of 值
        app.pass(600);
        app.click("不值");
        TextView unworth = detail.findViewById(R.id.tvUnWorth);
        app.waitFor("one trample and no praise", () -> "1".contentEquals(unworth.getText()) && "0".contentEquals(worth.getText()));
        // 收藏: its word and picture beside its count
        TextView collect = (TextView) app.find("收藏 0");
        assertTrue(collect.getCompoundDrawablesRelative()[0] != null);
        app.pass(600);
        app.click("收藏 0");
        app.waitFor("one collect", () -> "收藏 1".contentEquals(collect.getText()));
        // and its picture turns to the collected one
        assertTrue(bitmap(collect.getCompoundDrawablesRelative()[0]).sameAs(bitmap(collect.getContext().getDrawable(R.drawable.ic_baoliao_collect_checked))));
    }

    @Test
    public void myPublishedBaoliaoStaysListedWhenThePhoneTurns() {
        AppHarness app = publishPage("13800000002");
        app.click(R.id.tvMine);
        app.activity(PublishMineActivity.class);
        app.click("已发布");
        app.find("碎花连衣裙 券后99");
        // the phone turns: the page and its tabs are built anew, the 已发布 tab still lists the published 爆料
        Activity page = app.activity();
        page.recreate();
        app.waitFor("the page rebuilt", () -> app.activity() instanceof PublishMineActivity && app.activity() != page);
        app.find("碎花连衣裙 券后99");
    }

    @Test
    public void buyingFromAGoodsBaoliaoOpensMyLink() {
        AppHarness app = publishPage("13800000002");
        app.click(R.id.tvMine);
        app.activity(PublishMineActivity.class);
        app.click("已发布");
        // the card's price slot: its 到手价
        assertEquals(R.id.tvPrice, app.find("99到手价").getId());
        app.click("碎花连衣裙 券后99");
        app.activity(BaoliaoDetailActivity.class);
        buyOpens(app, "https://item.taobao.example/item.htm?id=101&rid=MING02");
    }

    /** 去购买 on a 爆料's page opens the link (the Taobao app is not installed). */
    static void buyOpens(AppHarness app, String link) {
        app.click("去购买");
        app.waitFor("the buy link opened", () -> app.started().stream().anyMatch(i -> String.valueOf(i.getDataString()).contains(link)
                || String.valueOf(i.getExtras()).contains(link)));
    }

    @Test
    public void sharingABaoliaoAsAPosterToWechat() {
        AppHarness app = publishPage("13800000002");
        app.click(R.id.tvMine);
        app.activity(PublishMineActivity.class);
        app.click("已发布");
        app.click("碎花连衣裙 券后99");
        BaoliaoDetailActivity detail = app.activity(BaoliaoDetailActivity.class);
        // the poster's notice row: no reminder count for a 爆料 with no notice
        app.waitFor("the 爆料", () -> detail.getBaoliaoInfo() != null);
        assertEquals("", detail.getBaoliaoInfo().getNotice_count());
        app.click(R.id.btnShare);
        app.click("微信");
        LoginTest.toast(app, "请先安装微信");
        // the poster's QR code stands inside it and scans: the 爆料's link
        assertTrue(ShareTabTest.scan(ShareTabTest.poster()).endsWith("/baoliao/"
                + StoreRows.str(StoreRows.rows("baoliao", b -> "碎花连衣裙 券后99".equals(StoreRows.str(b, "title"))).get(0), "id")));
    }

    /** The TextViews that the activity's inflater makes from now on (a poster's rows among them), through the factory it has. */
    static List<TextView> textViewsMade(Activity activity) throws ReflectiveOperationException {
        LayoutInflater inflater = LayoutInflater.from(activity);
        Field field = LayoutInflater.class.getDeclaredField("mFactory2");
        field.setAccessible(true);
        LayoutInflater.Factory2 factory = (LayoutInflater.Factory2) field.get(inflater);
        List<TextView> made = new CopyOnWriteArrayList<>();
        field.set(inflater, Proxy.newProxyInstance(LayoutInflater.class.getClassLoader(), new Class<?>[]{LayoutInflater.Factory2.class}, (proxy, method, args) -> {
            Object view = method.invoke(factory, args);
            if (view instanceof TextView) {
                made.add((TextView) view);
            }
            return view;
        }));
        return made;
    }

    @Test
    public void aComingSalesPosterSaysWhatItsCountAndDateAre() throws ReflectiveOperationException {
        AppHarness app = MePageTest.me();
        app.click("预告提醒");
        app.activity(BaoliaoRemindActivity.class);
        app.click("纸品大促 整点开抢");
        List<TextView> made = textViewsMade(app.activity(BaoliaoDetailActivity.class));
        app.click(R.id.btnShare);
        app.click("微信");
        LoginTest.toast(app, "请先安装微信");
        // the poster's notice rows: the reminders set and the sale's start, each in words, laid out on it
        String count = StoreRows.rows("baoliao_reminds", a -> "b3".equals(StoreRows.str(a, "baoliao_id"))).size() + "人已设置提醒";
        for (String row : new String[]{count, "开抢时间：2099-01-01 20:00:00"}) {
            assertTrue(row, made.stream().anyMatch(t -> row.contentEquals(t.getText()) && t.getVisibility() == View.VISIBLE && t.getWidth() > 0));
        }
    }

    @Test
    public void reportingABaoliaoFromItsPage() {
        AppHarness app = publishPage("13800000002");
        app.click(R.id.tvMine);
        app.activity(PublishMineActivity.class);
        app.click("已发布");
        app.click("碎花连衣裙 券后99");
        BaoliaoDetailActivity detail = app.activity(BaoliaoDetailActivity.class);
        // The page's 举报 link calls the app's bridge.
        tapPageLink(app, detail, "举报");
        app.click(R.id.tvConfirm);
        LoginTest.toast(app, "请选择您想反馈的问题");
        app.click("链接失效");
        app.type(R.id.etReason, "优惠券已领完");
        app.pass(600); // the button takes one tap in 500 ms
        app.click(R.id.tvConfirm);
        LoginTest.toast(app, "提交成功，感谢您的反馈！");
        JsonObject c = StoreRows.all("complaints").get(0);
        assertTrue("b1".equals(StoreRows.str(c, "baoliao_id")) && "链接失效".equals(StoreRows.str(c, "reason")));
        assertEquals("优惠券已领完", StoreRows.str(c, "content"));
    }

    @Test
    public void copyingTheShopsLinkFromABaoliaosPage() {
        AppHarness app = publishPage("13800000002");
        app.click(R.id.tvMine);
        app.activity(PublishMineActivity.class);
        app.click("已发布");
        app.click("碎花连衣裙 券后99");
        BaoliaoDetailActivity detail = app.activity(BaoliaoDetailActivity.class);
        // the goods' shop: its 口令 (the shop's link) after a word of care
        tapPageLink(app, detail, "复制口令");
        app.click("确定");
        LoginTest.toast(app, "复制成功");
        assertEquals("https://shop.shop.example/s1", ShareTabTest.clipboard());
    }

    @Test
    public void publishingAnActivityBaoliao() {
        AppHarness app = publishPage("13800000002");
        app.type(R.id.etLink, "https://item.taobao.example/act/618.htm");
        app.click(R.id.btnGet);
        app.activity(BaoliaoPromotionEditorActivity.class);
        app.click("提交");
        LoginTest.toast(app, "请输入活动标题");
        app.type(R.id.etTitle, "淘宝618主会场 满300减50");
        app.type(R.id.etPrice, "满300减50");
        app.type(R.id.etDescription, "跨店满减，可叠加店铺券");
        app.click(R.id.rvPhoto, "添加图片"); // its cover
        XianbaoTest.pickImage(app);
        app.pass(600); // the button takes one tap in 500 ms
        app.click("提交");
        LoginTest.toast(app, "提交成功！请等待审核");
        app.activity(PublishMineActivity.class);
        boolean stored = false;
        for (JsonObject x : StoreRows.all("baoliao")) {
            // its price is the text given
            stored |= "淘宝618主会场 满300减50".equals(x.get("title").getAsString()) && "1".equals(x.get("qudao").getAsString())
                    && "满300减50".equals(x.get("price_text").getAsString())
                    && x.get("image_url").getAsString().startsWith(AppHarness.backend().url());
        }
        assertTrue(stored);
        // published (a level-2 user): its card shows the text in the price slot, and 去购买 opens the page with my rid
        app.click("已发布");
        assertEquals(R.id.tvPrice, app.find("满300减50").getId());
        app.click("淘宝618主会场 满300减50");
        app.activity(BaoliaoDetailActivity.class);
        buyOpens(app, "https://item.taobao.example/act/618.htm?rid=MING02");
    }

    @Test
    public void theResultsFieldsCrossClearsIt() {
        AppHarness app = MePageTest.me();
        app.click("爆料搜索");
        app.activity(BaoliaoSearchActivity.class);
        app.type(R.id.etSearch, "连衣裙");
        ((EditText) app.find(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.activity(BaoliaoSearchResultActivity.class);
        app.find("碎花连衣裙 券后99");
        // a new word typed in the results' field, its ✕ clears it
        app.type("连衣裙", "键盘");
        app.click(R.id.ivClear);
        app.find("[请输入搜索词]");
    }
}
