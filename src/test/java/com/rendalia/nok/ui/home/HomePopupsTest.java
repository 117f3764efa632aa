package com.rendalia.nok.ui.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.AppHarness;
import app.AppRunner;
import app.appinfo.AppInfoCache;

import backend.ServerSays;

import com.google.gson.JsonParser;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.activity.MainActivity;
import com.rendalia.nok.ui.me.activity.signin.SignInActivity;
import com.rendalia.nok.ui.product.ProductDetailsActivity;
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The home popups (0元购 guides, the home guide, the new-user ad, guide and bottom notification); the local-life ad. */
@RunWith(AppRunner.class)
public class HomePopupsTest {

    private static final String ME = "13800000001";
    /** A number that registers on login: the server counts its user as new. */
    private static final String NEW = "13900000021";

    /** The view of the dialog shown under this tag, once the app's dialog queue shows it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T popup(AppHarness app, String tag, int id) {
        View[] view = new View[1];
        app.waitFor("the popup " + tag, () -> {
            Fragment f = ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentByTag(tag);
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            return d != null && d.isShowing() && (view[0] = d.findViewById(id)) != null;
        });
        return (T) view[0];
    }

    private static void tap(AppHarness app, View view) {
        view.performClick();
        app.settle();
    }

    /** A popup's picture, loaded from the server. */
    private static ImageView picture(AppHarness app, String tag) {
        ImageView iv = popup(app, tag, R.id.iv);
        app.waitFor("the picture of " + tag, () -> iv.getDrawable() != null);
        return iv;
    }

