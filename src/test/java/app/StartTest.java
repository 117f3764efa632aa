package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.appinfo.AppInfoCache;

import com.rendalia.nok.ui.app.AppGuideActivity;
import com.rendalia.nok.ui.home.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The first launch: the consent dialog, then the guide and the main screen, or nothing. */
@RunWith(AppRunner.class)
public class StartTest {

    @Test
    public void consentLeadsThroughTheGuideToTheHomeTab() {
        AppHarness app = AppHarness.launch();
        app.find("温馨提示");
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
        // the privacy policy's link opens its page in the browser
        TextView protocol = (TextView) app.find("点击同意即表示");
        ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class)[1].onClick(protocol);
        app.settle();
        Intent page = app.started().get(app.started().size() - 1);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://h5.app.example/yinsiZC/index.html", page.getDataString());
        app.click("不同意");
        assertNull(app.activity());
        assertFalse(AppInfoCache.INSTANCE.isComplianceAccepted(null));
    }
}
