package com.rendalia.nok.ui.msg;

import static com.rendalia.nok.ui.login.LoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.AppRunner;

import backend.StoreRows;

import com.google.gson.JsonObject;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.msg.activity.MsgActivity;
import com.rendalia.nok.ui.msg.activity.MsgCommonActivity;
import com.rendalia.nok.ui.msg.activity.MsgProfitActivity;
import com.rendalia.nok.ui.share.create.CreateShareTest;
import com.rendalia.nok.webview.WebNativeBridge;
import com.rendalia.nok.webview.WebTest;
import com.rendalia.nok.webview.WebViewActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The message center: by category, all read, the earnings messages a link opens, one type's page, the earnings page. */
@RunWith(AppRunner.class)
public class MsgTest {

    /** User 1's message centre, opened from the Me tab. */
    private static AppHarness messageCentre() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        app.click(R.id.iv_msg);
        app.activity(MsgActivity.class);
        return app;
    }

    @Test
    public void readMessagesByCategoryThenMarkAllRead() {
        AppHarness app = messageCentre();
        app.find("消息中心（3）");
        app.find("新人签到7天可领最高200金币");
        app.click("收益消息");
        app.find("订单TB20240001已结算，收益已到账");
        app.find("订单号：TB20240001");
        app.click(R.id.ivClear);
        toast(app, "操作成功");
        // the title's unread count is gone ("消息中心（3）" holds "消息中心" too)
        TextView title = app.find(R.id.tvTitle);
        app.waitFor("the title without a count", () -> "消息中心".equals(title.getText().toString()));
        assertEquals(3, StoreRows.rows("message_reads", r -> "1".equals(StoreRows.str(r, "user_id"))).size());
    }

    /** 23 notices, paged by 10: a finger takes the list to its end, where an empty page ends it, and a pull-down ends. */
    @Test
    public void pagedNoticesScrollToTheirEndAndRefresh() {
        for (int i = 1; i <= 22; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("user_id", "1");
            m.addProperty("message_type", "notice");
            m.addProperty("content", "第" + i + "条通知");
            m.addProperty("date_time", "2024-06-01 12:00:00");
            m.addProperty("name", "系统通知");
            StoreRows.add("messages", m);
        }
        AppHarness app = messageCentre();
        app.find("第22条通知");
        RecyclerView list = app.find(R.id.rvContent);
        YbRefreshLayout refresh = app.find(R.id.refreshLayout);
        // the oldest notice last, whole on the window, above the footer that the empty fourth page shows
        app.waitFor("the last notice whole", () -> {
            drag(app, list, -400);
            return app.has("没有了哦") && CreateShareTest.onWindow(app.find("新人签到7天可领最高200金币"));
        });
        app.waitFor("the list's top", () -> {
            drag(app, list, 400);
            return CreateShareTest.onWindow(app.find("第22条通知"));
        });
        // pulled down at its top, the list reloads its first page, and the header closes
        drag(app, list, 300);
        app.waitFor("the pull-down ended", () -> list.getAdapter().getItemCount() == 10
                && refresh.getState() == RefreshState.None && list.getTranslationY() == 0);
    }

    /** A finger on the middle of the list, moved by dy px (up when negative) in a fifth of a second and lifted. */
    public static void drag(AppHarness app, View list, int dy) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() / 2f - dy / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 20, action, x, y + dy * i / 10f, 0);
            list.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        app.settle();
    }

    @Test
    public void fansMessageShowsNoOtherCardsOrder() {
        AppHarness app = messageCentre();
        app.click("收益消息");
        app.find("订单号：TB20240001");
        app.click("粉丝消息");
        app.find("小红通过你的邀请码注册了");
        assertFalse(app.has("订单号：TB20240001"));
    }

    /** Logged in, a help page's link (its redirect_data, in JSON) opens a native page. */
    public static AppHarness pageLink(String redirectData) {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.find("常见问题");
        app.click("常见问题");
        WebView web = WebTest.webView(app.activity(WebViewActivity.class).getWindow().getDecorView());
        WebNativeBridge bridge = (WebNativeBridge) shadowOf(web).getJavascriptInterface("android");
        bridge.callNative("{\"action\":\"redirectTo\",\"Map\":{\"redirect_data\":" + redirectData + "}}");
        return app;
    }

    @Test
    public void earningsMessagesOpenFromAPageLink() {
        AppHarness app = pageLink("{\"link_type\":\"native\",\"sub_type\":\"/app/message_earn\",\"link_val\":{}}");
        app.activity(MsgActivity.class);
        app.find("订单TB20240001已结算，收益已到账");
        assertFalse(app.has("新人签到7天可领最高200金币"));
    }

    @Test
    public void oneTypeOfMessagesOpensOnItsOwnPage() {
        AppHarness app = pageLink("{\"link_type\":\"native\",\"sub_type\":\"message_type_common\","
                + "\"link_title\":\"粉丝消息\",\"link_val\":{\"message_type\":\"fans\"}}");
        app.activity(MsgCommonActivity.class);
        app.find("粉丝消息");
        app.find("小红通过你的邀请码注册了");
        assertFalse(app.has("订单TB20240001已结算，收益已到账"));
    }

    @Test
    public void earningsPageShowsProfitsThenRefunds() {
        AppHarness app = pageLink("{\"link_type\":\"native\",\"sub_type\":\"message_earn\",\"link_val\":{}}");
        app.activity(MsgProfitActivity.class);
        app.find("订单TB20240001已结算，收益已到账");
        app.click("维权");
        // user 1 has no refund messages
        app.find("暂无数据");
        assertFalse(app.has("订单TB20240001已结算，收益已到账"));
        app.click("收益");
        app.find("订单TB20240001已结算，收益已到账");
    }
}
