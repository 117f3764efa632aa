/*
 * Shows a web page in an AgentWeb container inside a fragment and may follow it with a pop-up ad
 * dialog. getInstance stores the link in the arguments, and onCreateView inflates the layout that
 * the web view is attached to. The first onResume after a view is created builds the web view,
 * sets up bridges and settings, loads the link and schedules an ad fetch. Each later resume
 * fetches the ad again, reloading the page first if a login happened after setup. The flags
 * isFirstLoad and isNeedRefresh carry this state between the lifecycle callbacks and the login
 * subscriber.
 */
package com.rendalia.nok.ui.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.tencent.mmkv.MMKV
import com.umeng.umcrash.UMCrash
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.LocalLifeAdResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.empty.YbErrorPage
import com.rendalia.common.utils.permission.requestLocationPermission
import com.rendalia.nok.databinding.FragmentWebBinding
import com.rendalia.nok.ui.home.view.CommonAdDialog
import com.rendalia.nok.webview.JumpInterceptClient
import com.rendalia.nok.webview.QuekeJsBridge
import com.rendalia.nok.webview.WebNativeBridge
import com.rendalia.nok.webview.YbWebHelper
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import app.clipboard2.DateUtils2
import app.clipboard2.DownloadHandler
import app.event.LoginEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * 本地生活Fragment
 * 使用 AgentWeb 内核加载本地生活页面
 */
class LocalLifeFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun getInstance(link: String): LocalLifeFragment {
            // The link goes into the arguments rather than a field, so onResume and getAdData can
            // read it back after the fragment is recreated.
            val fragment = LocalLifeFragment()
            val bundle = Bundle()
            bundle.putString("link", link)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the one ad request in flight; it is disposed before a new request starts and in
     * onDestroy, so requests never pile up.
     */
    private var adDisposable: Disposable? = null

    override fun getScreenName(): String = "本地生活"

    private lateinit var binding: FragmentWebBinding

    private var mAgentWeb: AgentWeb? = null
    /**
     * Stays true until the first onResume has built the web view, and is set back to true in
     * onDestroyView so a new view gets a new web view.
     */
    private var isFirstLoad = true
    /**
     * Set only by login events that arrive after setup, and cleared by the next resume once it has
     * reloaded.
     */
    private var isNeedRefresh = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The web view belongs to this view's layout, so it is destroyed and dropped here;
        // resetting isFirstLoad makes the next onResume build it again into the new binding.
        mAgentWeb?.webLifeCycle?.onDestroy()
        mAgentWeb = null
        isFirstLoad = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // mAgentWeb is normally already null here because onDestroyView has run, so the real work
        // is disposing the ad subscription.
        mAgentWeb?.webLifeCycle?.onDestroy()

