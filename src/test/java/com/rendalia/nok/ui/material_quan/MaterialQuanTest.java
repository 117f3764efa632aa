/*
 * Drives the circle screens through AppHarness and then checks the rows the backend stored through
 * StoreRows. Every test reaches its screen through circlesHome, either directly or by way of
 * publishPage or reusePage. circlesHome logs in a mobile number and opens MaterialQuanActivity
 * through a native team redirect and the rtlMaterialQuan entry. After the taps, member and quan
 * look up quan_members and quans rows to confirm what the server saved. Helpers from the other
 * screen tests handle picking images, reading toasts, reading the poster, scanning, and reading
 * the clipboard.
 */
package com.rendalia.nok.ui.material_quan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.AppRunner;
import app.MediaStoreProvider;

import backend.StoreRows;

import com.google.gson.JsonObject;
import com.rendalia.common.data.RedirectData;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.baoliao.XianbaoTest;
import com.rendalia.nok.ui.home.HomeTest;
import com.rendalia.nok.ui.login.LoginTest;
import com.rendalia.nok.ui.me.activity.team.MyTeamActivity;
import com.rendalia.nok.ui.share.ShareTabTest;
import com.rendalia.nok.util.RedirectJumper;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.stream.IntStream;

/** 素材圈: the circles home, search and join, my circles, a circle's page, creating one. */
@RunWith(AppRunner.class)
public class MaterialQuanTest {

    /** Logs in and opens the circles home the way the 我的粉丝 menu of the 我的 tab leads there. */
    static AppHarness circlesHome(String mobile) {
        AppHarness app = AppHarness.startToMain().login(mobile);
        // The redirect is built with link_type native and sub_type team, and redirectWithLogin
        // runs only after login, so it lands on MyTeamActivity instead of a login prompt.
        RedirectData team = new RedirectData();
        team.setLink_type("native");
        team.setSub_type("team");
        RedirectJumper.INSTANCE.redirectWithLogin(app.activity(), team);
        app.activity(MyTeamActivity.class);
        app.click(R.id.rtlMaterialQuan);
        app.activity(MaterialQuanActivity.class);
        return app;
    }

    /**
     * Scans every quan_members row for one with this circle and user id. Ids are compared as
     * strings, so callers pass user ids such as "1". A null status matches any join_status, so a
     * false result with null means the user has no row in that circle at all.
     */
    static boolean member(String quan, String user, String status) {
        for (JsonObject m : StoreRows.all("quan_members")) {
            if (quan.equals(m.get("quan_id").getAsString()) && user.equals(m.get("user_id").getAsString())
                    && (status == null || status.equals(m.get("join_status").getAsString()))) {
                return true;
            }
        }
        // Returns false when the table is empty or no row matches all three conditions.
        return false;
    }

    @Test
    public void ignoringATopCircleTakesItOffTheHome() {
        // The ignore row is expected under user_id 4, the user this mobile number logs in as.
        AppHarness app = circlesHome("13800000004");
        app.find("阿明好物圈");
        app.click(R.id.tv_ignore);
        // The card leaves the list after the server answers, so the test waits for its text to
        // vanish instead of checking at once.
        app.waitFor("阿明好物圈 to go", () -> !app.has("阿明好物圈"));
        // get(0) takes the first ignore row, so the table must hold no earlier ignore for this
        // check to read the row this tap made.
        JsonObject ignore = StoreRows.all("quan_ignores").get(0);
        assertEquals("q1", ignore.get("quan_id").getAsString());
        assertEquals("4", ignore.get("user_id").getAsString());
    }

    @Test
    public void searchingACircleAndApplyingToJoinIt() {
        AppHarness app = circlesHome("13800000001");
        app.click("更多操作");
        app.click("加入素材圈");
        app.activity(MaterialQuanListActivity.class);
        EditText search = app.find(R.id.etSearch);
        search.setText("数码");
        // setText alone submits nothing; sending IME_ACTION_SEARCH fires the search just as the
        // keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.find("数码评测圈");
        app.click("加入");
        app.find("已提交申请，等待审核");
        app.find("已申请");
        // After the application, user 1 must hold a q2 row with join_status "1".
        assertTrue(member("q2", "1", "1"));
    }

