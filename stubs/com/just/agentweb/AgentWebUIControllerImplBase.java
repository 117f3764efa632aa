// Stand-in for AgentWeb (com.just.agentweb, not served here): the default UI controller: the
// error view over a failed page, a dialog before leaving for another app.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

public class AgentWebUIControllerImplBase extends AbsAgentWebUIController {

    @Override
    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
        if (getWebParentLayout() != null) getWebParentLayout().showPageMainFrameError();
    }

    @Override
    public void onShowMainFrame() {
        if (getWebParentLayout() != null) getWebParentLayout().hideErrorLayout();
    }

    @Override
    public void onOpenPagePrompt(WebView view, String url, final Handler.Callback callback) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || callback == null) return;
        new AlertDialog.Builder(activity)
                .setMessage("此网页想要打开其他应用")
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    Message message = Message.obtain();
                    message.what = -1;
                    callback.handleMessage(message);
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Message message = Message.obtain();
                    message.what = 1;
                    callback.handleMessage(message);
                })
                .show();
    }
}
