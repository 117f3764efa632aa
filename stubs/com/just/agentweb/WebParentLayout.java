// Stand-in for AgentWeb (com.just.agentweb, not served here): the frame that holds the web
// view, the progress indicator and the error view shown when the main frame fails to load.
package com.just.agentweb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class WebParentLayout extends FrameLayout {
    private WebView mWebView;
    private ProgressBar mIndicator;
    private View mErrorView;

    WebParentLayout(Context context) {
        super(context);
    }

    void bindWebView(WebView webView) {
        mWebView = webView;
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void bindIndicator(ProgressBar indicator, int height) {
        mIndicator = indicator;
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    void setErrorView(View errorView) {
        mErrorView = errorView;
    }

    ProgressBar getIndicator() {
        return mIndicator;
    }

    public WebView getWebView() {
        return mWebView;
    }

    /** Covers the page with the error view. */
    public void showPageMainFrameError() {
        if (mErrorView == null) return;
        if (mErrorView.getParent() != this) {
            if (mErrorView.getParent() != null) ((ViewGroup) mErrorView.getParent()).removeView(mErrorView);
            addView(mErrorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mErrorView.setVisibility(VISIBLE);
        mErrorView.bringToFront();
    }

    public void hideErrorLayout() {
        if (mErrorView != null) mErrorView.setVisibility(GONE);
    }
}
