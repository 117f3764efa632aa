/*
 * UI tests for the template centre reached from the Me tab, run under AppRunner against a fake
 * backend. Each test may first seed the backend's store through StoreRows, then opens the page
 * with templates() and drives it with AppHarness taps, typing and waits. It checks what shows, the
 * WebView's last loaded data, the saved poster's pixels or the rows the app wrote back. The
 * helpers previewed and colour turn a preview page and a picture into values that the tests can
 * compare.
 */
package com.rendalia.nok.ui.me.activity.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.AppHarness;
import app.AppRunner;

import backend.StoreRows;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomeTest;
import com.rendalia.nok.ui.share.ShareTabTest;
import com.rendalia.nok.webview.WebTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 万能中间页: the template centre, my pages, the editor, preview and save. */
@RunWith(AppRunner.class)
public class TemplateTest {

    /**
     * The mobile that every test logs in with; manageMyPages also looks up its user id so that the
     * seeded pages belong to this user.
     */
    private static final String ME = "13800000001";

    /** Logs in and opens 万能中间页 from the Me tab's menu. */
    static AppHarness templates() {
        AppHarness app = AppHarness.startToMain().login(ME);
        app.meTab();
        app.click("万能中间页");
        app.activity(MyTemplateActivity.class);
        return app;
    }

    /** The blocks that a preview page holds (its template's content: URL-encoded JSON in Base64). */
    static String previewed(String html) {
        // The capture stops at the first single quote, so it takes the whole literal assigned to
        // content. The value is Base64-decoded, read as UTF-8, then URL-decoded. When there is no
        // match the result is "", so a contains check stays false and waitFor keeps waiting.
        Matcher m = Pattern.compile("var content = '([^']*)'").matcher(html);
        return m.find() ? URLDecoder.decode(new String(Base64.getDecoder().decode(m.group(1)), StandardCharsets.UTF_8), StandardCharsets.UTF_8) : "";
    }

    /** The colour of the picture with this id in a row (of the loading placeholder, for no row). */
    static int colour(AppHarness app, View row, int id) {
        // With a null row this reads the placeholder drawable and ignores id, so callers pass 0.
        // Otherwise the ImageView must hold a BitmapDrawable by now. Only the top-left pixel is
        // read, which is enough to tell a loaded picture from the placeholder.
        return (row == null ? BitmapFactory.decodeResource(app.activity().getResources(), R.drawable.icon_default_square)
                : ((BitmapDrawable) ((ImageView) row.findViewById(id)).getDrawable()).getBitmap()).getPixel(0, 0);
    }

    @Test
    public void browseTheTemplateCentreAndOpenOne() {
        AppHarness app = templates();
        // The title's parent is the whole card, so the wait looks for a picture anywhere in the
        // card and not just in the title view.
        View card = (View) app.find("单品推荐页").getParent();
        app.waitFor("the template's cover", () -> HomeTest.picture(card));
        app.click("活动会场页");
        app.activity(TemplateEditorActivity.class);
        app.find("活动会场页");
        // the first tap selects the title block, the second edits it
        app.click("大促会场");
        // Passing 600 ms first keeps the second tap outside the 500 ms in which a repeated tap is
        // ignored, so it opens the editor instead of being dropped.
        app.pass(600).click("大促会场");
        app.type(R.id.etContent, "年货会场");
        app.click("确定");
        app.find("年货会场");
        // the venue block opens the venue picker: each venue's banner, shown without its name, a picture of its own
        app.click(R.id.ivActivity);
        app.pass(600).click(R.id.ivActivity);
        RecyclerView venues = app.find(R.id.rvContent);
        // This is read once; the wait below ends only when the list has exactly two rows and
        // neither banner still has the placeholder's corner colour.
        int placeholder = colour(app, null, 0);
        app.waitFor("the venues' banners", () -> venues.getChildCount() == 2 && colour(app, venues.getChildAt(0), R.id.ivActivity) != placeholder
                && colour(app, venues.getChildAt(1), R.id.ivActivity) != placeholder);
        // Distinct corner colours show that each venue loaded a picture of its own rather than a
        // shared one.
        assertNotEquals(colour(app, venues.getChildAt(0), R.id.ivActivity), colour(app, venues.getChildAt(1), R.id.ivActivity));
        app.click("确定");
        // 生成页面 sits in the overflow menu, so ivMore has to open it first.
        app.click(R.id.ivMore);
        app.click("生成页面");
        app.activity(TemplatePreviewActivity.class);
    }