    @Test
    public void quittingACircleFromMyCircles() {
        AppHarness app = circlesHome("13800000001");
        app.click("更多操作");
        app.click("素材圈列表");
        app.activity(MaterialQuanListActivity.class);
        // The name's parent is its row, so the avatar is looked up inside that row and not
        // anywhere on the list.
        View row = (View) app.find("阿明好物圈").getParent();
        app.waitFor("the circle's avatar", () -> HomeTest.picture(row.findViewById(R.id.iv_img)));
        app.click("退出");
        app.find("确定退出阿明好物圈吗？");
        app.click("确定");
        LoginTest.toast(app, "已退出");
        // Passing a null status means user 1 must have no q1 row of any status left.
        assertTrue(!member("q1", "1", null));
    }

    @Test
    public void aCircleShowsItsMaterials() {
        AppHarness app = circlesHome("13800000001");
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        View card = (View) app.find("今日好物：坚果礼盒").getParent();
        app.waitFor("the material's picture", () -> HomeTest.picture(card.findViewById(R.id.imgGrid)));
        square(card.findViewById(R.id.ivContent)); // a square cell, not a 300 px tall strip
        app.waitFor("its author's avatar", () -> HomeTest.picture(card.findViewById(R.id.iv_img)));
    }

    /**
     * The message carries the size as WxH so a failure shows what was measured; a 0x0 view passes
     * the equality but fails the check that the width is above 24.
     */
    static void square(View cell) {
        assertTrue(cell.getWidth() + "x" + cell.getHeight(), cell.getWidth() > 24 && cell.getWidth() == cell.getHeight());
    }

    @Test
    public void creatingACircleNeedsANameAndAnAvatar() {
        AppHarness app = circlesHome("13800000001");
        app.click("创建我的素材圈");
        app.activity(CreateQuanActivity.class);
        app.find("小悦的圈");
        // The name is left empty first, so the create tap must stop at the name check before it
        // checks for an avatar.
        app.type(R.id.etName, "");
        app.click("创建");
        LoginTest.toast(app, "请填写团队名称");
        app.type(R.id.etName, "好物分享圈");
        // Without this pause the second tap would fall inside the 500 ms window and be dropped,
        // and the avatar prompt would never show.
        app.pass(600); // the button takes one tap in 500 ms
        app.click("创建");
        LoginTest.toast(app, "请上传团队头像");
        // The count stays at 3, so neither refused tap stored a circle.
        assertEquals(3, StoreRows.all("quans").size());
    }

    @Test
    public void creatingACircleWithAnAvatarOpensItsHome() {
        AppHarness app = circlesHome("13800000001");
        app.click("创建我的素材圈");
        app.activity(CreateQuanActivity.class);
        app.type(R.id.etName, "好物分享圈");
        app.click("上传头像");
        XianbaoTest.pickImage(app);
        app.click("创建");
        LoginTest.toast(app, "创建成功");
        app.activity(MaterialQuanHomePageActivity.class);
        // The new circle is found by its name, and its avatar_url must begin with the test
        // backend's URL, which shows the picked image was uploaded there.
        JsonObject quan = StoreRows.rows("quans", q -> "好物分享圈".equals(StoreRows.str(q, "name"))).get(0);
        assertTrue(StoreRows.str(quan, "avatar_url").startsWith(AppHarness.backend().url()));
    }

