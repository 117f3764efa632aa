package com.rendalia.nok.ui.share.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** A product share from the goods detail's 分享 button: the create-share page and what it sends. */
@RunWith(AppRunner.class)
public class CreateShareTest {

    /** Logged in (a level-2 user has the cloud quota), from tab 0's first goods to its detail and 分享. */
    static AppHarness openCreateShare(String mobile) {
        AppHarness app = AppHarness.startToMain().login(mobile);
        app.click("夏季新款碎花连衣裙 法式收腰长裙");
        app.click(R.id.llShare);
        app.activity(CreateShareActivity.class);
        return app;
    }

    /** The text of the latest toast (the app's own centred view, or a system one). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        return t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip() == null ? null : cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void createProductShareShowsEarningsAndCopiesItsText() {
        AppHarness app = openCreateShare("13800000003");
        app.find("您的奖励收益预估：￥19.80");
        app.find("保存图片(1/4)"); // the goods' three images and the poster made in front of them
        EditText copy = app.find(R.id.et);
        String text = copy.getText().toString();
        assertTrue(text, text.startsWith("夏季新款碎花连衣裙 法式收腰长裙"));
        assertTrue(text, text.contains("https://item.taobao.example/item.htm?id=101"));
        app.click(R.id.btCopyWenan);
        assertEquals(text, clipboard());
        assertEquals("复制成功", toast());
    }

    @Test
    public void sendingImagesOrACardToWechatAsksToInstallWechat() {
        AppHarness app = openCreateShare("13800000004");
        app.click(R.id.llWechat);
        assertEquals("请先安装微信", toast());
        ShadowToast.reset();
        app.click("微信卡片");
        app.type(R.id.etTitle, "夏日碎花裙");
        assertEquals("夏日碎花裙", ((TextView) app.find(R.id.tvPreviewTitle)).getText().toString());
        // the card page's own button (the image page beside it has one of the same id)
        View page = app.find(R.id.etTitle);
        while (page.findViewById(R.id.llWechat) == null) {
            page = (View) page.getParent();
        }
        page.findViewById(R.id.llWechat).performClick();
        app.settle();
        assertEquals("请先安装微信", toast());
    }
}