    @Test
    public void blocksAddedFromTheToolbarAreEditedAndConfirmed() {
        AppHarness app = templates();
        app.click("活动会场页");
        app.activity(TemplateEditorActivity.class);
        // each block: the first tap selects it, the second opens its editor
        app.click("+标签");
        app.click("券后价{券后价格}");
        app.pass(600).click("券后价{券后价格}");
        app.click("确定");
        app.click("+按钮");
        app.click("一键复制");
        app.pass(600).click("一键复制");
        app.click("确定");
        app.click("+引导");
        app.click("打开【淘宝】");
        app.pass(600).click("打开【淘宝】");
        app.click("确定");
        // One tap is enough from here on, because the new picture block comes already selected.
        app.click("+图片");
        // the new block comes selected: a tap on it opens its editor
        app.click("添加图片");
        // 商品图片: the pictures of the goods whose link is pasted, each in its cell
        app.click("商品图片");
        // The goods with id 101 have three pictures in the store, which is why the wait below
        // expects three cells.
        app.type(R.id.etContent, "https://item.taobao.example/item.htm?id=101");
        app.click("确定");
        RecyclerView cells = app.find(R.id.rvPreview);
        int placeholder = colour(app, null, 0);
        app.waitFor("the goods' pictures", () -> cells.getChildCount() == 3 && colour(app, cells.getChildAt(0), R.id.ivPreview) != placeholder
                && colour(app, cells.getChildAt(1), R.id.ivPreview) != placeholder && colour(app, cells.getChildAt(2), R.id.ivPreview) != placeholder);
        // each picture fills its cell of the three, square
        View cell = cells.getChildAt(0), picture = cell.findViewById(R.id.ivPreview);
        assertTrue(picture.getWidth() == cell.getWidth() && picture.getHeight() == picture.getWidth());
        app.click("完成");
        app.find("相册上传");
        app.click("确定");
        // The wait ends only when no 确定 is left on screen, so both the picture editor and the
        // dialog beneath it have closed.
        app.waitFor("the editors closed", () -> !app.has("确定"));
    }

    @Test
    public void aMessagePageTakesMessagesAndAnAvatar() {
        JsonObject template = new JsonObject();
        template.addProperty("id", "t5");
        template.addProperty("type", "5");
        template.addProperty("name", "聊天推荐页");
        template.addProperty("default_avatar", "https://img.shop.example/tpl/avatar.png");
        template.add("content", new JsonArray());
        template.add("button_content", new JsonArray());
        // The template goes into the store before templates() runs, so the list the page loads on
        // opening already includes it.
        StoreRows.add("templates", template);
        AppHarness app = templates();
        app.click("聊天推荐页");
        app.activity(TemplateEditorActivity.class);
        app.click("文字消息");
        app.click("图片消息");
        app.click("视频消息");
        // a message shows the template's avatar, the server's picture
        int placeholder = colour(app, null, 0);
        // The message row is the parent of its text, and its ivAvatar has to move off the
        // placeholder to the default_avatar picture.
        app.waitFor("the messages' avatar", () -> colour(app, (View) app.find("券后价{券后价格}").getParent(), R.id.ivAvatar) != placeholder);
        app.click("更换头像");
        app.click("确定");
        app.waitFor("the avatar editor closed", () -> !app.has("确定"));
    }

    @Test
    public void manageMyPages() {
        // The pages are seeded with this id as user_id, so they show under 我的单页 for the logged-in
        // user.
        String uid = StoreRows.str(StoreRows.user(ME), "id");
        for (String name : new String[]{"夏日清单", "年货推荐"}) {
            JsonObject page = new JsonObject();
            page.addProperty("user_id", uid);
            page.addProperty("name", name);
            page.add("content", new JsonArray());
            page.addProperty("status", "1");
            page.addProperty("time", "2026-06-01 10:00:00");
            StoreRows.add("pages", page);
        }
        AppHarness app = templates();
        app.click("我的单页");
        app.find("年货推荐");
        app.type(R.id.etSearch, "夏日");
        app.click("搜索");
        app.waitFor("the search", () -> !app.has("年货推荐"));
        app.find("夏日清单");
        app.click("删除");
        app.click("确定");
        app.waitFor("the delete", () -> StoreRows.rows("pages", p -> "夏日清单".equals(StoreRows.str(p, "name"))).isEmpty());
        // This counts every page of the user, not only the seeded ones, so the 1 holds only while
        // the base store gives this user no pages of its own.
        assertEquals(1, StoreRows.rows("pages", p -> uid.equals(StoreRows.str(p, "user_id"))).size());
    }

