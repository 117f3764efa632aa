package com.rendalia.nok.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.AppRunner;

import backend.ServerSays;
import backend.StoreRows;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.classroom.activity.ClassOtherActivity;
import com.rendalia.nok.ui.classroom.activity.ClassResultListActivity;
import com.rendalia.nok.ui.home.activity.HomeSubListActivity;
import com.rendalia.nok.ui.home.activity.MainActivity;
import com.rendalia.nok.ui.home.activity.SeckillActivity;
import com.rendalia.nok.ui.login.LoginTest;
import com.rendalia.nok.ui.login.activity.LoginActivity;
import com.rendalia.nok.ui.navigation.activity.NavigationActivity;
import com.rendalia.nok.ui.product.ProductDetailsActivity;
import com.rendalia.nok.ui.share.create.CreateShareTest;
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;

/** The home tab and tab 1: local life on the first start, the classroom later. */
@RunWith(AppRunner.class)
public class HomeTest {

    private static final String ME = "13800000001";

    /** The main screen of a first start; frames only as time passes (the home page's carousels loop endlessly). */
    private static AppHarness home() {
        AppHarness app = AppHarness.startToMain();
        ShadowChoreographer.setPaused(true);
        return app;
    }

    @Test
    public void homeShowsTheServersModulesAndFeedsBySubTab() {
        AppHarness app = home();
        // the banner shows its pictures from the server, not an empty frame
        View banner = ((View) app.find("1/2").getParent()).findViewById(R.id.banner);
        app.waitFor("the banner's picture", () -> picture(banner));
        // the grid's icons too, not the default square
        ImageView icon = ((View) app.find("淘宝").getParent()).findViewById(R.id.iv_img);
        Bitmap square = BitmapFactory.decodeResource(icon.getResources(), R.drawable.icon_default_square);
        app.waitFor("the grid's icon", () -> icon.getDrawable() instanceof BitmapDrawable
                && !((BitmapDrawable) icon.getDrawable()).getBitmap().sameAs(square));
        app.find("超级导航");
        View card = showsItsPicture(app, "夏季新款碎花连衣裙 法式收腰长裙", R.id.iv_img);
        // its price and its struck-through original price stand side by side, each whole
        View price = card.findViewById(R.id.tvPriceValue), origin = card.findViewById(R.id.tvPriceOriginValue);
        assertTrue(card.findViewById(R.id.tvPricePrefix).getRight() <= price.getLeft() && price.getRight() <= origin.getLeft());
        assertTrue(CreateShareTest.onWindow(price) && CreateShareTest.onWindow(origin));
        app.click("女装");
        app.waitFor("the 女装 feed", () -> card(app, "夏季新款碎花连衣裙 法式收腰长裙").getParent() != card.getParent());
        // a row of cards fills the feed: the user scrolls down a row
        View first = card(app, "夏季新款碎花连衣裙 法式收腰长裙");
        ((RecyclerView) first.getParent()).scrollBy(0, first.getHeight());
        app.find("运动裤女 束脚休闲裤");
        assertFalse(app.has("每日坚果礼盒 混合果仁30包"));
    }

    /** The goods card of this title shows its goods' picture from the server (a 400 px square), full width in a square frame. */
    public static View showsItsPicture(AppHarness app, String title, int pictureId) {
        View card = card(app, title);
        ImageView picture = card.findViewById(pictureId);
        app.waitFor("the card's picture", () -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 400);
        assertEquals(card.getWidth(), picture.getWidth());
        assertEquals(picture.getWidth(), picture.getHeight());
        return card;
    }

