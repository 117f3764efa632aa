package app.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.ui.home.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A goods link on the clipboard when a logged-in user starts the app: the clipboard prompt, then the goods it names. */
@RunWith(AppRunner.class)
public class ClipboardSearchTest {

    @Test
    public void aCopiedGoodsLinkShowsItsGoods() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://item.taobao.example/item.htm?id=106"));
        AppHarness.startToMain().login("13800000001");
        // the clipboard is read when the main screen starts for a logged-in user: the next start
        AppHarness app = AppHarness.launch();
        app.activity(MainActivity.class);
        app.click("开启");
        app.find("无线蓝牙耳机 降噪长续航");
    }
}