    /** The contrast of two colours (WCAG's ratio of their luminances). */
    public static double contrast(int a, int b) {
        double la = Color.luminance(a) + 0.05, lb = Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    /**
     * A word as its window draws it over a white page under the 60% dim (#666666): the contrast of its ink (the drawn
     * colour that stands out most) against the colour drawn most behind it.
     */
    public static double drawnContrast(View word) {
        View window = word.getRootView();
        Bitmap b = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF666666);
        window.draw(new Canvas(b));
        int[] at = new int[2];
        word.getLocationInWindow(at);
        Map<Integer, Integer> drawn = new HashMap<>();
        for (int x = at[0]; x < at[0] + word.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + word.getHeight(); y++) {
                drawn.merge(b.getPixel(x, y), 1, Integer::sum);
            }
        }
        int behind = Collections.max(drawn.entrySet(), Map.Entry.comparingByValue()).getKey();
        return drawn.keySet().stream().mapToDouble(c -> contrast(c, behind)).max().getAsDouble();
    }

    /** A dialog's ✕ as drawn over a white page under the 60% dim (#666666): its light disc stands out of the dim, its dark ✕ out of a white dialog. */
    private static void closeShows(AppHarness app, View close) {
        app.waitFor("the ✕ laid out", () -> close.getWidth() > 0);
        Bitmap b = Bitmap.createBitmap(close.getWidth(), close.getHeight(), Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF666666);
        close.draw(new Canvas(b));
        assertTrue(contrast(b.getPixel(b.getWidth() / 2, b.getHeight() / 4), 0xFF666666) >= 3);
        assertTrue(contrast(b.getPixel(b.getWidth() / 2, b.getHeight() / 2), Color.WHITE) >= 3);
    }

    /** The first start with the visitor's 0元购 guide closed, then logged in (a new number registers). */
    private static AppHarness loggedIn(String mobile) {
        return AppHarness.startToMain().login(mobile);
    }

    private static void opened(AppHarness app, String url) {
        WebView web = WebTest.webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        app.waitFor(url, () -> url.equals(shadowOf(web).getLastLoadedUrl()));
    }

    /** The home guide, once the app laid it over the main screen. */
    private static View homeGuide(AppHarness app) {
        app.find(R.id.guide1);
        return ((MainActivity) app.activity()).getGuideView();
    }

    @Test
    public void homeGuideStepsThroughTheHomeOnTheNextLoad() {
        AppHarness app = AppHarness.startToMain();
        // pulled down: the home loads again
        ((RefreshLayout) app.find(R.id.smr)).autoRefresh();
        View guide = homeGuide(app);
        // each step's 下一步 (完成 on the last)
        while (guide.isShown()) {
            app.click(app.has("完成") ? "完成" : "下一步");
        }
        assertTrue(AppInfoCache.INSTANCE.isHomeGuideShown());
    }

    @Test
    public void newUserMeetsTheFreeBuyMaskThatOpensItsPage() {
        AppHarness app = loggedIn(NEW);
        // its goods stand in a grid of squares
        ViewGroup goods = popup(app, "home_free_guide_logon_dialog", R.id.rvContent);
        app.waitFor("the goods", () -> goods.getChildCount() > 0);
        View cell = goods.getChildAt(0);
        assertTrue(cell.getWidth() > 0 && cell.getHeight() == cell.getWidth());
        // its 去0元购 reads over the dim
        assertTrue(drawnContrast(app.find("去0元购")) >= 4.5);
        app.click("去0元购");
        opened(app, "https://h5.shop.example/free");
    }

    @Test
    public void newUserWelfareAdShowsItsPictureAndOpensSignIn() {
        AppHarness app = loggedIn(NEW);
        tap(app, popup(app, "home_free_guide_logon_dialog", R.id.iv_close));
        tap(app, picture(app, "首页广告弹窗 p1"));
        app.activity(SignInActivity.class);
    }

    @Test
    public void newUserGuideFollowsTheSeenAdOnTheNextStart() {
        AppHarness app = loggedIn(NEW);
        closeShows(app, popup(app, "home_free_guide_logon_dialog", R.id.iv_close));
        tap(app, popup(app, "home_free_guide_logon_dialog", R.id.iv_close));
        picture(app, "首页广告弹窗 p1");
        closeShows(app, popup(app, "首页广告弹窗 p1", R.id.ivClose));
        tap(app, popup(app, "首页广告弹窗 p1", R.id.ivClose));
        app = AppHarness.launch();
        app.activity(MainActivity.class);
        ImageView guide = picture(app, "user_guide");
        // its ✕ shows; the second close (不再提示) only for is_option_show "1", the seed's "0" here
        assertTrue(popup(app, "user_guide", R.id.ivClose).isShown());
        closeShows(app, popup(app, "user_guide", R.id.ivClose));
        assertFalse(app.has("不再提示"));
        tap(app, guide);
        opened(app, "https://h5.shop.example/newcomer");
    }

    @Test
    public void newUserBottomNotificationOpensItsGoodsAndHides() {
        AppHarness app = loggedIn(NEW);
        // the popups over it close first
        tap(app, popup(app, "home_free_guide_logon_dialog", R.id.iv_close));
        tap(app, popup(app, "首页广告弹窗 p1", R.id.ivClose));
        app.find("新人专享：首单返现最高10元");
        app.click("去看看");
        app.activity(ProductDetailsActivity.class);
        app.back();
        app.activity(MainActivity.class);
        assertFalse(app.has("新人专享：首单返现最高10元"));
    }

    @Test
    public void aSaleAdShowsOnceInItsPeriodAndOpensItsLink() {
        AppHarness app = loggedIn(ME);
        // a sale the server runs (no rule says when): portal/index's big ad
        String row = "{\"id\":\"%s\",\"icon_url\":\"%s\",\"redirect_data\":{\"link_type\":\"native\",\"sub_type\":\"goods_detail\",\"link_val\":{\"goods_id\":\"101\",\"qudao\":\"1\"}}}";
        String ad = "{\"big_sale_ad\":{\"ads_version\":\"1\",\"child_rows\":[" + String.format(row, "s1", ServerSays.picture("/ads/sale/s1.png"))
                + "," + String.format(row, "s2", ServerSays.picture("/ads/sale/s2.png")) + "]}}";
        ServerSays.alter("/api/portal/index", d -> d.add("sale_ad", JsonParser.parseString(ad)));
        reload(app);
        tap(app, picture(app, "ad"));
        app.activity(ProductDetailsActivity.class);
        app.back();
        app.activity(MainActivity.class);
        // within big_sale_ad_cache minutes a reload doesn't show the next one
        app.pass(600);
        reload(app);
        app.pass(1500);
        assertNull(((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentByTag("ad"));
    }

    /** Pulls the home down once it has finished its last load (a refresh under way takes no other). */
    private static void reload(AppHarness app) {
        app.waitFor("the home reloading", () -> ((RefreshLayout) app.find(R.id.smr)).autoRefresh());
    }

    @Test
    public void localLifeShowsItsAdOnceADay() {
        AppHarness app = loggedIn(ME);
        app.click("本地生活");
        picture(app, "local ll1");
        closeShows(app, popup(app, "local ll1", R.id.ivClose));
        app.click("关闭");
        app.click("首页");
        app.pass(600);
        app.click("本地生活");
        app.pass(1500);
        assertNull(((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentByTag("local ll1"));
    }
}