    @Test
    public void theHomesFeedShowsTheMaterialsOfMyCircles() {
        AppHarness app = circlesHome("13800000001");
        // 我加入的, below the home's header: the published materials of the circles I'm in
        RecyclerView feed = app.find(R.id.quanList);
        // Position 0 is the header, so a count above 1 means at least one material row exists to
        // scroll to.
        app.waitFor("the feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 1);
        // Scrolling to position 1 lays out the first material row before find looks for its text.
        feed.scrollToPosition(1);
        app.find("今日好物：坚果礼盒");
        assertFalse(app.has("抽纸囤货好时机")); // still in review
    }

    @Test
    public void recommendedCirclesListTheOnesNotJoined() {
        AppHarness app = circlesHome("13800000001");
        app.click("推荐素材圈");
        app.click("更多");
        app.activity(MaterialQuanRecommendActivity.class);
        app.find("数码评测圈");
        app.click("加入");
        app.find("已申请");
    }

    @Test
    public void renamingMyCircleInItsSettings() {
        // The settings, members, review, publish and delete tests all log in as 13800000002, who
        // manages 阿明好物圈.
        AppHarness app = circlesHome("13800000002");
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        app.click("设置");
        app.activity(MaterialQuanSettingsActivity.class);
        // the user taps the name once the page has loaded it
        app.click("阿明好物圈");
        app.type(R.id.content, "阿明每日折扣圈");
        // the title, then the field, which shows the whole name on one line
        EditText field = app.find(R.id.content);
        // The title's bottom must be at or above the field's top, so the title stands over the
        // field.
        assertTrue(app.find("修改素材圈名称").getBottom() <= field.getTop());
        // One line, and a line width no larger than the width minus the left and right padding,
        // means the name neither wraps nor runs past the text area.
        assertTrue(field.getLayout().getLineCount() == 1
                && field.getLayout().getLineWidth(0) <= field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight());
        app.click(R.id.tvAgree);
        app.click("入圈需审核");
        app.click("保存");
        LoginTest.toast(app, "保存成功");
        assertEquals("阿明每日折扣圈", quan("q1").get("name").getAsString());
        // Tapping 入圈需审核 must store is_join_examine as "1".
        assertEquals("1", quan("q1").get("is_join_examine").getAsString());
    }

    @Test
    public void makingAMemberAnAdmin() {
        AppHarness app = circlesHome("13800000002");
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        app.click("成员");
        app.activity(MaterialQuanMembersActivity.class);
        // 小红, the third member, below the rows the window shows
        RecyclerView members = app.find(R.id.recyclerView);
        app.waitFor("the members", () -> members.getAdapter() != null && members.getAdapter().getItemCount() > 2);
        // The wait above ensures more than two items, so the last index is at least 2 and the
        // third member's row gets bound.
        members.scrollToPosition(members.getAdapter().getItemCount() - 1);
        app.waitFor("小红's avatar", () -> HomeTest.picture(((View) app.find("小红").getParent()).findViewById(R.id.iv_img)));
        app.click("管理");
        app.click("小红");
        app.click("设为管理员");
        // The prompt counts the selected members: here one, 小红.
        app.find("确定将这1位成员设为管理员？");
        app.click("确定");
        // The role change is polled for, because it reaches the store after the dialog closes;
        // user 3 must end with join_status "3" in q1.
        app.waitFor("小红 an admin", () -> member("q1", "3", "3"));
    }

    @Test
    public void approvingAJoinApplication() {
        AppHarness app = circlesHome("13800000002");
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        app.click("成员");
        app.click("成员申请");
        app.activity(MaterialQuanMembersApplyActivity.class);
        app.waitFor("大李's avatar", () -> HomeTest.picture(((View) app.find("大李").getParent()).findViewById(R.id.iv_img)));
        app.find("驳回");
        app.click("同意");
        LoginTest.toast(app, "操作成功");
        // After approval, 大李 (user 4) holds join_status "2" in q1.
        assertTrue(member("q1", "4", "2"));
    }

    @Test
    public void reportingAMaterialOfACircle() {
        AppHarness app = circlesHome("13800000001");
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        app.find("今日好物：坚果礼盒");
        app.click("更多");
        app.click("举报");
        app.click("虚假信息");
        app.click(R.id.tvConfirm);
        LoginTest.toast(app, "举报成功");
        // The first report row must name material qm1 with type "1", the type stored for 虚假信息.
        JsonObject report = StoreRows.all("quan_reports").get(0);
        assertEquals("qm1", report.get("material_id").getAsString());
        assertEquals("1", report.get("type").getAsString());
    }

    @Test
    public void sharingAMaterialAsAPosterToWechat() {
        AppHarness app = circlesHome("13800000001");
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        app.find("今日好物：坚果礼盒");
        app.click("更多");
        app.click("分享");
        app.click("微信");
        // The share stops at the WeChat check, but the poster has already been drawn, so it is
        // read back after the toast.
        LoginTest.toast(app, "请先安装微信");
        // the poster: the material's picture across it, and its QR code that scans
        Bitmap poster = ShareTabTest.poster();
        int w = poster.getWidth();
        // For some row y, the pixels at a quarter and at three quarters of the width must be
        // non-zero and equal. On a 400 px poster, for example, x=100 and x=300 must match on one
        // row, showing one picture spans the middle.
        assertTrue("the picture across the poster", IntStream.range(0, poster.getHeight())
                .anyMatch(y -> poster.getPixel(w / 4, y) != 0 && poster.getPixel(w / 4, y) == poster.getPixel(w * 3 / 4, y)));
        // The scanned QR text must hold the path of circle q1 and material qm1.
        assertTrue(ShareTabTest.scan(poster).contains("/quan/q1/material/qm1"));
    }

    @Test
    public void downloadingTheImagesOfAMaterial() {
        // The provider is installed before the app starts, so the images the app saves land in its
        // rows, which are counted at the end.
        MediaStoreProvider media = MediaStoreProvider.install();
        AppHarness app = circlesHome("13800000001");
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        app.click("批量存图");
        // The save asks for storage permission first, and the test grants it here.
        app.permissions(true);
        LoginTest.toast(app, "保存成功");
        // Exactly one media row is saved for the material.
        assertEquals(1, media.rows().size());
    }

    @Test
    public void sendingAMaterialToMyGroupsAndCopyingItsText() {
        AppHarness app = circlesHome("13800000001");
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        app.click("一键发群");
        LoginTest.toast(app, "已加入发圈队列");
        // The queued send is stored as a sent_shares row that links material qm1 with type "1".
        JsonObject sent = StoreRows.all("sent_shares").get(0);
        assertEquals("qm1", StoreRows.str(sent, "quan_material_id"));
        assertEquals("1", StoreRows.str(sent, "type"));
        app.click("复制文案");
        LoginTest.toast(app, "复制文案成功");
        // The clipboard must hold exactly the material's text, with nothing added to it.
        assertEquals("今日好物：坚果礼盒", ShareTabTest.clipboard());
    }

    /** The publishing page, opened by 发布素材 on 阿明好物圈's home. */
    static AppHarness publishPage(String mobile) {
        // The caller's account must be allowed to publish in 阿明好物圈; every caller here passes
        // 13800000002.
        AppHarness app = circlesHome(mobile);
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        app.click("发布素材");
        app.activity(MaterialPublishActivity.class);
        return app;
    }

    /** 大李 (13800000004) reusing 阿明好物圈's material: the publishing page in reuse mode. */
    static AppHarness reusePage(String mobile) {
        // Unlike publishPage, this taps 复用 on the circle's home, so the publishing page opens from
        // an existing material and its button reads 复用.
        AppHarness app = circlesHome(mobile);
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        app.click("复用");
        app.activity(MaterialPublishActivity.class);
        return app;
    }

    @Test
    public void reusingAMaterialInMyOwnCircle() {
        AppHarness app = reusePage("13800000004");
        app.find("数码评测圈");
        app.click("复用");
        LoginTest.toast(app, "发布成功");
        // Exactly one q2 material points back to qm1 through source_material_id, so the reuse
        // stored one copy and no duplicate.
        assertEquals(1, StoreRows.rows("quan_materials", m -> "q2".equals(StoreRows.str(m, "quan_id"))
                && "qm1".equals(StoreRows.str(m, "source_material_id"))).size());
    }

    @Test
    public void reusingIntoMyBlockedCircleIsRefused() {
        // 13800000003 founded 好价搬运圈, which is blocked: the reuse page offers it, the server refuses
        AppHarness app = reusePage("13800000003");
        app.find("好价搬运圈");
        app.click("复用");
        LoginTest.toast(app, "该素材圈多次发布违规内容，已被限制使用");
        // The server refuses the reuse, so q3 holds no materials at all, not even a partial row.
        assertTrue(StoreRows.rows("quan_materials", m -> "q3".equals(StoreRows.str(m, "quan_id"))).isEmpty());
    }

    @Test
    public void reusingNeedsACircleChosenInMyCircles() {
        AppHarness app = reusePage("13800000004");
        app.click("复用到");
        app.activity(MaterialQuanListActivity.class);
        app.find("数码评测圈");
        app.click(R.id.cbChose); // my own circle came chosen: unchoose it
        // After the only choice is cleared the counter reads 0 of its 10 limit, and confirming
        // returns to the publishing page with no target.
        app.click("确定(0/10)");
        app.activity(MaterialPublishActivity.class);
        app.click("复用");
        LoginTest.toast(app, "请选择复用到的圈");
    }

    @Test
    public void deletingAMaterialFromMyCircle() {
        AppHarness app = circlesHome("13800000002");
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        // the material, below the owner's header on the window
        RecyclerView materials = app.find(R.id.recyclerContent);
        app.waitFor("the materials", () -> materials.getAdapter() != null && materials.getAdapter().getItemCount() > 1);
        materials.scrollToPosition(1);
        app.find("今日好物：坚果礼盒");
        app.click("更多");
        app.click("删除");
        app.click("确定");
        app.waitFor("the material to go", () -> !app.has("今日好物：坚果礼盒"));
        // Every remaining row's id must differ from qm1; an empty table passes too.
        for (JsonObject m : StoreRows.all("quan_materials")) {
            assertTrue(!"qm1".equals(m.get("id").getAsString()));
        }
    }

    @Test
    public void publishingAPhotoMaterialToMyCircle() {
        AppHarness app = publishPage("13800000002");
        app.type(R.id.et, "新到的坚果礼盒 实拍");
        app.click("添加图片");
        app.click("选图片");
        XianbaoTest.pickImage(app);
        // The first child of rvPhoto is the cell of the picked photo, and it must be square.
        square(((RecyclerView) app.find(R.id.rvPhoto)).getChildAt(0).findViewById(R.id.ivContent));
        app.click("发布");
        LoginTest.toast(app, "发布成功");
        JsonObject m = StoreRows.rows("quan_materials", x -> "新到的坚果礼盒 实拍".equals(StoreRows.str(x, "content"))).get(0);
        // The serialized media_urls array must contain the backend URL, which shows the photo was
        // uploaded before the material was stored.
        assertTrue(m.getAsJsonArray("media_urls").toString().contains(AppHarness.backend().url()));
    }

    @Test
    public void theMediaSheetKeepsItsChoicesWhenThePhoneTurns() {
        AppHarness app = publishPage("13800000002");
        app.click("添加图片");
        app.find("选视频");
        // the phone turns while the sheet shows: the page and its sheet are built anew
        android.app.Activity page = app.activity();
        // recreate tears the page down and builds it again, as a rotation does.
        page.recreate();
        // The reference check tells the rebuilt instance apart from the old page, so the next find
        // runs on the new sheet.
        app.waitFor("the page rebuilt", () -> app.activity() instanceof MaterialPublishActivity && app.activity() != page);
        app.find("选视频");
    }

    @Test
    public void theCircleIPublishToCannotBeChosenToSyncTo() {
        AppHarness app = publishPage("13800000002");
        app.click("同步到");
        app.activity(MaterialQuanListActivity.class);
        app.find("确定(0/10)");
        app.click("阿明好物圈"); // the circle the material goes to already: its row takes no choice
        app.find("确定(0/10)");
        // The first cbChose found must stay unchecked after the tap.
        assertFalse(((CheckedTextView) app.find(R.id.cbChose)).isChecked());
    }

    @Test
    public void aLongMaterialWithNinePicturesIsPublishedByFinger() {
        AppHarness app = publishPage("13800000002");
        // 283 characters (the field takes 300) and 9 pictures: the form scrolls, 发布 stays on the window
        String text = "新到的坚果礼盒实拍，".repeat(29).substring(0, 283);
        app.type(R.id.et, text);
        // Nine rounds each add one picture; the pause before each tap keeps it outside the cell's
        // 500 ms window.
        for (int i = 0; i < 9; i++) {
            app.pass(600); // the cell takes one tap in 500 ms
            app.click("添加图片");
            app.click("选图片");
            XianbaoTest.pickImage(app);
        }
        // A finger tap lands on the button where it is drawn, so it only works if 发布 is still on
        // the window after the form grows.
        XianbaoTest.fingerTap(app, app.find("发布"));
        LoginTest.toast(app, "发布成功");
        JsonObject m = StoreRows.rows("quan_materials", x -> text.equals(StoreRows.str(x, "content"))).get(0);
        // All nine pictures must reach the stored media_urls.
        assertEquals(9, m.getAsJsonArray("media_urls").size());
    }

    @Test
    public void editingMyMaterialSavesTheNewText() {
        AppHarness app = circlesHome("13800000002");
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        // the material, below the owner's header on the window
        RecyclerView materials = app.find(R.id.recyclerContent);
        app.waitFor("the materials", () -> materials.getAdapter() != null && materials.getAdapter().getItemCount() > 1);
        materials.scrollToPosition(1);
        app.find("今日好物：坚果礼盒");
        app.click("更多");
        app.click("修改");
        app.activity(MaterialPublishActivity.class);
        app.type(R.id.et, "今日好物：坚果礼盒 第二批");
        app.click("保存");
        // Polls qm1's row and stops at the first row with that id; it returns false while the row
        // is missing or still holds the old text.
        app.waitFor("the new text stored", () -> {
            for (JsonObject m : StoreRows.all("quan_materials")) {
                if ("qm1".equals(m.get("id").getAsString())) {
                    return "今日好物：坚果礼盒 第二批".equals(m.get("content").getAsString());
                }
            }
            return false;
        });
    }

    @Test
    public void approvingAMembersMaterial() {
        AppHarness app = circlesHome("13800000002");
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        app.click("素材审核");
        app.activity(MaterialReviewActivity.class);
        app.find("抽纸囤货好时机");
        app.click("同意");
        app.find("确定通过这条素材？");
        app.click("确定");
        // Approval is polled until qm3's status becomes "2"; a missing row keeps the wait going.
        app.waitFor("the material published", () -> {
            for (JsonObject m : StoreRows.all("quan_materials")) {
                if ("qm3".equals(m.get("id").getAsString())) {
                    return "2".equals(m.get("status").getAsString());
                }
            }
            return false;
        });
    }

    @Test
    public void appealingTheBlockOfMyCircle() {
        AppHarness app = circlesHome("13800000003");
        app.click("更多操作");
        app.click("素材圈列表");
        app.click("好价搬运圈");
        app.activity(MaterialQuanHomePageActivity.class);
        app.click("我要申诉");
        app.activity(MaterialQuanAppealActivity.class);
        app.type(R.id.etContent, "已删除违规内容，请恢复");
        app.click(R.id.btNext);
        // The wait ensures a row exists, because get(0) on an empty list would throw.
        app.waitFor("the appeal stored", () -> !StoreRows.all("quan_appeals").isEmpty());
        JsonObject appeal = StoreRows.all("quan_appeals").get(0);
        // The appeal must target the blocked circle q3.
        assertEquals("q3", appeal.get("target_id").getAsString());
    }

    @Test
    public void lettingAdminsRemoveMembers() {
        AppHarness app = circlesHome("13800000002");
        app.click("阿明好物圈");
        app.activity(MaterialQuanHomePageActivity.class);
        app.click("成员");
        app.click("成员设置");
        app.click("管理员权限设置");
        app.activity(MaterialQuanManagerSettingsActivity.class);
        app.find("管理员权限设置");
        app.find("允许管理员移除成员");
        app.click(R.id.switchDelete);
        // The switch is saved through the server, so the test polls until q1's admin_del_member
        // reads "1".
        app.waitFor("the switch stored", () -> "1".equals(quan("q1").get("admin_del_member").getAsString()));
    }

    /**
     * Returns the first quans row with this id, or null when none has it, so callers that chain
     * .get need an id that exists.
     */
    static JsonObject quan(String id) {
        for (JsonObject q : StoreRows.all("quans")) {
            if (id.equals(q.get("id").getAsString())) {
                return q;
            }
        }
        return null;
    }
}