    @Test
    public void editAPageFromAGoodsLinkThenPreviewAndSave() {
        AppHarness app = templates();
        app.click("单品推荐页");
        app.activity(TemplateEditorActivity.class);
        app.type(R.id.etContent, "看看这个 https://item.taobao.example/item.htm?id=101");
        app.click("确定");
        // The wait ends when 取消 is gone, meaning the link dialog has closed and its goods blocks
        // have been built.
        app.waitFor("the goods blocks", () -> !app.has("取消"));
        // two blocks more: the toolbar stays on the window below the list
        app.click("+标题");
        app.click("+分割线");
        // Undo and then redo leave the same blocks, so the preview still carries the 分割线.
        app.click("撤销");
        app.click("恢复");
        app.click("+标签");
        app.click("预览");
        app.activity(TemplatePreviewActivity.class);
        // the preview fills the server's page template with the edited blocks
        WebView web = WebTest.webView(app.activity().getWindow().getDecorView());
        // getLastLoadData stays null until the preview calls loadData; the decoded content must
        // then contain the title of goods 101.
        app.waitFor("the preview", () -> shadowOf(web).getLastLoadData() != null && previewed(shadowOf(web).getLastLoadData().data).contains("夏季新款碎花连衣裙"));
        app.click("生成页面");
        app.type(R.id.etContent, "连衣裙推荐");
        app.click("保存");
        app.activity(TemplateSavedActivity.class);
        app.find("连衣裙推荐");
        // its poster: the QR code with as much white on its right as on its left (its 16dp margin), in the top row of its squares
        ImageView shown = app.find(R.id.ivPoster);
        app.waitFor("the poster", () -> shown.getDrawable() != null && shown.getDrawable().getIntrinsicWidth() > 24);
        Bitmap poster = ShareTabTest.poster();
        // Rows are scanned from the top and stop at the first row with a dark pixel (red below
        // 128). left is the first dark x in that row and right is the last. The poster must have a
        // dark pixel, or y runs past its height.
        int left = -1, right = -1;
        for (int y = 0; left < 0; y++) {
            for (int x = 0; x < poster.getWidth(); x++) {
                if (Color.red(poster.getPixel(x, y)) < 128) {
                    left = left < 0 ? x : left;
                    right = x;
                }
            }
        }
        // Example: on a 400 px poster, left 40 and right 359 give 400-1-359 = 40, so the margins
        // match. A difference of up to 3 px is allowed.
        assertEquals(left, poster.getWidth() - 1 - right, 3);
        JsonObject saved = StoreRows.rows("pages", p -> "连衣裙推荐".equals(StoreRows.str(p, "name"))).get(0);
        // The page was built from 单品推荐页, and the saved row records that template's id.
        assertEquals("t1", StoreRows.str(saved, "template_id"));
        assertTrue(saved.get("content").toString().contains("夏季新款碎花连衣裙"));
        // The preview picture must have been uploaded to the fake backend, so its URL starts with
        // the backend's address.
        assertTrue(StoreRows.str(saved, "preview_img_url").startsWith(AppHarness.backend().url()));
    }

    @Test
    public void aTemplateWithAnEmptyLeadInOpensInTheEditor() {
        // a template whose lead-in block has no lines yet
        JsonObject title = new JsonObject();
        // The title block is type 1 with a title. The lead-in block, type 5, has an empty
        // template_leading array, which is the case this test covers.
        title.addProperty("template_type", 1);
        title.add("template_data", new JsonObject());
        title.getAsJsonObject("template_data").addProperty("template_title", "新品推荐");
        JsonObject leading = new JsonObject();
        leading.addProperty("template_type", 5);
        leading.add("template_data", new JsonObject());
        leading.getAsJsonObject("template_data").add("template_leading", new JsonArray());
        JsonObject template = new JsonObject();
        template.addProperty("id", "t6");
        template.addProperty("type", "3");
        template.addProperty("name", "引导推荐页");
        template.add("content", new JsonArray());
        template.getAsJsonArray("content").add(title);
        template.getAsJsonArray("content").add(leading);
        template.add("button_content", new JsonArray());
        StoreRows.add("templates", template);
        AppHarness app = templates();
        app.click("引导推荐页");
        app.activity(TemplateEditorActivity.class);
        // Seeing the title shows the editor opened and laid out its blocks despite the empty
        // lead-in.
        app.find("新品推荐");
    }
}
