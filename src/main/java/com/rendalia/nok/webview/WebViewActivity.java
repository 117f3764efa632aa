/*
 * Shows a web page in an AgentWeb-managed WebView, driven by the RedirectData that ARouter injects
 * under "redirect_data". onCreate rejects an empty link, binds the views, reads a feature bean
 * from the URL, styles the toolbar and close button, and then calls initListeners. initListeners
 * builds the WebView, registers the "android" and "quekeApi" JavaScript objects, tunes the
 * settings and only then loads the link. Pages call back through callNative, which fills
 * nativeParams and navIcon and so drives the rebuilt options menu. File chooser requests go either
 * to an image picker or to a system document picker, whose result comes back in onActivityResult
 * under request code 1 and is passed on through filePathCallback.
 */
package com.rendalia.nok.webview;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebCreator;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMShareAPI;
import com.umeng.umcrash.UMCrash;
import com.rendalia.common.YbBaseApplication;
import com.rendalia.common.base.BaseActivity;
import com.rendalia.common.data.RedirectData;
import com.rendalia.common.list.empty.YbErrorPage;
import com.rendalia.common.utils.ExtensionKt;
import com.rendalia.common.utils.permission.PermissionRequestsKt;
import com.rendalia.nok.R;
import com.rendalia.nok.util.BrowseTaskHelper;
import com.rendalia.nok.util.RedirectJumper;

import app.imagepicker.PictureSelectHelper;
import app.clipboard2.DownloadHandler;
import app.clipboard2.EventTracker;
import app.clipboard2.ToastUtil;
import app.event.SignInTaskInfo;

import subsidy.SubsidyHelper;

import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.json.JSONObject;

@Route(path = "/app/web/view")
public class WebViewActivity extends BaseActivity implements CallNativeCallback {
    /**
     * View references bound in onCreate by findViewById; they are null until then.
     */
    public Toolbar toolbar;
    public ImageView closeView;
    public TextView titleView;
    public LinearLayout webContainer;
    public ViewStub browseTaskStub;

    /**
     * Last JSON passed with the "setNavBarRight" action; onCreateOptionsMenu and
     * onOptionsItemSelected read it.
     */
    public JSONObject nativeParams;
    /**
     * Icon loaded by Glide for the right-hand toolbar action; onCreateOptionsMenu uses it once and
     * then resets it to null.
     */
    public Drawable navIcon;
    public AgentWeb agentWeb;
    public WebNativeBridge jsBridge;
    public BrowseTaskHelper browseTaskHelper;
    public SignInTaskInfo taskInfo;

    /**
     * Pending WebView upload callback, used only on the system-picker path; onActivityResult
     * answers it and sets it back to null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Filled by ARouter injection before onCreate reads it; onCreate finishes the screen when it
     * is null or has an empty link.
     */
    @Autowired(name = "redirect_data")
    public RedirectData redirectData;

    /**
     * Starts as "0" and is replaced in onCreate with the redirect data's value before it is handed
     * to WebNativeBridge.
     */
    public String interceptClipboard = "0";
    /**
     * Holds the tl, tc and sm values that decide the toolbar and menu; after onCreate it is never
     * null, because a default bean replaces a failed parse.
     */
    public YbWebFeatureBean featureBean;
    public ConstraintLayout rootLayout;

    /**
     * Both stay empty unless link_val has a "custom_ua" key; customJs is read only in that case,
     * even though it is a separate key.
     */
    public String customUa = "";
    public String customJs = "";


    /**
     * Finishes first and then reports the click to Sensors Data.
     */
    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Matches a Kotlin function type for the error page button, so it returns null in place of
     * Unit; the string argument is ignored.
     */
    private Unit reloadPage(String s) {
        if (agentWeb != null)
            agentWeb.getUrlLoader().reload();
        return null;
    }


