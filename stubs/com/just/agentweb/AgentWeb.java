// Stand-in for AgentWeb (com.just.agentweb, not served here): a WebView put into the parent the
// builder names, with a progress line, the app's chrome and web clients (wrapped so that links to other
// apps follow OpenOtherPageWays and a failed main frame shows the error view), Java objects for the page's
// script, and back/key/lifecycle handling.
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public final class AgentWeb {
    private final Activity mActivity;
    private final WebParentLayout mWebParentLayout;
    private final WebView mWebView;
    private final AbsAgentWebUIController mUIController;
    private final DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;
    private boolean mMainFrameFailed;

    private AgentWeb(CommonBuilder builder) {
        mActivity = builder.mActivity;
        mOpenOtherPageWays = builder.mOpenOtherPageWays;
        mUIController = builder.mUIController != null ? builder.mUIController : new AgentWebUIControllerImplBase();
        mWebParentLayout = new WebParentLayout(mActivity);
        mWebView = new WebView(mActivity);
        mWebParentLayout.bindWebView(mWebView);
        if (builder.mIndicatorEnabled) {
            ProgressBar indicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            if (builder.mIndicatorColor != -1) {
                indicator.getProgressDrawable().setColorFilter(builder.mIndicatorColor, PorterDuff.Mode.SRC_IN);
            }
            float density = mActivity.getResources().getDisplayMetrics().density;
            mWebParentLayout.bindIndicator(indicator, Math.max(1, (int) (builder.mIndicatorHeightDp * density)));
        }
        mWebParentLayout.setErrorView(builder.mErrorView);
        mUIController.bindSupportWebParent(mWebParentLayout, mActivity);
        WebSettings settings = mWebView.getSettings();
        // Only script and DOM storage are turned on here, whereas AgentWeb's own settings also set
        // further defaults such as cache mode, zoom and file access.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new Client(builder.mWebViewClient));
        mWebView.setWebChromeClient(new Chrome(builder.mWebChromeClient));
        if (builder.mViewGroup != null) {
            ViewGroup.LayoutParams lp = builder.mLayoutParams != null ? builder.mLayoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.mViewGroup.addView(mWebParentLayout, lp);
        }
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) throw new NullPointerException("activity can not be null .");
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) throw new NullPointerException("activity can not be null .");
        return new AgentBuilder(activity);
    }

    public IUrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mWebView::getSettings;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** Goes back in the page's history; false when there is none. */
    public boolean back() {
        // Only the page history is walked in this stub, whereas AgentWeb's own back first leaves a
        // full-screen video before going back in history.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) mWebView.loadUrl(url);
        return this;
    }

    private final IUrlLoader mUrlLoader = new IUrlLoader() {
        @Override public void loadUrl(String url) { mWebView.loadUrl(url); }
        @Override public void reload() { mWebView.reload(); }
        @Override public void loadData(String data, String mimeType, String encoding) { mWebView.loadData(data, mimeType, encoding); }

        @Override
        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        @Override public void stopLoading() { mWebView.stopLoading(); }
    };

    private final JsInterfaceHolder mJsInterfaceHolder = new JsInterfaceHolder() {
        @Override
        public JsInterfaceHolder addJavaObject(String key, Object o) {
            mWebView.addJavascriptInterface(o, key);
            return this;
        }
    };

    private final WebCreator mWebCreator = new WebCreator() {
        @Override public WebView getWebView() { return mWebView; }
        @Override public WebParentLayout getWebParentLayout() { return mWebParentLayout; }
    };

    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle() {
        @Override public void onResume() { mWebView.onResume(); }
        @Override public void onPause() { mWebView.onPause(); }

        @Override
        public void onDestroy() {
            mWebView.stopLoading();
            if (mWebView.getParent() != null) ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
    };

    /** Opens a link of another app's scheme as OpenOtherPageWays says; true when the page must not load it. */
    private boolean handleOtherScheme(WebView view, final String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://") || url.startsWith("about:")
                || url.startsWith("javascript:") || url.startsWith("data:") || url.startsWith("file:")) {
            return false;
        }
        if (mOpenOtherPageWays == DefaultWebClient.OpenOtherPageWays.DERECT) {
            openOther(url);
        } else if (mOpenOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            mUIController.onOpenPagePrompt(view, url, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what == 1) openOther(url);
                    return true;
                }
            });
        }
        return true;
    }

    private void openOther(String url) {
        try {
            Intent intent = url.startsWith("intent://") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        } catch (Exception ignored) {
            // no app takes this link
        }
    }

    private class Client extends android.webkit.WebViewClient {
        private final android.webkit.WebViewClient mDelegate;

        Client(android.webkit.WebViewClient delegate) {
            mDelegate = delegate != null ? delegate : new android.webkit.WebViewClient();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (handleOtherScheme(view, request.getUrl().toString())) return true;
            return mDelegate.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (handleOtherScheme(view, url)) return true;
            return mDelegate.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mMainFrameFailed = false;
            mDelegate.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!mMainFrameFailed) mUIController.onShowMainFrame();
            ProgressBar indicator = mWebParentLayout.getIndicator();
            if (indicator != null) indicator.setVisibility(View.GONE);
            mDelegate.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                mMainFrameFailed = true;
                mUIController.onMainFrameError(view, error.getErrorCode(), String.valueOf(error.getDescription()),
                        request.getUrl().toString());
            }
            mDelegate.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            mDelegate.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            mDelegate.onReceivedSslError(view, handler, error);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return mDelegate.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, android.webkit.RenderProcessGoneDetail detail) {
            return mDelegate.onRenderProcessGone(view, detail);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            mDelegate.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    private class Chrome extends android.webkit.WebChromeClient {
        private final android.webkit.WebChromeClient mDelegate;

        Chrome(android.webkit.WebChromeClient delegate) {
            mDelegate = delegate != null ? delegate : new android.webkit.WebChromeClient();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ProgressBar indicator = mWebParentLayout.getIndicator();
            if (indicator != null) {
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                indicator.setProgress(newProgress);
            }
            mDelegate.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            mDelegate.onReceivedTitle(view, title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // This is left to the app's chrome client; with none, the platform default leaves the
            // prompt unanswered, whereas AgentWeb asks for location permission and answers the
            // prompt itself.
            mDelegate.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        /**
         * This is left to the app's chrome client; with none, the platform default answers false
         * and no picker opens, whereas AgentWeb opens its own file chooser for a page's file
         * inputs.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return mDelegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return mDelegate.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return mDelegate.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return mDelegate.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            mDelegate.onPermissionRequest(request);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            mDelegate.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            mDelegate.onHideCustomView();
        }
    }

    public static final class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(mActivity, v, lp));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder mBuilder;

        IndicatorBuilder(CommonBuilder builder) {
            mBuilder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            mBuilder.mIndicatorEnabled = true;
            return mBuilder;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            mBuilder.mIndicatorEnabled = true;
            mBuilder.mIndicatorColor = color;
            return mBuilder;
        }

        /** height in dp. */
        public CommonBuilder useDefaultIndicator(int color, int height) {
            mBuilder.mIndicatorEnabled = true;
            mBuilder.mIndicatorColor = color;
            mBuilder.mIndicatorHeightDp = height;
            return mBuilder;
        }

        public CommonBuilder closeIndicator() {
            mBuilder.mIndicatorEnabled = false;
            return mBuilder;
        }
    }

    public static final class CommonBuilder {
        private final Activity mActivity;
        private final ViewGroup mViewGroup;
        private final ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicatorEnabled = true;
        private int mIndicatorColor = -1;
        private int mIndicatorHeightDp = 2;
        private android.webkit.WebViewClient mWebViewClient;
        private android.webkit.WebChromeClient mWebChromeClient;
        private AbsAgentWebUIController mUIController;
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private View mErrorView;

        CommonBuilder(Activity activity, ViewGroup viewGroup, ViewGroup.LayoutParams lp) {
            mActivity = activity;
            mViewGroup = viewGroup;
            mLayoutParams = lp;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setAgentWebUIController(AbsAgentWebUIController agentWebUIController) {
            mUIController = agentWebUIController;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            mOpenOtherPageWays = openOtherPageWays;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(View view) {
            mErrorView = view;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (mViewGroup == null) throw new NullPointerException("ViewGroup is null,Please check your parameters .");
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * ready does nothing in this stub because the web view is fully set up when createAgentWeb
         * builds it, whereas AgentWeb's own ready applies its settings and script objects before
         * loading.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return mAgentWeb;
        }

        /** Loads url and gives the AgentWeb. */
        public AgentWeb go(String url) {
            return mAgentWeb.go(url);
        }
    }
}
