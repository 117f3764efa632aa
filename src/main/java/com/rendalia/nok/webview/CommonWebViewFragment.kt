/*
 * Hosts a single web page in an AgentWeb view that is built on the first onResume, not in
 * onCreateView, and loads the link passed in through getInstance. On that first resume it places
 * the view inside binding.llWeb and attaches an error page with a retry button. It then registers
 * two JavaScript bridge objects, tunes the WebSettings and starts loading the link. A login event
 * that arrives after the first load marks the page stale, and the next onResume reloads it once.
 * Geolocation requests from the page go through the app's runtime location permission flow before
 * they are answered.
 */
package com.rendalia.nok.webview

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import app.clipboard2.DownloadHandler
import app.event.LoginEvent
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.umeng.umcrash.UMCrash
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.list.empty.YbErrorPage
import com.rendalia.common.utils.permission.requestLocationPermission
import com.rendalia.nok.databinding.FragmentWebBinding
import com.just.agentweb.WebChromeClient
import org.greenrobot.eventbus.Subscribe

class CommonWebViewFragment : BaseFragment() {

    private var mAgentWeb: AgentWeb? = null
    /**
     * Stays true until the first onResume builds the web view, and until then it also stops login
     * events from scheduling a reload.
     */
    private var isFirstLoad = true
    /**
     * Set by a login event, then read and cleared by the next onResume.
     */
    private var isNeedRefresh = false
    private lateinit var binding: FragmentWebBinding

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            // The page's geolocation request is answered only after the permission result arrives;
            // on grant the origin is retained past the current page, on denial nothing is
            // retained.
            requireContext().requestLocationPermission(onDenied = {
                callback.invoke(origin, false, false)
            }, onGranted = {
                callback.invoke(origin, true, true)
            })
        }
    }

    override fun getScreenName(): String = ""
    override fun isNeedEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Stores the URL under the "link" argument key, which onResume reads on its first run; a
         * null or empty link builds the view without loading anything.
         */
        @JvmStatic
        fun getInstance(link: String): CommonWebViewFragment = CommonWebViewFragment().apply {
            arguments = Bundle().apply {
                putString("link", link)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards destruction to the web view lifecycle; this is skipped if onResume never ran
        // and no view was built.
        mAgentWeb?.let {
            it.webLifeCycle?.onDestroy()
        }
    }

    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        // Only a login, not a logout, after the page is built schedules a refresh; for example, a
        // login while another screen covers this one makes the page reload when it returns.
        if (!isFirstLoad && !loginEvent.isLogout) {
            isNeedRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            // Shown when the main frame fails to load; its button reloads the current URL through
            // the same AgentWeb instance.
            val errorPerPage = YbErrorPage(requireContext())
            errorPerPage.showError("", 0)
            errorPerPage.errorPageConfig.setOnButtonClick {
                mAgentWeb?.urlLoader?.reload()
            }
            val preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    binding.llWeb, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
                .useDefaultIndicator(Color.parseColor("#7749FF"), 1)
                .setWebChromeClient(mWebChromeClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .setMainFrameErrorView(errorPerPage)
                .createAgentWeb()
            // If get() yields null, no bridges, settings or URL load are applied, yet isFirstLoad
            // is still cleared below, so the build is not retried.
            mAgentWeb = preAgentWeb.get().apply {
                if (this != null) {
                    // Exposes two native objects to page scripts under the names android and
                    // quekeApi, added before go starts loading the link.
                    jsInterfaceHolder.addJavaObject(
                        "android",
                        WebNativeBridge(this, requireActivity(), null, null, "0")
                    )
                    jsInterfaceHolder
                        .addJavaObject(
                            "quekeApi",
                            QuekeJsBridge(requireContext())
                        )
                    agentWebSettings.webSettings.apply {
                        useWideViewPort = true
                        domStorageEnabled = true
                        minimumFontSize = 8
                        defaultTextEncodingName = "UTF-8"
                        allowContentAccess = true
                        loadWithOverviewMode = true
                        cacheMode = WebSettings.LOAD_DEFAULT
                        builtInZoomControls = false
                        setSupportZoom(false)
                        // File access from pages and from file URLs stays off, while content
                        // provider access stays allowed.
                        allowFileAccess = false
                        allowFileAccessFromFileURLs = false
                        allowUniversalAccessFromFileURLs = false
                        webCreator.webView
                            .overScrollMode = View.OVER_SCROLL_NEVER
                        // Appends a marker to the default user agent, which is then sent in the
                        // User-Agent header of each page request.
                        userAgentString += " newyuebuy"
                        // Remote debugging of web contents is switched on process-wide, and only
                        // when the application reports debug mode.
                        if (YbBaseApplication.getInstance().isDebugMode) {
                            WebView.setWebContentsDebuggingEnabled(true)
                        }
                    }

                    webCreator.webView.setDownloadListener(DownloadHandler(requireContext()))
                    // A failure to hook the crash SDK's JavaScript bridge is printed and does not
                    // stop the link from loading.
                    try {
                        UMCrash.enableJavaScriptBridge(webCreator.webView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val url = arguments?.getString("link")
                    if (!url.isNullOrEmpty()) {
                        preAgentWeb.go(url)
                    }
                }
            }
            // Cleared even when no URL was loaded, so the build runs once per fragment instance.
            isFirstLoad = false
        } else if (isNeedRefresh) {
            // Several logins before the next resume still cause a single reload, because the flag
            // is cleared here.
            mAgentWeb?.urlLoader?.reload()
            isNeedRefresh = false
        }
    }
}
