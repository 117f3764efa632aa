/*
 * Hosts a web page given by a "link" argument inside an AgentWeb view, and shows a pop-up ad on a
 * time limit. The web view is built only on the first onResume, which also registers the JS
 * bridges, turns off file access, installs a download handler and loads the link. Later resumes
 * either reload the page, if a login event arrived in the meantime, or just ask for an ad.
 * getAdData keeps its timing and ad id in MMKV, so the show limit lasts across fragment instances.
 * onDestroy tears down the web view and cancels any ad request still pending.
 */
package com.rendalia.nok.ui.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.AgentWebUtils
import com.tencent.mmkv.MMKV
import com.umeng.umcrash.UMCrash
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.LocalLifeAdResult
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.empty.YbErrorPage
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.FragmentWebBinding
import com.rendalia.nok.ui.me.popup.MeAdDialog
import com.rendalia.nok.webview.WebNativeBridge
import com.rendalia.nok.webview.QuekeJsBridge


import ui.button.ButtonInfo

import cc.shinichi.library.tool.image.DownloadPictureUtil

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

import com.just.agentweb.AgentWebPermissions
import com.just.agentweb.WebChromeClient

import com.rendalia.common.utils.permission.requestStoragePermission
import app.clipboard2.MediaSaver
import app.event.LoginEvent

class HomeWebViewFragment : BaseFragment() {
    private lateinit var binding: FragmentWebBinding

    /**
     * Stays null until the first onResume builds the web view, so every use goes through a null
     * check.
     */
    private var mAgentWeb: AgentWeb? = null

    // 是否第一次加载 默认是第一次
    private var isFirstLoad = true

    // 是否需要刷新
    private var isNeedRefresh = false

