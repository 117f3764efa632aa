/*
 * Shows the page given by the intent extra "url" in a WebView, with a title bar and a progress
 * bar. onCreate calls initWebView, which finds the views and configures the WebView, then
 * bindListeners, which needs those views, then loads the URL. Links with an http or https scheme
 * open in the same WebView, while other schemes are dropped. Downloads are handed to an
 * ACTION_VIEW intent. Back navigation walks the WebView history, and the WebView follows the
 * activity's pause, resume and destroy.
 */
package com.dalrevex.sdk.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.dalrevex.common.ui.widget.CloseTitleBarView;
import com.dalrevex.common.utils.VSLog;

import com.rendalia.nok.R;

public class SimpleWebViewActivity extends Activity {

    public WebView webView;
    public ProgressBar progressBar;
    public CloseTitleBarView titleBar;

    /**
     * Must run after setContentView, since it finds its views in activity_simple_web. File access
     * from pages and file URLs is off, while JavaScript, DOM storage and databases are on, with
     * the database path under the app's private files directory.
     */
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    public final void initWebView() {
        titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.simple_webView);
        progressBar = findViewById(R.id.web_progress);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);

        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabasePath(getFilesDir().getAbsolutePath() + "/webFileCache");
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setClickable(true);
        // The handler returns false, so every touch still reaches the WebView's own handling.
        webView.setOnTouchListener((v, event) -> onWebViewTouch(v, event));
        webView.setInitialScale(100);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_web);
        initWebView();
        bindListeners();
        loadUrlFromIntent();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and its reference dropped before the activity itself is torn
        // down.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
    }

    public static boolean onWebViewTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Consumes back only while the WebView has history: after one link click, back returns to the
     * first page. With no history it returns false, and the activity handles back as usual.
     */
    private boolean onKey(View view, int keyCode, KeyEvent event) {
        //监听返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Hands the download URL to whatever app handles ACTION_VIEW. A null URL is ignored, and any
     * failure to parse or start, such as no app matching, is swallowed.
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (null != url) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (TextUtils.equals(url, webView.getUrl()))
                return false;
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            // 拦截deeplink跳转
            if (url.contains("vipshop://")) {
                VSLog.debug("shouldOverride url:contains vipshop://");
                return true;
            }
            if (!url.startsWith("http")) {
                // 特殊的跳转链接，不交与webView处理
                return true;
            }
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);

            if (!TextUtils.isEmpty(webView.getTitle())) {
                setTitle(webView.getTitle());
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不加载页面
            handler.cancel();
        }


    };

    public final WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            updateProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            if (title != null && !title.isEmpty()) {
                if (!TextUtils.isEmpty(webView.getTitle())) {
                    titleBar.setTitle(webView.getTitle());
                }
            }
        }

    };

    /**
     * Nothing loads if the extra is missing or empty, which leaves a blank page. The WebView must
     * already exist, so this runs after initWebView.
     */
    public final void loadUrlFromIntent() {
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        goBack();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Used by the title bar back button: steps back in history if possible and otherwise closes
     * the activity, whereas the hardware back key in onKey falls through to default handling.
     */
    public final void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Needs webView and titleBar from initWebView, or it throws NullPointerException. The title
     * bar back button walks history through goBack, while the left button closes the page
     * outright.
     */
    public final void bindListeners() {
        webView.setOnKeyListener((view, keyCode, event) -> onKey(view, keyCode, event));
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength));
        titleBar.setLeftBtnVisiable(true);
        titleBar.getBackBtn().setOnClickListener(v -> onBackClick(v));
        titleBar.setLeftBtnClickListener(v -> onCloseClick(v));
    }

    /**
     * Below 100 the bar is shown with that value, so 45 shows 45. At 100 or more it is set to 100
     * and hidden.
     */
    public final void updateProgress(int newProgress) {
        if (newProgress < 100) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        } else {
            progressBar.setProgress(100);
            progressBar.setVisibility(View.GONE);
        }
    }
}
