package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import app.appinfo.AppInfoCache;

import com.rendalia.nok.ui.app.AppGuideActivity;
import com.rendalia.nok.ui.home.HomePopupsTest;
import com.rendalia.nok.ui.home.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The first launch: the consent dialog, then the guide and the main screen, or nothing. */
@RunWith(AppRunner.class)
public class StartTest {

    @Test
    public void consentLeadsThroughTheGuideToTheHomeTab() {
        AppHarness app = AppHarness.launch();
        // the title stands over the sentence it heads
        View title = app.find("温馨提示");
        int[] at = new int[2];
        int[] sentence = new int[2];
        title.getLocationOnScreen(at);
        app.find("点击同意即表示").getLocationOnScreen(sentence);
        assertTrue(at[1] + title.getHeight() <= sentence[1]);
        onTheCard(app, (TextView) app.find("点击同意即表示"), (TextView) app.find("同意"));
        app.click("同意");
        app.activity(AppGuideActivity.class);
        app.permissions(true);
        app.click("下一步");
        app.click("下一步");
        app.click("进入示例商城");
        app.activity(MainActivity.class);
        // tab 0 lists the goods of the backend replacement (seed.json's first two)
        app.find("夏季新款碎花连衣裙 法式收腰长裙");
        app.find("花间衣橱旗舰店");
    }

    @Test
    public void theGuideCanBeSkipped() {
        AppHarness app = AppHarness.launch();
        app.click("同意");
        app.activity(AppGuideActivity.class);
        app.permissions(true);
        app.click("跳过");
        app.activity(MainActivity.class);
    }

    @Test
    public void declineFinishesTheSplash() {
        AppHarness app = AppHarness.launch();
        app.click("不同意");
        assertNull(app.activity());
        assertFalse(AppInfoCache.INSTANCE.isComplianceAccepted(null));
    }

    /** On a common phone, with text at its real width: the consent sentence shows whole, and a finger on each link opens its page in the browser. */
    @Test
    @Config(qualifiers = "w393dp-h851dp-port-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneTheConsentLinksOpenTheirPages() {
        AppHarness app = AppHarness.launch();
        TextView protocol = (TextView) app.find("点击同意即表示");
        // every line of the sentence stands inside its view, and the view wholly on the window
        assertTrue(protocol.getLayout().getHeight() <= protocol.getHeight() - protocol.getTotalPaddingTop() - protocol.getTotalPaddingBottom());
        Rect shown = new Rect();
        assertTrue(protocol.getGlobalVisibleRect(shown));
        assertEquals(protocol.getWidth() + "x" + protocol.getHeight(), shown.width() + "x" + shown.height());
        touch(app, protocol, "《示例用户注册服务协议》");
        Intent page = app.started().get(app.started().size() - 1);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://h5.app.example/yonghuXY/index.html", page.getDataString());
        touch(app, protocol, "《隐私政策》");
        page = app.started().get(app.started().size() - 1);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://h5.app.example/yinsiZC/index.html", page.getDataString());
    }

    /**
     * The consent as the screen draws it (the page, the 60% dim, the dialog's window): its links and 同意
     * stand on the dialog's white card, each read against the pixels drawn behind its words at 4.5:1 at least.
     */
    private static void onTheCard(AppHarness app, TextView protocol, TextView agree) {
        View page = app.activity().getWindow().getDecorView();
        View dialog = protocol.getRootView();
        Bitmap screen = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        page.draw(canvas);
        canvas.drawColor(Color.argb(153, 0, 0, 0));
        int[] at = new int[2];
        dialog.getLocationOnScreen(at);
        canvas.translate(at[0], at[1]);
        // what stands behind the words: the dialog drawn without them
        protocol.setVisibility(View.INVISIBLE);
        agree.setVisibility(View.INVISIBLE);
        dialog.draw(canvas);
        protocol.setVisibility(View.VISIBLE);
        agree.setVisibility(View.VISIBLE);
        TextPaint link = new TextPaint();
        link.set(protocol.getPaint());
        Spanned text = (Spanned) protocol.getText();
        Layout layout = protocol.getLayout();
        protocol.getLocationOnScreen(at);
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan span : links) {
            span.updateDrawState(link);
            for (int i = text.getSpanStart(span); i < text.getSpanEnd(span); i++) {
                int line = layout.getLineForOffset(i);
                float x = at[0] + protocol.getTotalPaddingLeft() + layout.getPrimaryHorizontal(i) + link.measureText(text, i, i + 1) / 2;
                float y = at[1] + protocol.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
                readable(text.subSequence(i, i + 1), link.getColor(), screen.getPixel((int) x, (int) y));
            }
        }
        agree.getLocationOnScreen(at);
        readable(agree.getText(), agree.getCurrentTextColor(), screen.getPixel(at[0] + agree.getWidth() / 2, at[1] + agree.getHeight() / 2));
    }

    private static void readable(CharSequence words, int color, int behind) {
        double ratio = HomePopupsTest.contrast(ColorUtils.compositeColors(color, behind), behind);
        assertTrue(words + " " + Integer.toHexString(color) + " on " + Integer.toHexString(behind) + ": " + ratio, ratio >= 4.5);
    }

    /** A finger down and up on the middle of these words, handed to the window that shows them. */
    public static void touch(AppHarness app, TextView view, String words) {
        int middle = view.getText().toString().indexOf(words) + words.length() / 2;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(middle);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getTotalPaddingLeft() - view.getScrollX() + layout.getPrimaryHorizontal(middle)
                + layout.getPaint().measureText(view.getText(), middle, middle + 1) / 2;
        float y = at[1] + view.getTotalPaddingTop() - view.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        touch(app, view.getRootView(), x, y);
    }

    /** A finger down and up at this point of the window. */
    public static void touch(AppHarness app, View window, float x, float y) {
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        event = MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        app.settle();
    }
}
