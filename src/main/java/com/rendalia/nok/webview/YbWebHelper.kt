package com.rendalia.nok.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.clipboard2.DownloadHandler
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.tencent.mmkv.MMKV
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.RedirectData
import com.rendalia.common.list.empty.YbErrorPage
import org.json.JSONObject
import java.io.ByteArrayInputStream

/**
 * An AgentWeb page placed in a container of the host's layout, with the app's two JS bridges
 * ("android" and "quekeApi"), for pages other than WebViewActivity: the template pages of
 * WebDetailActivity and the AI tab of the search results. The companion holds the session's
 * web_proxy setting, by which WebViewClients hand page requests to the app's own HTTP client.
 */
class YbWebHelper(
    private val activity: FragmentActivity,
    private val redirectData: RedirectData? = null,
    private val callback: CallNativeCallback? = null,
    private val onTitle: ((String?) -> Unit)? = null,
    private val onPageReady: (() -> Unit)? = null,
) {

    private var agentWeb: AgentWeb? = null
    private var jsBridge: WebNativeBridge? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onPageReady?.invoke()
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return if (shouldIntercept(request)) interceptRequest(request) else super.shouldInterceptRequest(view, request)
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            onTitle?.invoke(title)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            valueCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?,
        ): Boolean {
            // The picked files come back through onActivityResult.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = valueCallback
            val intent = fileChooserParams?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
            activity.startActivityForResult(intent, FILE_CHOOSER_REQUEST)
            return true
        }
    }

    /**
     * Builds the web view inside parent. With loadUrl the page of redirectData's link opens at
     * once; otherwise the host loads later, through loadUrl or loadHtml.
     */
    fun initAgentWeb(parent: ViewGroup, loadUrl: Boolean) {
        val errorPage = YbErrorPage(activity)
        errorPage.showError("", 0)
        errorPage.errorPageConfig.setOnButtonClick { reload() }
        val preAgentWeb = AgentWeb.with(activity)
            .setAgentWebParent(parent, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(Color.parseColor("#7749FF"), 1)
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .setMainFrameErrorView(errorPage)
            .setAgentWebUIController(JumpInterceptClient())
            .createAgentWeb()
        val web = preAgentWeb.get() ?: return
        agentWeb = web
        val bridge = WebNativeBridge(web, activity, callback, redirectData, redirectData?.needInterceptClipboard ?: "0")
        jsBridge = bridge
        web.jsInterfaceHolder.addJavaObject("android", bridge)
        web.jsInterfaceHolder.addJavaObject("quekeApi", QuekeJsBridge(activity))
        web.agentWebSettings.webSettings.apply {
            useWideViewPort = true
            domStorageEnabled = true
            defaultTextEncodingName = "UTF-8"
            minimumFontSize = 8
            allowContentAccess = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            builtInZoomControls = false
            mediaPlaybackRequiresUserGesture = false
            setSupportZoom(false)
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            userAgentString += " newyuebuy"
        }
        web.webCreator.webView.overScrollMode = View.OVER_SCROLL_NEVER
        web.webCreator.webView.setDownloadListener(DownloadHandler(activity))
        if (YbBaseApplication.getInstance().isDebugMode || isWebDebugFlag()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                jsBridge?.onNotificationResume()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                agentWeb?.webLifeCycle?.onDestroy()
            }
        })
        if (loadUrl) {
            preAgentWeb.go(redirectData?.link)
        }
    }

    fun loadUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            agentWeb?.urlLoader?.loadUrl(url)
        }
    }

    /** Loads a page built by the app; relative links resolve against redirectData's link. */
    fun loadHtml(html: String) {
        agentWeb?.urlLoader?.loadDataWithBaseURL(redirectData?.link, html, "text/html", "utf-8", null)
    }

    fun reload() {
        agentWeb?.urlLoader?.reload()
    }

    /** Hands the page's render data to the loaded template, as the refreshPageData result. */
    fun sendPageData(renderData: String) {
        jsBridge?.refreshPageData(renderData)
    }

    /** True when the page reads the clipboard on resume, so the host keeps its status bar. */
    fun queryJsBridge(): Boolean = jsBridge?.checkKeywordOnResume() == true

    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean =
        agentWeb?.handleKeyEvent(keyCode, event) == true

    /** Goes back in the page's history, or closes the host when there is none. */
    fun finishIfCannotGoBack() {
        if (agentWeb?.back() != true) {
            activity.finish()
        }
    }

    /** Passes the file chooser's result to the page; other requests are not the helper's. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != FILE_CHOOSER_REQUEST) return
        val uris = if (resultCode == Activity.RESULT_OK) {
            android.webkit.WebChromeClient.FileChooserParams.parseResult(resultCode, data)
        } else {
            null
        }
        filePathCallback?.onReceiveValue(uris)
        filePathCallback = null
    }

    /** Lets a WebViewClient fetch page requests through the app when web_proxy asks for it. */
    interface WebResourceHelper {
        fun shouldIntercept(request: WebResourceRequest?): Boolean
        fun interceptRequest(request: WebResourceRequest?): WebResourceResponse?
    }

    companion object : WebResourceHelper {
        private const val FILE_CHOOSER_REQUEST = 1

        /** The config's web_proxy: "0" off, "1" proxied, "2" proxied and open to web debugging. */
        private var webProxy: String? = null
        private var webDebugFlag = false

        @JvmStatic
        fun setWebProxy(value: String?) {
            webProxy = value
        }

        /** The value set in this session, else the one stored with the last config. */
        @JvmStatic
        fun getWebProxy(): String? =
            webProxy ?: MMKV.defaultMMKV().getString("yb_web_proxy", "0").also { webProxy = it }

        @JvmStatic
        fun isWebDebugFlag(): Boolean = webDebugFlag

        /** Web views built afterwards allow remote debugging of their contents. */
        @JvmStatic
        fun setWebDebugFlag(flag: Boolean) {
            webDebugFlag = flag
        }

        /** Only http(s) GETs are proxied, so posted forms keep going through the web view. */
        override fun shouldIntercept(request: WebResourceRequest?): Boolean {
            val proxy = getWebProxy()
            if (request == null || (proxy != "1" && proxy != "2")) return false
            val scheme = request.url?.scheme
            return request.method.equals("GET", true) && (scheme == "http" || scheme == "https")
        }

        /** Fetches the request with ProxyRequestHelper; null lets the web view load it itself. */
        override fun interceptRequest(request: WebResourceRequest?): WebResourceResponse? {
            request ?: return null
            return try {
                val url = request.url.toString()
                val header = JSONObject(request.requestHeaders ?: emptyMap<String, String>())
                val bytes = ProxyRequestHelper.repWx(url, ByteArray(0), header, "GET")
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "text/html"
                WebResourceResponse(mimeType, "utf-8", ByteArrayInputStream(bytes))
            } catch (e: Exception) {
                null
            }
        }
    }
}
