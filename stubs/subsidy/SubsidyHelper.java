package subsidy;

import android.app.Activity;
import android.webkit.WebView;

import com.jd.webtools.impl.JDJSCallback;

/**
 * Stand-in for the entry of JD's subsidy web tools (not served), which hooks a JD subsidy page in
 * a WebView up to the app's JDJSCallback. Without the SDK's page script there is nothing to hook
 * up, so attach leaves the WebView as it is and the page runs as a plain web page.
 */
public final class SubsidyHelper {

    private SubsidyHelper() {
    }

    public static void attach(Activity activity, WebView webView, JDJSCallback callback) {
    }
}