        // 取消广告请求
        adDisposable?.dispose()
    }

    /**
     * 监听登录状态变化
     */
    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        // Events before setup are ignored because the first load fetches the page anyway, and a
        // logout never triggers a reload.
        if (!isFirstLoad && !loginEvent.isLogout) {
            isNeedRefresh = true
        }
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }


    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            // 首次加载
            // 错误页面
            val errorPage = YbErrorPage(requireContext())
            errorPage.showError("", 0)
            // The retry lambda reads mAgentWeb when the button is clicked, so it works even though
            // the field is only assigned further down.
            errorPage.errorPageConfig.setOnButtonClick {
                mAgentWeb?.urlLoader?.reload()
            }

            // 构建 AgentWeb
            val preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llWeb, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(Color.parseColor("#7749FF"), 1)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setAgentWebUIController(JumpInterceptClient())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .setMainFrameErrorView(errorPage)
                .createAgentWeb()

            // preAgentWeb is still needed later, because the URL is loaded through its go call.
            mAgentWeb = preAgentWeb.get()

            // 配置 jsBridge
            mAgentWeb?.let { web ->
                web.jsInterfaceHolder.addJavaObject("android", WebNativeBridge(web, requireActivity(), null, null, "0"))
                // Page scripts reach these objects by the names "android" and "quekeApi".
                web.jsInterfaceHolder.addJavaObject("quekeApi", QuekeJsBridge(requireContext()))

                // WebView 设置
                val webSettings = web.agentWebSettings.webSettings
                // Zoom and every kind of file URL access are turned off, while DOM storage and the
                // default cache mode stay on.
                webSettings.apply {
                    useWideViewPort = true
                    domStorageEnabled = true
                    minimumFontSize = 8
                    defaultTextEncodingName = "UTF-8"
                    allowContentAccess = true
                    loadWithOverviewMode = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                    builtInZoomControls = false
                    setSupportZoom(false)
                    allowFileAccess = false
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                }

                // 关闭 WebView 的越界滚动效果
                web.webCreator.webView.overScrollMode = View.OVER_SCROLL_NEVER

                // 在 UA 中追加标记
                val userAgentString = webSettings.userAgentString
                // Appends a token to the existing user agent instead of replacing it, so the
                // default fields are kept.
                webSettings.userAgentString = "$userAgentString newyuebuy"

                // 调试模式开启 WebView 调试
                if (YbBaseApplication.getInstance().isDebugMode) {
                    // This switch applies to every WebView in the process, and it is only turned
                    // on in debug mode.
                    WebView.setWebContentsDebuggingEnabled(true)
                }

                // 下载监听
                web.webCreator.webView.setDownloadListener(DownloadHandler(requireContext()))

                // 友盟崩溃统计 JS 桥接
                try {
                    // If the crash-reporting bridge fails, the error is only printed and page
                    // setup carries on.
                    UMCrash.enableJavaScriptBridge(web.webCreator.webView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 加载URL
                val url = this.arguments?.getString("link")
                // When there is no link, nothing loads and no ad fetch is scheduled, but
                // isFirstLoad is still cleared below.
                if (!url.isNullOrEmpty()) {
                    preAgentWeb.go(url)

                    // 延迟后获取广告数据
                    lifecycleScope.launch {
                        // The delay runs in lifecycleScope, so it is cancelled if the fragment is
                        // destroyed before the 3300 ms are up.
                        delay(3300)
                        getAdData()
                    }
                }
            }

            // This is cleared even when no link was given, so setup runs once per fragment
            // view and later resumes only fetch ads.
            isFirstLoad = false
        } else {
            // 非首次加载
            if (isNeedRefresh) {
                // Both branches fetch the ad; a pending refresh reloads the page first and clears
                // the flag, so each login causes at most one reload.
                mAgentWeb?.urlLoader?.reload()
                isNeedRefresh = false

                getAdData()
            } else {
                getAdData()
            }
        }
    }

    /**
     * WebViewClient实现
     */
    private class LocalWebViewClient : WebViewClient() {

        /**
         * Requests that YbWebHelper picks out are answered by its interceptRequest, and all others
         * get the default handling.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // 拦截特定请求
            return if (YbWebHelper.shouldIntercept(request)) {
                YbWebHelper.interceptRequest(request)
            } else {
                super.shouldInterceptRequest(view, request)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // When the default handling takes over the navigation, the delegate's private
            // mCallback field is set to null by reflection. If that field is missing, the error is
            // ignored and the result is returned unchanged.
            val result = super.shouldOverrideUrlLoading(view, request)

            if (result) {
                val webViewClient = this.delegate
                if (webViewClient != null) {
                    try {
                        val declaredField = webViewClient.javaClass.getDeclaredField("mCallback")
                        declaredField.isAccessible = true
                        declaredField.set(webViewClient, null)
                    } catch (e: Exception) {
                        // 忽略
                    }
                }
            }
            return result
        }
    }

    /**
     * WebChromeClient实现
     * 处理网站的定位权限请求
     */
    private val mWebChromeClient = object : WebChromeClient() {
        // The first callback answers the page with deny and does not retain it; the second allows
        // access and retains the grant for that origin.
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            // 请求位置权限
            requestLocationPermission(
                requireContext(),
                { callback.invoke(origin, false, false) },
                { callback.invoke(origin, true, true) }
            )
        }
    }

    /**
     * 本地WebViewClient实例
     */
    private val mWebViewClient: WebViewClient = LocalWebViewClient()

    /**
     * 获取广告数据
     */
    private fun getAdData() {
        // 检查弹窗限制
        var time = 0L
        try {
            // If the value is missing or the read fails, time stays 0.
            time = MMKV.defaultMMKV().getLong("local_pop_time", 0L)
        } catch (e: Exception) {
            // 忽略
        }
        // The fetch is skipped unless server time is later than the stored time. For example, a
        // stored 1000 with a server time of 900 gives -100, which returns; a stored 0 lets any
        // positive server time through.
        if (DateUtils2.getServerTime() - time <= 0L) {
            return
        }

        var id = ""
        try {
            // A missing value or a failed read both leave an empty id.
            id = MMKV.defaultMMKV().getString("local_pop_id", "") ?: ""
        } catch (e: Exception) {
            // 忽略
        }

        // Disposing the previous request keeps quick repeated resumes from opening several
        // dialogs.
        adDisposable?.dispose()
        // The page parameter is the same link the fragment loaded, or empty if it has none.
        val page = arguments?.getString("link") ?: ""

        // The dialog opens only when the result has data; request errors are swallowed without
        // retry.
        adDisposable =
            ApiClient.getInstance()
                .rxRequest(
                    "/api/localLife/popAd", mapOf(
                        "media_id" to id,
                        "page" to page
                    ), LocalLifeAdResult::class.java
                ).subscribe(Consumer { result ->
                    result.data?.let { data ->
                        CommonAdDialog.show(
                            requireActivity(),
                            data,
                            "local",
                            false
                        )
                    }
                }, Consumer {
                    // 忽略错误
                })
    }
}
