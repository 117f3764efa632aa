package com.rendalia.nok.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.rendalia.nok.ui.share.create.CreateShareTest.onWindow;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Base64;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import app.AppHarness;
import app.AppRunner;
import backend.ServerSays;
import backend.StoreRows;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomeTest;
import com.rendalia.nok.ui.home.activity.SeckillActivity;
import com.rendalia.nok.ui.login.activity.InvitationCodeActivity;
import com.rendalia.nok.ui.me.activity.MyCollectActivity;
import com.rendalia.nok.ui.me.activity.MyFootPrintActivity;
import com.rendalia.nok.ui.me.activity.ShareFriendActivity;
import com.rendalia.nok.ui.me.activity.team.InvitationListActivity;
import com.rendalia.nok.ui.me.activity.team.TeamAnalyseActivity;
import com.rendalia.nok.ui.me.activity.team.TeamRankActivity;
import com.rendalia.nok.ui.search.Rows;
import com.rendalia.nok.ui.settings.TeamWechatActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** The Me tab and the pages its menus open for the user's own things. */
@RunWith(AppRunner.class)
public class MePageTest {

    /** Logged in as 13800000001 (小悦), on the Me tab, once the server's user center and page are shown. */
    public static AppHarness me() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        app.find("小悦");
        app.find("我的收益");
        app.waitFor("the earnings from the server", () -> ((TextView) app.find(R.id.tv_money)).getText().length() > 0);
        return app;
    }

    /** The text of the last toast, as ToastUtil shows it (its own view, or the system's). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        return t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The user takes a moment before the next tap (the app's buttons ignore a second tap within 500 ms). */
    static AppHarness later(AppHarness app) {
        return app.pass(600);
    }

    static void waitForToast(AppHarness app, String text) {
        try {
            app.waitFor("the toast \"" + text + "\"", () -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("the last toast: " + toast(), e);
        }
    }

    /** The list row that holds this view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void myPageShowsProfileEarningsAndMenus() {
        AppHarness app = me();
        app.find("超级会员");
        app.find("YUE001");
        // my avatar at its size, not the window's
        assertEquals(Math.round(56 * app.activity().getResources().getDisplayMetrics().density), app.find(R.id.iv_img).getHeight());
        // the earnings summary is the server's
        String total = StoreRows.str(StoreRows.summary("1"), "total_income");
        app.waitFor("the total earnings " + total, () -> total.equals(((TextView) app.find(R.id.tv_money)).getText().toString()));
        app.find("今日预估");
        app.find("累计收益");
        app.find("提现");
        // no upgrade offer from the server: its button stays hidden
        assertFalse(app.activity().findViewById(R.id.btUpGrade).isShown());
        app.find("常用工具");
        app.find("我的订单");
        app.find("更多服务");
        app.find("邀请好友");
    }

    @Test
    public void eachEarningsFigureStandsWithItsLabel() {
        AppHarness app = me();
        String[] labels = {"今日预估", "本月预估", "上月预估", "上月结算", "累计收益"};
        int[] figures = {R.id.tvTodayIncome, R.id.tvThisMonthIncome, R.id.tvLastMonthMoney, R.id.tvLastMonthMoneyJs, R.id.tv_money};
        for (int i = 0; i < figures.length; i++) {
            // on the first window, in its label's column, and nearer to it than to any other label
            View figure = app.find(figures[i]);
            Rect own = box(app.find(labels[i]));
            assertTrue(labels[i], onWindow(figure) && box(figure).left < own.right && own.left < box(figure).right);
            for (String other : labels) {
                assertTrue(labels[i] + " / " + other, other.equals(labels[i]) || apart(figure, own) < apart(figure, box(app.find(other))));
            }
        }
    }

    static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    static double apart(View view, Rect other) {
        Rect at = box(view);
        return Math.hypot(at.centerX() - other.centerX(), at.centerY() - other.centerY());
    }

    @Test
    public void theBannerIconsAndShareTilesOpenTheirPages() {
        AppHarness app = me();
        // 会员中心's icons and its button
        app.click("出单排行");
        app.activity(TeamRankActivity.class);
        app.back();
        // 邀请记录: whom I invited
        later(app).click("邀请记录");
        app.activity(InvitationListActivity.class);
        app.find("阿明");
        app.find("小红");
        app.back();
        later(app).click(R.id.ivIconBt);
        app.activity(TeamAnalyseActivity.class);
        app.back();
        // the share area's three tiles: 邀请好友, 多商品分享, 实拍素材
        app.find(R.id.ivPromotion4);
        app.find(R.id.ivPromotion5);
        later(app).click(R.id.ivPromotion3);
        app.activity(ShareFriendActivity.class);
        app.back();
        // they stand side by side in one row on the window
        View[] tiles = {app.find(R.id.ivPromotion3), app.find(R.id.ivPromotion4), app.find(R.id.ivPromotion5)};
        int[] at = new int[2];
        int top = -1, right = 0;
        for (View tile : tiles) {
            tile.getLocationOnScreen(at);
            assertTrue(tile.getGlobalVisibleRect(new Rect()) && (top < 0 || top == at[1]) && at[0] >= right);
            top = at[1];
            right = at[0] + tile.getWidth();
        }
        assertTrue(right <= tiles[0].getRootView().getWidth());
        // the banner's page
        RecyclerView pages = (RecyclerView) ((Banner) app.find(R.id.banner)).getViewPager2().getChildAt(0);
        app.waitFor("the banner's page", () -> pages.getChildCount() > 0);
        // a banner as wide as the window, a quarter as high, not a strip
        assertEquals(pages.getRootView().getWidth() / 4f, pages.getChildAt(0).getHeight(), 1);
        later(app);
        pages.getChildAt(0).performClick();
        app.activity(SeckillActivity.class);
    }

    @Test
    public void aPictureAdAtThePagesFootKeepsItsShapeAndClosesFromItsCorner() {
        // the server's ad for the page's foot: a picture, 336 x 72 px
        Bitmap wide = Bitmap.createBitmap(336, 72, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        wide.compress(Bitmap.CompressFormat.PNG, 100, png);
        JsonObject ad = new JsonObject();
        ad.addProperty("icon_url", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        ServerSays.alter("/api/user/userPage", d -> d.add("bottomAdInfo", ad));
        AppHarness app = me();
        View card = app.find(R.id.ad_layout_child);
        ImageView icon = card.findViewById(R.id.ivIcon);
        app.waitFor("the ad's picture", () -> HomeTest.picture(icon));
        // the picture at the card's width, in its own proportions (not upscaled to fill a taller box)
        assertEquals(icon.getWidth() * 72f / 336, icon.getHeight(), 1);
        // and nothing but the picture: the text ad's name and 去看看 stay hidden with their block
        assertFalse(card.findViewById(R.id.tvGoTo).isShown());
        // the ✕ in the card's top-right corner, not hung below it over the page
        Rect box = new Rect(), close = new Rect();
        card.getGlobalVisibleRect(box);
        app.find(R.id.bottomClose).getGlobalVisibleRect(close);
        assertTrue(box.contains(close) && close.top == box.top && close.right == box.right);
    }

    @Test
    public void aNewMemberIsOfferedTheUpgradeByInvitingFriends() {
        // 小红 is of level 1
        AppHarness app = AppHarness.startToMain().login("13800000003");
        app.meTab();
        app.find("邀请好友，升级超级会员");
        app.click("去邀请");
        app.activity(ShareFriendActivity.class);
        // the first kind of posters loads, its radio checked; she has no WeChat set for her fans yet
        assertTrue(app.<RadioButton>find(R.id.rb1).isChecked());
        app.click("设置微信号");
        app.activity(TeamWechatActivity.class);
    }

    @Test
    public void bindWechatFromTheBannerAsksToInstallWechat() {
        AppHarness app = me();
        // wx_bind 0: the banner offers to bind WeChat; the stand-in has no WeChat installed
        View banner = app.find(R.id.iv1);
        app.click(R.id.iv1);
        waitForToast(app, "请先安装微信");
        assertEquals("0", StoreRows.str(StoreRows.userById("1"), "wx_bind"));
        assertTrue(banner.isShown());
    }

    @Test
    public void enterMyInviterCode() {
        JsonObject other = new JsonObject();
        other.addProperty("mobile", "13800000009");
        other.addProperty("nickname", "老周");
        other.addProperty("invitation", "ZHOU09");
        other.addProperty("pid", "");
        String id = StoreRows.add("users", other);
        AppHarness app = me();
        app.click("填写邀请码");
        app.activity(InvitationCodeActivity.class);
        // a fan's code is refused
        app.type(R.id.etInvitationCode, "MING02");
        app.click(R.id.btNext);
        app.click("确认");
        waitForToast(app, "不能填写自己或自己粉丝的邀请码");
        app.type(R.id.etInvitationCode, "ZHOU09");
        later(app).click(R.id.btNext);
        app.find("老周");
        app.click("确认");
        waitForToast(app, "邀请码填写成功");
        app.waitFor("the page to close", () -> !(app.activity() instanceof InvitationCodeActivity));
        assertEquals(id, StoreRows.str(StoreRows.userById("1"), "pid"));
    }

    @Test
    public void deleteAFavourite() {
        for (String goods : new String[] {"101", "102"}) {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", "1");
            c.addProperty("goods_id", goods);
            StoreRows.add("collections", c);
        }
        AppHarness app = me();
        app.click("我的收藏");
        app.activity(MyCollectActivity.class);
        app.find("纯棉短袖T恤女 宽松百搭上衣");
        app.click(R.id.ivClear);
        waitForToast(app, "请选择商品进行删除");
        row(app.find("纯棉短袖T恤女 宽松百搭上衣")).findViewById(R.id.cbChose).performClick();
        later(app).click(R.id.ivClear);
        app.click("确定");
        app.find("夏季新款碎花连衣裙 法式收腰长裙");
        app.waitFor("the favourite to go", () -> !app.has("纯棉短袖T恤女 宽松百搭上衣"));
        assertEquals(1, StoreRows.mine("collections").size());
        assertEquals("101", StoreRows.str(StoreRows.mine("collections").get(0), "goods_id"));
        // the 爆料 I collected, on their tab
        JsonObject b = new JsonObject();
        b.addProperty("user_id", "1");
        b.addProperty("kind", "collect");
        b.addProperty("baoliao_id", "b1");
        StoreRows.add("attitudes", b);
        later(app).click("爆料");
        app.waitFor("the collected 爆料", () -> Rows.texts(app.find(R.id.recyclerView)).contains("碎花连衣裙 券后99"));
    }

    @Test
    public void shareAFavouriteAndSetItsPriceReminder() {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", "1");
        c.addProperty("goods_id", "101");
        StoreRows.add("collections", c);
        AppHarness app = me();
        app.click("我的收藏");
        app.activity(MyCollectActivity.class);
        View goods = row(app.find("夏季新款碎花连衣裙 法式收腰长裙"));
        goods.findViewById(R.id.cbChose).performClick();
        app.click("分享到微信");
        // the share sheet first ("微信" alone would also match the page's 分享到微信)
        app.find("朋友圈");
        app.click("微信");
        waitForToast(app, "请先安装微信");
        goods.findViewById(R.id.tvJiangjia).performClick();
        app.type(R.id.etPrice, "80");
        app.click(R.id.tvConfirm);
        app.waitFor("the reminder", () -> "80".equals(StoreRows.str(StoreRows.mine("collections").get(0), "subscribe_price")));
    }

    /** 足迹 with goods 101 and 102 seen by user 1. */
    static AppHarness footprintsOfTwoGoods() {
        for (String goods : new String[] {"101", "102"}) {
            JsonObject seen = new JsonObject();
            seen.addProperty("user_id", "1");
            seen.addProperty("goods_id", goods);
            StoreRows.add("footprints", seen);
        }
        AppHarness app = me();
        app.click("足迹");
        app.activity(MyFootPrintActivity.class);
        return app;
    }

    @Test
    public void viewAndClearBrowsingHistory() {
        AppHarness app = footprintsOfTwoGoods();
        // the one picked goes by the bar's 删除, below the list
        row(app.find("纯棉短袖T恤女 宽松百搭上衣")).findViewById(R.id.cbChose).performClick();
        app.click("删除");
        app.click("确定");
        app.waitFor("the footprint to go", () -> !app.has("纯棉短袖T恤女 宽松百搭上衣"));
        assertEquals(1, StoreRows.mine("footprints").size());
        app.find("夏季新款碎花连衣裙 法式收腰长裙");
        later(app).click(R.id.ivClear);
        app.click("确定");
        app.find("暂无数据");
        assertFalse(app.has("夏季新款碎花连衣裙 法式收腰长裙"));
        assertTrue(StoreRows.mine("footprints").isEmpty());
    }

    @Test
    public void deleteOnlyTheFootprintPickedAfterARefresh() {
        AppHarness app = footprintsOfTwoGoods();
        row(app.find("纯棉短袖T恤女 宽松百搭上衣")).findViewById(R.id.cbChose).performClick();
        app.find("全选（1）");
        // a pull to refresh shows every row unpicked again: the one picked before stays
        ((RefreshLayout) app.find(R.id.srl)).autoRefresh();
        app.find("全选（0）");
        row(app.find("夏季新款碎花连衣裙 法式收腰长裙")).findViewById(R.id.cbChose).performClick();
        app.click("删除");
        app.click("确定");
        app.waitFor("the footprint to go", () -> !app.has("夏季新款碎花连衣裙 法式收腰长裙"));
        app.find("纯棉短袖T恤女 宽松百搭上衣");
        assertEquals(1, StoreRows.mine("footprints").size());
        assertEquals("102", StoreRows.str(StoreRows.mine("footprints").get(0), "goods_id"));
    }

    @Test
    public void seeAFansMedalsFromTheRanking() {
        // four more fans of mine; the second has three orders: the medal 出单新星, 4th in the ranking
        String fan = null;
        for (String name : new String[] {"小林", "小周", "老陈", "阿强"}) {
            JsonObject u = new JsonObject();
            u.addProperty("nickname", name);
            u.addProperty("pid", "1");
            u.addProperty("avatar", "https://img.shop.example/avatar/" + name.hashCode() + ".png");
            String id = StoreRows.add("users", u);
            fan = name.equals("小周") ? id : fan;
        }
        for (int i = 0; i < 3; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", fan);
            StoreRows.add("orders", o);
        }
        AppHarness app = me();
        app.click("我的粉丝");
        app.click("排行榜");
        app.activity(TeamRankActivity.class);
        // with the fans' served avatars the page stands on the window: the date tabs, the podium's
        // 56dp avatars, and the first row's 40dp avatar with its medal row
        View medals = app.find(R.id.medal_icons);
        View[] avatars = {app.find(R.id.rtv1).findViewById(R.id.ivAvatar), app.find(R.id.rtv2).findViewById(R.id.ivAvatar),
                app.find(R.id.rtv3).findViewById(R.id.ivAvatar), row(medals).findViewById(R.id.ivAvatar)};
        app.waitFor("the served avatars", () -> Arrays.stream(avatars).allMatch(HomeTest::picture));
        float dp = medals.getResources().getDisplayMetrics().density;
        for (View avatar : avatars) {
            int size = Math.round((avatar == avatars[3] ? 40 : 56) * dp);
            assertTrue(onWindow(avatar) && avatar.getWidth() == size && avatar.getHeight() == size);
        }
        for (String tab : new String[] {"上月", "本月", "近7天", "今日", "昨日"}) {
            assertTrue(tab, onWindow(app.find(tab)));
        }
        assertTrue(onWindow(medals));
        // it opens on 收益榜 / 今日, both marked
        assertTrue(((RadioButton) app.find("收益榜")).isChecked() && ((RadioButton) app.find("今日")).isChecked());
        app.click(R.id.medal_icons);
        app.find("小周");
        app.find("已获得1枚勋章");
        app.find("出单新星");
        // its icon is the server's picture, not the default medal
        ImageView icon = app.find(R.id.ivMedal1);
        Bitmap medal = BitmapFactory.decodeResource(icon.getResources(), R.drawable.icon_medal_default);
        app.waitFor("the medal's icon", () -> icon.getDrawable() instanceof BitmapDrawable
                && !((BitmapDrawable) icon.getDrawable()).getBitmap().sameAs(medal));
        // the rows after the podium go on from it, scrolled to one by one: 4, 5, 6
        RecyclerView list = app.find(R.id.recyclerContent);
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(i);
            app.settle();
            assertEquals(String.valueOf(4 + i), ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvPos)).getText().toString());
        }
    }
}
