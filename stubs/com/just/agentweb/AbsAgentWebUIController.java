// Stand-in for AgentWeb (com.just.agentweb, not served here): what the page shows or asks
// the user (error page, leaving for another app).
package com.just.agentweb;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;

public abstract class AbsAgentWebUIController {
    private WebParentLayout mWebParentLayout;
    private Activity mActivity;

    protected void bindSupportWebParent(WebParentLayout webParentLayout, Activity activity) {
        mWebParentLayout = webParentLayout;
        mActivity = activity;
    }

    protected WebParentLayout getWebParentLayout() {
        return mWebParentLayout;
    }

    protected Activity getActivity() {
        return mActivity;
    }

    /** The main frame failed to load. */
    public abstract void onMainFrameError(WebView view, int errorCode, String description, String failingUrl);

    /** A page loaded again after an error. */
    public abstract void onShowMainFrame();

    /** The page wants to open url in another app; callback gets a message with what 1 when the user agrees. */
    public abstract void onOpenPagePrompt(WebView view, String url, Handler.Callback callback);
}