    /**
     * Pads the bottom by the union of the navigation-bar and IME insets, which is the larger of
     * the two; with a 48px bar and a 300px keyboard the padding is 300px. The insets are returned
     * unconsumed, so child views still receive them.
     */
    public static WindowInsetsCompat applyBottomInsets(View v, WindowInsetsCompat insets) {
        Insets imeInsets = insets.getInsets(
                WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.ime());
        v.setPadding(0, 0, 0, imeInsets.bottom);

        return insets;
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        // back() returns false when there is no history left, and only then does the screen close;
        // if agentWeb is null the tap does nothing.
        if (agentWeb != null && !agentWeb.back()) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The page name prefers the link title, then the link itself, and otherwise "浏览器"; with an
     * empty title and a non-empty link the result is "浏览器_" followed by the link.
     */
    @Override
    public String getPageName() {
        if (redirectData == null)
            return "浏览器";

        if (TextUtils.isEmpty(redirectData.getLink_title())) {
            if (TextUtils.isEmpty(redirectData.getLink())) {
                return "浏览器";
            } else {
                return "浏览器_" + redirectData.getLink();
            }
        } else {
            return "浏览器_" + redirectData.getLink_title();
        }
    }


    @Override
    public boolean isNeedImmersiveStatusBar() {
        return false;
    }

    /**
     * The base status bar is applied only when there is no bridge yet or the bridge's keyword
     * check returns false.
     */
    @Override
    public void applyStatusBarDelayed() {
        if (jsBridge == null || !jsBridge.checkKeywordOnResume()) {
            super.applyStatusBarDelayed();
        }
    }

    /**
     * Called from onCreate only after redirectData has been checked as non-null, which is why
     * redirectData is dereferenced here without its own check.
     */
    @Override
    public void initListeners() {
        super.initListeners();

        if (redirectData.getLink_val() != null && redirectData.getLink_val().containsKey("custom_ua")) {
            customUa = ExtensionKt.getStringValue(redirectData.getLink_val(), "custom_ua");
            customJs = ExtensionKt.getStringValue(redirectData.getLink_val(), "custom_js_injection");
        }

        // The error page is prepared up front and given to AgentWeb as the main-frame error view;
        // its button reloads the current URL.
        YbErrorPage errorPage = new YbErrorPage(this);
        errorPage.showError("",0);
        errorPage.getErrorPageConfig().setOnButtonClick(this::reloadPage);

        // webChromeClient and webViewClient are instance field initializers, so they already exist
        // when onCreate reaches this point.
        AgentWeb.PreAgentWeb builder = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(Color.parseColor("#7749FF"), 1)
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //ASK
                .setMainFrameErrorView(errorPage)
                .setAgentWebUIController(new JumpInterceptClient())
                .createAgentWeb();
        // Building does not load anything; the URL is loaded later by builder.go, after the
        // bridges and settings are in place, so the first page already sees them.
        agentWeb = builder.get();
        if (agentWeb != null) {
            jsBridge = new WebNativeBridge(agentWeb, this, this, redirectData, interceptClipboard);
            // Pages reach the two bridges as window.android and window.quekeApi.
            agentWeb.getJsInterfaceHolder().addJavaObject("android", jsBridge);
            agentWeb.getJsInterfaceHolder().addJavaObject("quekeApi", new QuekeJsBridge(this));

            WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
            webSettings.setUseWideViewPort(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setMinimumFontSize(8);
            webSettings.setAllowContentAccess(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setSupportZoom(false);
            // File access and file-URL access are turned off.
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);

            agentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
            // A custom user agent replaces the whole string; otherwise " newyuebuy" is appended to
            // the default.
            if (!TextUtils.isEmpty(customUa)) {
                webSettings.setUserAgentString(customUa);
            } else {
                webSettings.setUserAgentString(webSettings.getUserAgentString() + " newyuebuy");
            }

            // Remote WebView debugging is enabled only in debug builds.
            if (YbBaseApplication.getInstance().isDebugMode()) {
                WebView.setWebContentsDebuggingEnabled(true);
            }

            agentWeb.getWebCreator().getWebView().setDownloadListener(new DownloadHandler(this));
            // UMCrash and the subsidy hook share one try, so if either throws, the page still
            // loads below.
            try {
                UMCrash.enableJavaScriptBridge(agentWeb.getWebCreator().getWebView());
                Map<String, Object> linkVal = redirectData.getLink_val();
                if (linkVal != null) {
                    // The subsidy hook is attached only when "is_jd_subsidy" is exactly "1"; it
                    // receives "income_redirect_data" as an object and "redirect_goods_info" as a
                    // string.
                    if ("1".equals(ExtensionKt.getStringValue(linkVal, "is_jd_subsidy"))) {
                        Object payInfo = linkVal.get("income_redirect_data");
                        String shopCode = ExtensionKt.getStringValue(linkVal, "redirect_goods_info");
                        SubsidyHelper.attach(this, agentWeb.getWebCreator().getWebView(),
                                new JsRedirectCallback(this, payInfo, shopCode)
                        );
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            builder.go(redirectData.getLink());
            if (YbBaseApplication.getInstance().isDebugMode()) {
                Log.e("YbWebView", redirectData.getLink());
            }
            try {
                // A BrowseTaskHelper is created only when the browse time is positive and the task
                // serial is non-empty; onPageFinished then shows it on each finished page.
                taskInfo = RedirectJumper.INSTANCE.buildBrowseParams(redirectData.getLink_val(), null);
                if (taskInfo != null && taskInfo.getBrowseTime() > 0 && !TextUtils.isEmpty(taskInfo.getTaskSn())) {
                    browseTaskHelper = new BrowseTaskHelper(taskInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 处理网页发起的原生调用
     */
    @Override
    public void callNative(@NonNull String action, @Nullable JSONObject json) {
        // Three actions are handled and any other action is ignored. For "setNavBarRight",
        // nativeParams is replaced even by null, which makes the menu fall back to the sm check.
        if (TextUtils.equals(action, "setNavBarRight")) {
            nativeParams = json;
            try {
                if (json != null && json.has("icon_url")) {
                    String iconUrl = nativeParams.getString("icon_url");
                    // The icon is scaled to a 30dp square.
                    int iconSizeInPx = ExtensionKt.dpToPxInt(30);
                    Glide.with(WebViewActivity.this)
                            .asDrawable()
                            .load(iconUrl)
                            .override(iconSizeInPx)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    navIcon = resource;
                                    // Rebuilding the menu runs onCreateOptionsMenu, which puts the
                                    // loaded icon on the action item.
                                    invalidateOptionsMenu();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                } else {
                    // Without "icon_url" the menu is rebuilt at once, so the item shows only its
                    // title.
                    invalidateOptionsMenu();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(action, "setToolbarStyle")) {
            // "tl" and "tc" are read first, and a missing key throws before anything changes. A
            // non-numeric "tl" throws after the fresh bean has been assigned, which leaves a
            // default bean and skips the styling. The new bean drops any other field that came
            // from the URL.
            try {
                if (json != null) {
                    String tl = json.getString("tl");
                    String tc = json.getString("tc");
                    featureBean = new YbWebFeatureBean();
                    featureBean.tl = Integer.parseInt(tl);
                    featureBean.tc = tc;
                    applyToolbarStyle();
                }
            } catch (Exception e) {

            }
        } else if (TextUtils.equals(action, "clearWebCache")) {
            // Clears the cache, including files on disk; a null agentWeb throws and the error is
            // swallowed.
            try {
                agentWeb.getWebCreator().getWebView().clearCache(true);
            } catch (Exception e) {

            }
        }
    }

    /**
     * A "show_close_btn" entry in link_val takes precedence over the URL. In the URL, only the
     * single character after "show_close_btn=" is captured, so both "show_close_btn=1&a=b" and
     * "show_close_btn=10" give "1". Only "1" shows the button.
     */
    public final void initCloseButton() {
        String showCloseBtn = "";

        if (redirectData != null) {
            if (redirectData.getLink_val() != null && redirectData.getLink_val().containsKey("show_close_btn")) {
                showCloseBtn = ExtensionKt.getStringValue(redirectData.getLink_val(), "show_close_btn");
            } else if (redirectData.getLink() != null && redirectData.getLink().contains("show_close_btn")) {
                Pattern pattern = Pattern.compile("show_close_btn=(.)");
                Matcher matcher = pattern.matcher(redirectData.getLink());
                if (matcher.find()) {
                    showCloseBtn = matcher.group(1);
                }
            }
        }

        if ("1".equals(showCloseBtn)) {
            closeView.setVisibility(View.VISIBLE);
            ExtensionKt.setDebouncedClickListener(closeView, this::onCloseClick);
        } else {
            closeView.setVisibility(View.GONE);
        }
    }

    /**
     * tl 0 shows the toolbar, tl 2 and tl 4 hide it, and any other value changes nothing. When tc
     * is empty under tl 0, the toolbar keeps its background while the status bar is set to white.
     * A null featureBean throws and the exception is swallowed.
     */
    public final void applyToolbarStyle() {
        try {
            if (featureBean.tl == 0) {
                toolbar.setVisibility(View.VISIBLE);
                int tc = Color.WHITE;
                if (!TextUtils.isEmpty(featureBean.tc)) {
                    tc = ExtensionKt.parseColorOrDefault(featureBean.tc, Color.WHITE);
                    toolbar.setBackgroundColor(tc);
                }
                ExtensionKt.setStatusBarColorWithLightMode(this, false, tc);
            } else if (featureBean.tl == 2) {
                toolbar.setVisibility(View.GONE);
                ExtensionKt.setStatusBarColorWithLightMode(this, true, Color.TRANSPARENT);

                // 应用底部边距避让
                ViewCompat.setOnApplyWindowInsetsListener(webContainer, WebViewActivity::applyBottomInsets);
            } else if (featureBean.tl == 4) {
                toolbar.setVisibility(View.GONE);
                int tc = Color.WHITE;
                if (!TextUtils.isEmpty(featureBean.tc)) {
                    tc = ExtensionKt.parseColorOrDefault(featureBean.tc, Color.WHITE);
                }
                ExtensionKt.setStatusBarColorWithLightMode(this, false, tc);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Everything after "yb_feature=" is parsed as JSON, so "page?yb_feature={\"tl\":2}" gives tl
     * 2. Anything after it, such as a trailing "&x=1", becomes part of that string and usually
     * makes Gson fail. Because of the i > 0 check, a prefix at index 0 is ignored. Every failure
     * returns null.
     */
    public final YbWebFeatureBean parseFeatureBean() {
        try {
            String url = redirectData.getLink();
            if (TextUtils.isEmpty(url))
                return null;
            String prefix = "yb_feature=";
            int i = url.indexOf(prefix);
            if (i > 0) {
                String featureJson = url.substring(i + prefix.length());
                Gson gson = new Gson();
                return gson.fromJson(featureJson, YbWebFeatureBean.class);
            }
        } catch (Exception ignored) {
        }
        return null;
    }


    /**
     * Static helpers used by the anonymous clients below to reach the activity's fields; the
     * setters return the value they store.
     */
    public static ValueCallback setFilePathCallback(WebViewActivity webViewActivity, ValueCallback uploadMsg) {
        webViewActivity.filePathCallback = uploadMsg;
        return uploadMsg;
    }

    public static Drawable setNavIcon(WebViewActivity webViewActivity, Drawable mResource) {
        webViewActivity.navIcon = mResource;
        return mResource;
    }


    public static String getCustomJs(WebViewActivity webViewActivity) {
        return webViewActivity.customJs;
    }

    public static BrowseTaskHelper getBrowseTaskHelper(WebViewActivity webViewActivity) {
        return webViewActivity.browseTaskHelper;
    }

    public static ViewStub getBrowseTaskStub(WebViewActivity webViewActivity) {
        return webViewActivity.browseTaskStub;
    }

    public static TextView getTitleView(WebViewActivity webViewActivity) {
        return webViewActivity.titleView;
    }


    /**
     * AgentWeb's WebViewClient passes calls to a delegate client, which getDelegate returns below.
     */
    public final WebViewClient webViewClient = new WebViewClient() {


        // The override has an empty body, so the superclass's page-start handling does not run.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs on every finished page, including redirects: the browse task is shown again and
            // customJs is injected again each time.
            if (getBrowseTaskHelper(WebViewActivity.this) != null)
                getBrowseTaskHelper(WebViewActivity.this).showBrowseTask(getBrowseTaskStub(WebViewActivity.this), WebViewActivity.this);

            if (!TextUtils.isEmpty(getCustomJs(WebViewActivity.this))) {
                view.evaluateJavascript(getCustomJs(WebViewActivity.this), null);
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // super decides whether to proceed or cancel; this method only reports the primary
            // error code and URL as a "CommonNativeError" event.
            super.onReceivedSslError(view, handler, error);
            try {
                JSONObject p = new JSONObject();
                p.put("biz", "H5ssl错误");
                p.put("error_code", "" + error.getPrimaryError());
                p.put("error_url", error.getUrl());
                EventTracker.INSTANCE.trackSensorsEvent("CommonNativeError", p);
            } catch (Exception ignored) {

            }
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            try {
                // On releases before O, or when the renderer crashed, a log entry and a toast are
                // produced, but only while the window is visible. The screen finishes either way,
                // and returning true tells WebView the app has handled the loss, so the app
                // process is not killed.
                boolean handled = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || detail.didCrash();
                if (handled) {
                    if (getWindow().getDecorView().getVisibility() == View.VISIBLE) {
                        UMCrash.generateCustomLog(redirectData.getLink(), "WebViewProcessCrash");
                        ToastUtil.show("网页发生错误请重试！");
                    }
                }
                finish();
                return true;
            } catch (Exception ignored) {

            }
            // Reached only when the code above throws, for example when detail is null.
            return super.onRenderProcessGone(view, detail);
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // YbWebHelper decides per request whether to serve a local response; otherwise the
            // normal network path is used.
            YbWebHelper.WebResourceHelper resourceHelper = YbWebHelper.Companion;
            if (resourceHelper.shouldIntercept(request)) {
                return resourceHelper.interceptRequest(request);
            } else {
                return super.shouldInterceptRequest(view, request);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // When super decides to override the load, the delegate's private "mCallback" field is
            // set to null by reflection, and any failure is ignored.
            boolean result = super.shouldOverrideUrlLoading(view, request);
            if (result) {
                android.webkit.WebViewClient defaultWebViewClient = getDelegate();
                if (defaultWebViewClient != null) {
                    try {
                        // 使用反射设置mCallback为null
                        Field mCallbackField = defaultWebViewClient.getClass().getDeclaredField("mCallback");
                        mCallbackField.setAccessible(true);
                        mCallbackField.set(defaultWebViewClient, null);
                    } catch (Exception ignored) {

                    }
                }
            }
            return result;
        }
    };

    public final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The first lambda denies the origin without remembering the choice; the second grants
            // it and keeps the grant.
            PermissionRequestsKt.requestLocationPermission(
                    WebViewActivity.this,
                    () -> {
                        callback.invoke(origin, false, false);
                        return null;
                    },
                    () -> {
                        callback.invoke(origin, true, true);
                        return null;
                    }
            );
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            super.onPermissionRequest(request);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Empty titles are skipped, so the previous title stays.
            if (!TextUtils.isEmpty(title)) {
                getTitleView(WebViewActivity.this).setText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();

            if (acceptTypes.length == 1 && acceptTypes[0].contains("image")) {
                PictureSelectHelper.INSTANCE.buildGalleryModel(
                                WebViewActivity.this,
                                1,
                                true,
                                false,
                                null,
                                SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (result == null || result.isEmpty()) {
                                    // An empty array, not null, tells the page that nothing was
                                    // chosen.
                                    valueCallback.onReceiveValue(new Uri[0]);
                                    return;
                                }
                                String file = ExtensionKt.getFinalPath(result.get(0));

                                // From API 24 on, a content URI from FileProvider is used, and its
                                // authority must match the provider declared in the manifest;
                                // older releases get a file URI.
                                Uri uri = Build.VERSION.SDK_INT >= 24 ?
                                        FileProvider.getUriForFile(WebViewActivity.this, "com.rendalia.nok.fileprovider", new File(file)) :
                                        Uri.fromFile(new File(file));
                                valueCallback.onReceiveValue(new Uri[]{uri});
                            }

                            @Override
                            public void onCancel() {
                                valueCallback.onReceiveValue(new Uri[0]);
                            }
                        });

            } else {
                // The callback is stored so that onActivityResult can answer it under request code
                // 1.
                setFilePathCallback(WebViewActivity.this, valueCallback);

                Intent intent = fileChooserParams.createIntent();
                if (intent != null) {
                    // 如果是多选模式，添加相应的extra
                    if (fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }
                    // Read and write grants are added so that the result URIs can be opened and
                    // given persistable permissions.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    // 添加支持的文件类型过滤器
                    if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 1) {
                        // Extra MIME types are added only when there is more than one accept type,
                        // since the created intent already carries a single type.
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.getAcceptTypes());
                    }

                    // Switching GET_CONTENT to OPEN_DOCUMENT lets onActivityResult call
                    // takePersistableUriPermission on the returned URIs.
                    if (Objects.equals(intent.getAction(), Intent.ACTION_GET_CONTENT)) {
                        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                    }
                    startActivityForResult(intent, 1);
                } else {
                    // 备用方案：创建通用的文件选择意图
                    Intent fallbackIntent = new Intent();
                    fallbackIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                    fallbackIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    fallbackIntent.setType("*/*"); // 允许所有文件类型
                    fallbackIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加读取权限
                    Intent chooser = Intent.createChooser(fallbackIntent, "");
                    startActivityForResult(chooser, 1);
                }
            }
            // Returning true promises that the callback will be answered, which both paths do.
            return true;
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views must be bound before the close button and toolbar styling, and
        // the guard below must run before initListeners, which dereferences redirectData.
        setContentView(R.layout.activity_web_view);

        if (redirectData == null || TextUtils.isEmpty(redirectData.getLink())) {
            ToastUtil.show("url为空");
            finish();
            return;
        }

        interceptClipboard = redirectData.getNeedInterceptClipboard();
        rootLayout = findViewById(R.id.root);
        browseTaskStub = findViewById(R.id.vsBrowseTask);
        webContainer = findViewById(R.id.ll_web);
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.title);
        closeView = findViewById(R.id.ivWebClose);
        // The toolbar must be the support action bar before getSupportActionBar and the options
        // menu callbacks can use it.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        toolbar.setNavigationContentDescription("");
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // A missing or unparsable feature bean falls back to defaults, so later code can read tl
        // and sm without null checks.
        featureBean = parseFeatureBean();
        if (featureBean == null) {
            featureBean = new YbWebFeatureBean();
        }
        initCloseButton();
        applyToolbarStyle();
        initListeners();

    }

    /**
     * A menu appears only when tl is 0, and returning false shows none. Native params from the
     * page take precedence over sm; the added item uses id 1, which onOptionsItemSelected matches.
     */
    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        if (featureBean.tl != 0)
            return false;
        if (nativeParams != null) {
            try {
                String title = nativeParams.has("title") ? nativeParams.getString("title") : "";
                MenuItem action = menu.add(Menu.NONE, 1, Menu.NONE, title);
                action.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                if (navIcon != null) {
                    action.setIcon(navIcon);
                    // The icon is used only once, so a later rebuild without a new load shows the
                    // title alone.
                    navIcon = null;
                }
                // Removing the refresh item keeps it from appearing next to the native action.
                menu.removeItem(R.id.action_refresh);
            } catch (Exception ignored) {

            }

        } else if (featureBean.sm == 1) {
            // sm=1 时显示刷新菜单
            getMenuInflater().inflate(R.menu.menu_refresh, menu);
        }
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                try {
                    // Clicking the native action parses nativeParams' "redirect_data" into
                    // RedirectData and opens it behind a login check; a missing key is logged and
                    // ignored.
                    JSONObject redirectData = nativeParams.getJSONObject("redirect_data");
                    Gson gson = ExtensionKt.createGson(null);
                    RedirectData data = gson.fromJson(redirectData.toString(), RedirectData.class);
                    RedirectJumper.redirectWithLogin(this, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.action_refresh:
                if (agentWeb != null) {
                    agentWeb.getUrlLoader().reload();
                }
                break;
        }


        // super runs for every item, including ids already handled above.
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, so that Back walks the page history before the activity
        // handles it.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request code 1 is the file chooser set up in onShowFileChooser; every other code
            // goes to UMShareAPI.
            if (requestCode == 1) {
                if (resultCode == RESULT_OK && data != null) {
                    // 动态构建结果Uris列表
                    ArrayList<Uri> uriList = new ArrayList<>();

                    // 检查单个文件
                    if (data.getData() != null) {
                        String dataString = data.getDataString();
                        if (!TextUtils.isEmpty(dataString)) {
                            Uri uri = Uri.parse(dataString);
                            uriList.add(uri);
                        }
                    }

                    // 检查多个文件
                    if (data.getClipData() != null) {
                        // Clip items are added only when they are not already present, so a URI
                        // returned both as data and as a clip item is passed once.
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri clipUri = data.getClipData().getItemAt(i).getUri();
                            if (clipUri != null && !uriList.contains(clipUri)) {
                                uriList.add(clipUri);
                            }
                        }
                    }

                    // 转换为数组
                    Uri[] uris = uriList.isEmpty() ? null : uriList.toArray(new Uri[0]);

                    // 如果有结果，处理URI权限
                    if (uris != null) {
                        ContentResolver contentResolver = getContentResolver();
                        for (Uri uri : uris) {
                            // Each URI's persistable-permission request is wrapped separately, so
                            // one failure does not block the rest or the delivery.
                            try {
                                // 尝试获取持久权限
                                contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                        // When the list is empty, nothing is delivered here, and the finally block
                        // answers with an empty array instead.
                        if (this.filePathCallback != null) {
                            this.filePathCallback.onReceiveValue(uris);
                        }
                        filePathCallback = null;
                    }
                } else {
                    if (this.filePathCallback != null) {
                        // Cancelling or returning no data delivers null.
                        this.filePathCallback.onReceiveValue(null);
                    }
                    filePathCallback = null;
                }
            } else
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
            if (this.filePathCallback != null) {
                this.filePathCallback.onReceiveValue(new Uri[0]);
            }

            filePathCallback = null;
        } finally {
            // Whatever path was taken, including a request code other than 1, any callback still
            // pending receives an empty array and is cleared, so it is answered at most once.
            if (this.filePathCallback != null) {
                this.filePathCallback.onReceiveValue(new Uri[0]);
            }

            filePathCallback = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (jsBridge != null) {
            // Lets the bridge react when the screen returns to the foreground.
            jsBridge.onNotificationResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (agentWeb != null) {
            // AgentWeb's teardown runs after super and is skipped when creation ended early
            // without a WebView.
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // At TRIM_MEMORY_MODERATE or above, the WebView's cache is cleared, including files on
        // disk; each step is null-checked because the screen may have closed early.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE && agentWeb != null) {
            WebCreator webCreator = agentWeb.getWebCreator();
            if (webCreator != null) {
                WebView webView = webCreator.getWebView();
                if (webView != null) {
                    webView.clearCache(true);
                }
            }
        }

    }
}
