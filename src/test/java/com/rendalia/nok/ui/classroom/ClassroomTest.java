/*
 * Robolectric tests that drive the app through AppHarness: each test reaches a screen by logging
 * in or through the HomeTest.classroom and SearchTest.search helpers, taps through it, and checks
 * which activity opens and what it shows. Web destinations are checked by the URL the WebView last
 * loaded. The video player is checked by the redirect data its intent carries, not by playback.
 */
package com.rendalia.nok.ui.classroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.common.data.RedirectData;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.classroom.activity.ClassErrorActivity;
import com.rendalia.nok.ui.classroom.activity.ClassRoomActivity;
import com.rendalia.nok.ui.classroom.activity.FullscreenPlayerActivity;
import com.rendalia.nok.ui.classroom.activity.QuestionDetailActivity;
import com.rendalia.nok.ui.home.HomeTest;
import com.rendalia.nok.ui.me.activity.OrderNewActivity;
import com.rendalia.nok.ui.product.ProductDetailsActivity;
import com.rendalia.nok.ui.search.SearchTest;
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The classroom's courses, the classroom as a page of its own, its common questions, and the full-screen video player. */
@RunWith(AppRunner.class)
public class ClassroomTest {

    @Test
    public void theHelpOfMyOrdersOpensTheClassroom() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        app.click("我的订单");
        app.activity(OrderNewActivity.class);
        // The question-mark icon on the orders screen is the entry into the classroom.
        app.click(R.id.ivWenti);
        app.activity(ClassRoomActivity.class);
        app.find("新手如何领券下单");
    }

    @Test
    public void aCourseCardOpensItsLesson() {
        AppHarness app = HomeTest.classroom();
        app.find("1200人已学");
        app.click("新手如何领券下单");
        // The course card opens a web page rather than a native lesson screen.
        WebViewActivity page = app.activity(WebViewActivity.class);
        WebView web = WebTest.webView(page.getWindow().getDecorView());
        // Robolectric renders no page, so the shadow's last loaded URL is what proves the lesson
        // opened; waitFor retries until the WebView has been given it.
        app.waitFor("the lesson", () -> "https://h5.shop.example/course/1".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void commonQuestionsOpenTheirAnswers() {
        AppHarness app = HomeTest.classroom();
        app.click("常见问题");
        app.activity(ClassErrorActivity.class);
        app.click("如何修改绑定手机号");
        app.activity(QuestionDetailActivity.class);
        app.find("在 设置-账号与安全-修改手机号 中验证原手机号后换绑新号码。");
    }

    @Test
    public void aVideoMaterialPlaysFullScreen() {
        AppHarness app = SearchTest.search("连衣裙");
        app.click("夏季新款碎花连衣裙 法式收腰长裙");
        app.activity(ProductDetailsActivity.class);
        // The video material is looked for only after 换一组 has shown another group of materials.
        app.click("换一组");
        app.find("碎花裙上身视频：收腰显瘦，走路带风");
        app.click(R.id.iv_sc);
        FullscreenPlayerActivity player = app.activity(FullscreenPlayerActivity.class);
        // The player reads its link from the serialized "redirect_data" extra; the video URL sits
        // under "video" in link_val and is built on the test backend's base URL.
        RedirectData data = (RedirectData) player.getIntent().getSerializableExtra("redirect_data");
        assertEquals(AppHarness.backend().url() + "/goods/101.mp4", data.getLink_val().get("video"));
    }
}