    /**
     * 广告
     */
    private var adDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Disposing here stops a late ad reply from calling requireActivity after the fragment is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
        adDisposable?.dispose()
    }

    /**
     * 登录监听
     */
    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        // Only a login that arrives after the web view exists sets the flag; logouts are ignored.
        // The reload itself waits for the next onResume.
        if (!isFirstLoad && !loginEvent.isLogout) {
            isNeedRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            val loadingPage = YbErrorPage(requireContext())
            loadingPage.showError("", 0)
            // This lambda reads mAgentWeb when tapped, by which time it has been assigned below.
            loadingPage.errorPageConfig.setOnButtonClick {
                mAgentWeb?.urlLoader?.reload()
            }
            // 第一次加载 创建AgentWeb
            val preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llWeb, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(Color.parseColor("#6C52FA"), 1)
                .setWebChromeClient(mWebChromeClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .setMainFrameErrorView(loadingPage)
                .createAgentWeb()
            mAgentWeb = preAgentWeb.get()
            // webview JS交互
            mAgentWeb?.let {
                // The page's JavaScript can reach these two objects under the names "android" and
                // "quekeApi".
                val androidInterface = WebNativeBridge(it, requireActivity(), null, null, "0")
                mAgentWeb!!.jsInterfaceHolder.addJavaObject("android", androidInterface)
                mAgentWeb!!.jsInterfaceHolder.addJavaObject("quekeApi", QuekeJsBridge(requireContext()))
                val webSettings = mAgentWeb!!.agentWebSettings.webSettings
                webSettings.useWideViewPort = true
                webSettings.domStorageEnabled = true
                webSettings.defaultTextEncodingName = "UTF-8"
                webSettings.allowContentAccess = true
                webSettings.loadWithOverviewMode = true
                webSettings.cacheMode = WebSettings.LOAD_DEFAULT
                // 不显示缩放按钮
                webSettings.builtInZoomControls = false
                webSettings.setSupportZoom(false)
                // Together with the next two lines, this stops pages from reading local files or
                // using file URLs to reach other origins.
                webSettings.setAllowFileAccess(false)
                webSettings.allowFileAccessFromFileURLs = false
                webSettings.allowUniversalAccessFromFileURLs = false
                mAgentWeb!!.webCreator.webView.overScrollMode = View.OVER_SCROLL_NEVER // 去掉阴影
                // Appends a marker to the user agent, so the page can tell it is running in this
                // app.
                webSettings.userAgentString = webSettings.userAgentString + " newyuebuy"

                if (YbBaseApplication.getInstance().isDebugMode()) {
                    WebView.setWebContentsDebuggingEnabled(true)
                }
                // A URL ending in ".mp4" is saved as a video, and any other URL containing
                // "base64" is saved as a picture. All other downloads are ignored. Each save runs
                // only in the callback passed to requestStoragePermission.
                mAgentWeb!!.webCreator.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                    try {
                        if (url.endsWith(".mp4")) {
                            requestStoragePermission(requireActivity()) {
                                // 进行视频下载
                                MediaSaver.downloadVideo(url, requireActivity())
                            }
                        } else if (url.contains("base64")) {
                            requestStoragePermission(requireActivity()) {
                                // 保存base64图片
                                DownloadPictureUtil.saveBase64Picture(requireActivity(), url)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Wrapped in try so that a failure in the crash SDK does not stop the page
                    // from loading.
                    UMCrash.enableJavaScriptBridge(mAgentWeb!!.webCreator.webView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Set by getInstance. If the link is missing or empty, no page is loaded and no
                // delayed ad is requested.
                val link = arguments?.getString("link")
                if (!link.isNullOrEmpty()) {
                    preAgentWeb.go(link)
                    // 延迟加载广告
                    lifecycleScope.launch {
                        delay(3300)
                        getAdData()
                    }
                }
            }

            // Cleared even when no link was given, so later resumes never build a second web view.
            isFirstLoad = false
        } else {
            // 需要刷新时重新加载
            if (isNeedRefresh) {
                mAgentWeb?.urlLoader?.reload()
                isNeedRefresh = false
                getAdData()
            } else {
                // 加载广告
                getAdData()
            }
        }
    }

    /**
     * 请求弹窗广告
     */
    private fun getAdData() {
        // If MMKV cannot be read, the time falls back to 0, which lets the request go ahead.
        val nextShowTime = try { MMKV.defaultMMKV().getLong("local_pop_time", 0L) } catch (e: Exception) { 0L }
        // Stops while the current wall-clock time has not yet passed the stored next-show time.
        // With no stored value (0) the request always goes ahead.
        if (System.currentTimeMillis() - nextShowTime <= 0) return
        val id = try { MMKV.defaultMMKV().getString("local_pop_id", "") ?: "" } catch (e: Exception) { "" }
        // Cancels any earlier request, so no more than one ad request from this fragment is in
        // flight.
        adDisposable?.dispose()
        // The stored id goes out as media_id and the page link goes out as page. A null data field
        // in the reply shows nothing and leaves the stored values as they are.
        adDisposable = RetrofitManager.getInstance().requestSingle("/api/localLife/popAd", mapOf("media_id" to id, "page" to (arguments?.getString("link") ?: "")), LocalLifeAdResult::class.java).subscribe(Consumer {
            it.data?.let { adInfo ->
                MMKV.defaultMMKV().putLong("local_pop_time", System.currentTimeMillis() + (adInfo.user_pop_ad_cache ?: 0) * 60 * 1000).apply()
                MMKV.defaultMMKV().putString("local_pop_id", it.data?.id).apply()
                adInfo.screen_name = "生活"
                adInfo.mudule_name = "本地生活广告弹窗"
                MeAdDialog.show(requireActivity(), adInfo)
            }
        }, Consumer { })
    }

    /**
     * 定位权限
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        // If a location permission is still denied, the app's explanation dialog appears first.
        // The base AgentWeb handling runs only after "知道了" is tapped. Otherwise it runs at once.
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            val denyList = AgentWebUtils.getDeniedPermissions(
                requireActivity(),
                AgentWebPermissions.LOCATION
            )
            if (denyList.isNotEmpty()) {
                YbConfirmDialog.newInstance().apply {
                    title = "提示"
                    content = "我们需要获取您的定位权限，为您提供本地化的服务"
                    rightButtonInfo = ButtonInfo(
                        "知道了",
                        onViewClickListener = {
                            super.onGeolocationPermissionsShowPrompt(
                                origin,
                                callback
                            )
                        }
                    )
                }.show(childFragmentManager, "permission_dialog")
            } else {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }
    }

    override fun getScreenName() = "本地生活"

    /**
     * Opts into EventBus, which onLoginStatusChanged needs in order to receive LoginEvent.
     */
    override fun isNeedEventBus() = true

    companion object {
        /**
         * 获取实例
         */
        @JvmStatic
        fun getInstance(link: String): HomeWebViewFragment {
            // Stores the link under the "link" key, which onResume loads and getAdData sends as
            // the page value.
            return HomeWebViewFragment().apply {
                val args = Bundle()
                args.putString("link", link)
                arguments = args
            }
        }
    }
}