    /** Whether a picture inside this view shows a picture loaded from the server (larger than the 24 px placeholder). */
    public static boolean picture(View view) {
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth() > 24;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (picture(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The goods card (a row of a feed) that shows this title. */
    public static View card(AppHarness app, String title) {
        View card = app.find(title);
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        return card;
    }

    @Test
    public void topTagsLeaveWhenTheReloadedHomeHasNone() {
        // the server's row of top tags (cell 1000) heads the home page: one tag now, none on the next load
        JsonArray tags = new JsonArray();
        JsonObject tag = new JsonObject();
        tag.addProperty("id", "t1");
        tag.addProperty("name", "今日必抢");
        tags.add(tag);
        ServerSays.alter("/api/portal/index", d -> {
            JsonObject row = new JsonObject();
            row.addProperty("cell_type", 1000);
            row.add("child_rows", tags.deepCopy());
            JsonArray list = new JsonArray();
            list.add(row);
            list.addAll(d.getAsJsonArray("list"));
            d.add("list", list);
        });
        AppHarness app = AppHarness.startToMain();
        app.find("今日必抢");
        tags.remove(0);
        // a login reloads the home page
        app.login(ME);
        ShadowChoreographer.setPaused(true);
        app.waitFor("the old tag to leave", () -> !app.has("今日必抢"));
    }

    @Test
    public void freeBuyGuideOpensItsPageForALoggedOutUser() {
        AppHarness app = AppHarness.startToFreeBuyGuide();
        ShadowChoreographer.setPaused(true);
        // the guide's goods stand side by side, several across the window
        RecyclerView goods = app.find(R.id.rvContent);
        app.waitFor("the guide's goods side by side", () -> goods.getChildCount() > 1 && goods.getChildAt(1).getLeft() < goods.getWidth());
        app.click("去0元购");
        WebView web = WebTest.webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        app.waitFor("the 0元购 page", () -> "https://h5.shop.example/free".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void theLoggedOutBarOpensTheLogin() {
        AppHarness app = home();
        app.find("登录后下单可获得购物返利");
        app.click("前往登录");
        app.activity(LoginActivity.class);
    }

    @Test
    public void unreadMessagesShowOnTheHomeBadge() {
        AppHarness app = AppHarness.startToMain().login(ME);
        ShadowChoreographer.setPaused(true);
        app.find("消息");
        TextView badge = app.find(R.id.tvMessageCount);
        assertEquals("3", badge.getText().toString());
        // the Me tab's title bar has its own
        app.click("我的");
        app.waitFor("the Me tab's badge", () -> {
            TextView me = app.find(R.id.tvMessageCount);
            return me != badge && "3".contentEquals(me.getText());
        });
    }

    @Test
    public void seckillListsTheGoodsOfTheRunningSlot() {
        AppHarness app = home();
        app.click("限时秒杀");
        app.activity(SeckillActivity.class);
        ViewGroup live = (ViewGroup) app.find("正在抢购中").getParent();
        // the slot tabs stand side by side, each as wide as its words; the countdown reads in one row
        assertTrue(live.getWidth() < live.getRootView().getWidth() / 3);
        assertEquals(app.find(R.id.tvHour).getTop(), app.find(R.id.tvMinute).getTop());
        String time = ((TextView) live.findViewById(R.id.tvTime)).getText().toString();
        List<JsonObject> goods = StoreRows.rows("goods", g -> time.equals(StoreRows.str(g, "seckill_slot")));
        assertFalse(goods.isEmpty());
        app.find(StoreRows.str(goods.get(0), "goods_title"));
        // its goods open
        app.click("去看看");
        app.activity(ProductDetailsActivity.class);
        app.back();
        // a slot still to come, beside the running one, its tab filled black and its words white: none sold yet, and its goods wait for the start
        assertEquals(Color.WHITE, ((TextView) app.find("即将开抢")).getCurrentTextColor());
        app.click("即将开抢");
        app.find("已抢0件");
        app.click("去看看");
        LoginTest.toast(app, "活动即将开始");
    }

    @Test
    public void aPlatformIconOnTheHomeGridListsItsGoods() {
        AppHarness app = home();
        app.click("京东");
        app.activity(HomeSubListActivity.class);
        app.find("机械键盘 青轴 104键 RGB");
        assertFalse(app.has("夏季新款碎花连衣裙 法式收腰长裙"));
    }

    @Test
    public void superNavigationOpensAPlatformsCategoryList() {
        AppHarness app = home();
        app.click("超级导航");
        app.activity(NavigationActivity.class);
        // the first tab (淘宝) links its entries through the server's links
        tapEntry(app, "女装");
        app.activity(HomeSubListActivity.class);
        app.find("夏季新款碎花连衣裙 法式收腰长裙");
        assertFalse(app.has("运动裤女 束脚休闲裤"));
        app.back();
        app.click("拼多多");
        app.pass(600);
        tapEntry(app, "女装");
        app.activity(HomeSubListActivity.class);
        app.find("运动裤女 束脚休闲裤");
        assertFalse(app.has("夏季新款碎花连衣裙 法式收腰长裙"));
        // the page's search entry opens the search page
        app.back();
        app.pass(600);
        app.click("搜索");
        app.activity(com.rendalia.nok.ui.search.SearchActivity.class);
    }

    /** The right pane heads each category's entries with its name: taps the entry. */
    private static void tapEntry(AppHarness app, String name) {
        View entry = lastWithText(app.find(R.id.rec_end), name);
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
    }

    private static View lastWithText(View view, String text) {
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = lastWithText(((ViewGroup) view).getChildAt(i), text);
                found = v != null ? v : found;
            }
        }
        return found;
    }

    @Test
    public void localLifeTabAsksForLoginAndLoadsItsPage() {
        AppHarness app = AppHarness.startToMain();
        app.pass(600);
        app.click("本地生活");
        app.login(ME);
        ShadowChoreographer.setPaused(true);
        app.pass(600);
        app.click("本地生活");
        app.waitFor("the local-life page", () -> {
            String url = shadowOf(WebTest.webView(app.activity().getWindow().getDecorView())).getLastLoadedUrl();
            return url != null && url.contains("LocalLifeServices");
        });
    }

    /** The classroom tab, which a second start shows in place of local life. */
    public static AppHarness classroom() {
        AppHarness.startToMain();
        AppHarness app = AppHarness.launch();
        app.activity(MainActivity.class); // past the splash ad that the first start cached
        app.click("暂不开启"); // the next start asks for the clipboard
        app.click("仍要关闭");
        ShadowChoreographer.setPaused(true);
        app.pass(600);
        app.click("悦课堂");
        return app;
    }

    @Test
    public void classroomOnTheNextStartListsAndSearchesCourses() {
        AppHarness app = classroom();
        app.find("新手如何领券下单");
        app.type(R.id.etSearch, "返利");
        app.click("搜索");
        app.activity(ClassResultListActivity.class);
        app.find("一分钟看懂返利到账");
        assertFalse(app.has("新手如何领券下单"));
        app.back();
        app.click("新手入门");
        app.activity(ClassOtherActivity.class);
        app.click("推广技巧");
        app.find("朋友圈推广的三个技巧");
    }
}
