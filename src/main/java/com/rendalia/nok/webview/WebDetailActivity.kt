/*
 * Hosts a routed web page that either loads the link from its redirect data directly or, when
 * there is no link, fetches an HTML template and render data by page id and loads them locally.
 * Per-page MMKV storage caches the template and its version, so a page whose cached version is
 * current renders at once while the network request runs. Once the JavaScript bridge reports
 * ready, render data is pushed through the helper, and data that arrives earlier is queued until
 * then. Page-side calls through callNative restyle the toolbar and add a right-hand menu button,
 * and the menu is rebuilt from the stored navigation parameters and feature flags.
 */
package com.rendalia.nok.webview

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.WebDetailResult
import com.rendalia.common.databinding.LayoutErrorPageContainerBinding
import com.rendalia.common.http.NetResult
import com.rendalia.common.http.request
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.getIntOrDefault
import com.rendalia.common.utils.getLongOrDefault
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.optStringOrNull
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.setStatusBarColorWithLightMode
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityWebViewBinding
import com.rendalia.nok.util.BrowseTaskHelper
import com.rendalia.nok.util.RedirectJumper
import app.appconfig.UserSession
import app.appinfo.AppInfoCache
import app.event.SignInTaskInfo
import app.clipboard2.ToastUtil
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.regex.Pattern
import config.EmptyConfig

@Route(path = "/app/web_detail")
class WebDetailActivity : BaseActivity(), CallNativeCallback {

    /**
     * Filled by ARouter from the "redirect_data" extra; the field must be a plain JVM field so the
     * injector can assign it.
     */
    @JvmField
    @Autowired(name = "redirect_data")
    var redirectData: RedirectData? = null

    private lateinit var binding: ActivityWebViewBinding
    /**
     * Bound lazily from the view stub by showLoading or showError, because a stub can be inflated
     * only once.
     */
    private var errorPageBinding: LayoutErrorPageContainerBinding? = null
    private var webHelper: YbWebHelper? = null
    /**
     * Last parameters from a "setNavBarRight" call; non-null switches the menu from the refresh
     * item to the custom button.
     */
    private var navBarParams: JSONObject? = null
    /**
     * Icon loaded for the custom button; it is attached to the next menu build only and then
     * cleared.
     */
    private var navIcon: Drawable? = null
    private var browseTask: SignInTaskInfo? = null
    private var browseTaskHelper: BrowseTaskHelper? = null
    private var pageId: String? = null
    /**
     * True once a cached template was loaded, so a failed request leaves that page up instead of
     * the error view.
     */
    private var renderedFromCache = false
    private var jsBridgeReady = false
    /**
     * Render data that arrived before the bridge was ready; flushed and cleared by
     * onJsBridgeReady.
     */
    private var pendingRenderData: String? = null
    private var webFeature: YbWebFeatureBean? = null

    override fun getPageName(): String {
        val activityName = redirectData?.link_title
        // An empty link title gives the base page name alone; otherwise the title is appended
        // after an underscore.
        return if (TextUtils.isEmpty(activityName)) "浏览器" else "浏览器_$activityName"
    }

    override fun initData() {
        super.initData()
        val link_val = redirectData?.link_val
        pageId = getStringValue(link_val, "page_id")
        // Without a page id nothing can be requested, so the activity closes.
        if (pageId.isNullOrEmpty()) {
            finish()
            return
        }
        val targetVer = link_val.getLongOrDefault("target_ver")
        // A page with no stored version reads as -1, so any requested target version newer than
        // that skips the cache.
        val clientVer = MMKV.mmkvWithID(pageId).decodeLong("client_ver", -1)
        val cachedHtml = MMKV.mmkvWithID(pageId).decodeString("template_html")

        // The cache is used only when it is at least as new as requested, e.g. target 3 with
        // stored 5, and render data came with the link; the placeholder token in the template is
        // replaced by that data.
        if (targetVer <= clientVer && !cachedHtml.isNullOrEmpty()) {
            val cachedRenderData = getStringValue(link_val, "render_data")
            if (!cachedRenderData.isNullOrEmpty()) {
                renderedFromCache = true
                webHelper?.loadHtml(cachedHtml.replace("yb_web_render_data", cachedRenderData))
            }
        }
        if (!renderedFromCache) {
            showLoading()
        }
        // The request runs even after a cache hit, sending the stored version so the server can
        // reply with render data only.
        lifecycleScope.launch {
            val params = mapOf(
                "page_id" to pageId,
                "ext_params" to getStringValue(link_val, "ext_params"),
                "client_ver" to clientVer,
            )
            when (val res = request("/api/html/getPage", WebDetailResult::class.java, params)) {
                is NetResult.Success -> {
                    val data = res.result.data
                    if (data != null) {
                        showContent()
                        val templateHtml = data.template_html
                        val renderData = data.render_data
                        // A full reply replaces the page and refreshes the cache; a missing or
                        // non-numeric server version is stored as 0, which forces a later full
                        // fetch.
                        if (!templateHtml.isNullOrEmpty() && !renderData.isNullOrEmpty()) {
                            val html = templateHtml.replace("yb_web_render_data", renderData)
                            webHelper?.loadHtml(html)
                            MMKV.mmkvWithID(pageId).encode("template_html", templateHtml)
                            MMKV.mmkvWithID(pageId).encode("client_ver", data.server_ver?.toLongOrNull() ?: 0L)
                        } else if (!renderData.isNullOrEmpty()) {
                            if (jsBridgeReady) {
                                webHelper?.sendPageData(renderData)
                            } else {
                                pendingRenderData = renderData
                            }
                        }
                    } else {
                        if (!renderedFromCache) showError()
                    }
                }
                is NetResult.Error -> {
                    if (!renderedFromCache) {
                        showError()
                        ToastUtil.show(res.errorMessage)
                    }
                }
            }
        }
    }

    override fun applyStatusBarDelayed() {
        // The base status bar handling is skipped while the helper reports an active bridge,
        // leaving the page's own styling in place.
        if (webHelper?.queryJsBridge() != true) {
            super.applyStatusBarDelayed()
        }
    }

    override fun callNative(action: String, params: JSONObject?) {
        if (action == "setNavBarRight") {
            navBarParams = params
            try {
                // With an icon URL the menu is rebuilt only after the 30 dp icon has loaded;
                // without one it is rebuilt at once with a text item.
                if (navBarParams?.has("icon_url") == true) {
                    val iconUrl = navBarParams?.getString("icon_url")
                    val size = dpToPxInt(30)
                    Glide.with(this)
                        .asDrawable()
                        .load(iconUrl)
                        .override(size) // 压缩尺寸
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?,
                            ) {
                                navIcon = resource
                                invalidateOptionsMenu()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                } else {
                    invalidateOptionsMenu()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (action == "setToolbarStyle" && params != null) {
            try {
                val feature = YbWebFeatureBean().apply {
                    // The toolbar layout arrives as a string; a non-numeric value throws, the
                    // exception is swallowed and no style is applied.
                    this.tl = params.optStringOrNull("tl")?.toInt() ?: 0
                    this.tc = params.optStringOrNull("tc")
                }
                applyFeature(feature)
            } catch (_: Exception) {
            }
        }
    }

    private fun setupCloseButton() {
        var showCloseBtn = ""
        // The link_val key takes priority; otherwise the link text is scanned, and the pattern
        // captures exactly one character after "show_close_btn=", so "show_close_btn=1&x=2" yields
        // "1".
        if (redirectData?.link_val?.containsKey("show_close_btn") == true) {
            showCloseBtn = getStringValue(redirectData?.link_val, "show_close_btn")
        } else if (redirectData?.link?.contains("show_close_btn") == true) {
            val pattern = Pattern.compile("show_close_btn=(.)")
            val matcher = pattern.matcher(redirectData?.link ?: "")
            if (matcher.find()) {
                showCloseBtn = matcher.group(1)
            }
        }
        if ("1" == showCloseBtn) {
            binding.ivWebClose.visibility = View.VISIBLE
            setDebouncedClickListener(binding.ivWebClose) { finish() }
        } else {
            binding.ivWebClose.visibility = View.GONE
        }
    }

    private fun applyFeature(feature: YbWebFeatureBean) {
        this.webFeature = feature
        // Layout 0 shows the toolbar, 2 and 4 hide it; any other value is stored but changes no
        // views.
        when (feature.tl) {
            0 -> {
                binding.toolbar.visibility = View.VISIBLE
                var barColor: Int = Color.WHITE
                // The toolbar background changes only when a color string is given, but the status
                // bar always gets a color, white by default.
                feature.tc?.takeIf { it.isNotEmpty() }?.let { tcStr ->
                    barColor = tcStr.parseColorOrDefault()
                    binding.toolbar.setBackgroundColor(barColor)
                }
                setStatusBarColorWithLightMode(false, barColor)
            }

            2 -> {
                binding.toolbar.visibility = View.GONE
                setStatusBarColorWithLightMode(true, Color.TRANSPARENT)
                // With the toolbar hidden and a transparent status bar, the web container is
                // padded at the bottom by the larger of keyboard and navigation bar insets so
                // content stays above them.
                ViewCompat.setOnApplyWindowInsetsListener(binding.llWeb) { v, insets ->
                    val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars())
                    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeInsets.bottom)
                    insets
                }
            }

            4 -> {
                binding.toolbar.visibility = View.GONE
                setStatusBarColorWithLightMode(
                    false,
                    feature.tc?.takeIf { it.isNotEmpty() }?.let { it.parseColorOrDefault() } ?: Color.WHITE,
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the helper can complete page-started flows such as file choosing that
        // return here.
        webHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        // Back in the toolbar goes to the previous web page first and closes only when there is no
        // history.
        binding.toolbar.setNavigationOnClickListener { webHelper?.finishIfCannotGoBack() }
        // The feature is applied before the helper exists, so toolbar and status bar are set from
        // the link before any page loads.
        applyFeature(parseWebFeature())
        setupCloseButton()
        webHelper = YbWebHelper(
            this,
            redirectData,
            this,
            { title: String? -> setTitleText(title) },
            { onJsBridgeReady() }
        )
        // A non-empty link means the helper loads the URL itself; otherwise initData below fetches
        // the template.
        val loadUrl = !redirectData?.link.isNullOrEmpty()
        webHelper?.initAgentWeb(binding.llWeb, loadUrl)
        try {
            browseTask = RedirectJumper.buildBrowseParams(redirectData?.link_val, null)
            // A browse task is tracked only with a positive browse time and a task serial; a parse
            // failure just leaves tracking off.
            if ((browseTask?.browseTime ?: 0) > 0 && browseTask?.taskSn.isNullOrEmpty().not()) {
                browseTaskHelper = BrowseTaskHelper(browseTask)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!loadUrl) {
            initData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only layout 0 keeps the toolbar visible, so every other layout shows no menu.
        if (webFeature?.tl != 0) return false
        if (navBarParams != null) {
            try {
                val title = if (navBarParams?.has("title") == true) navBarParams?.getString("title") else ""
                menu.add(Menu.NONE, 1, 0, title).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    navIcon?.let {
                        icon = it
                        // Clearing the icon means a later rebuild without a fresh load shows the
                        // title only.
                        navIcon = null
                    }
                }
                // The custom button replaces the refresh item.
                menu.removeItem(R.id.action_refresh)
            } catch (_: Exception) {
            }
        } else {
            if (webFeature?.sm == 1) {
                menuInflater.inflate(R.menu.menu_refresh, menu)
            }
        }
        return true
    }

    // 手机客户键盘事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (webHelper?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> {
                try {
                    // A missing "redirect_data" object throws a JSON exception that is caught, so
                    // the tap does nothing.
                    val jsonObject = navBarParams?.getJSONObject("redirect_data").toString()
                    val redirectData = createGson(null).fromJson<RedirectData>(jsonObject, RedirectData::class.java)
                    RedirectJumper.redirectWithLogin(this, redirectData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.action_refresh -> {
                // A visible web container means a page is showing and can reload itself; otherwise
                // the template fetch is repeated.
                val useWebView = (binding.llWeb.visibility == View.VISIBLE)
                if (useWebView) {
                    webHelper?.reload()
                }
                else {
                    showLoading()
                    initData()
                }
            }

            else -> {}
        }
        // The base handler runs for every item and the tap is reported to analytics afterwards.
        return super.onOptionsItemSelected(item).also {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        }
    }

    private fun onJsBridgeReady() {
        // The browse task overlay appears only once the bridge can talk to the page.
        browseTaskHelper?.showBrowseTask(binding.vsBrowseTask, this)
        jsBridgeReady = true
        // 发送待处理的渲染数据
        pendingRenderData?.takeIf { it.isNotEmpty() }?.let { renderData ->
            webHelper?.sendPageData(renderData)
            pendingRenderData = null
        }
    }

    private fun setTitleText(title: String?) {
        binding.title.text = title
        // 新人专享免单与零元购页面的引导逻辑
        if (title == "新人专享免单" || title == "零元购" || title == "0元购邀新") {
            UserSession.setHomeFreeGuideShown()
            // 检测是否已弹过引导
            val isFreeGuideShown = AppInfoCache.isFreeGuideShown()
            // 检测当前链接是否包含浏览时长参数
            val hasBrowseTime = redirectData?.link?.contains("browse_time") == true
            if (!isFreeGuideShown && !hasBrowseTime) {
                // 标记为已弹窗
                AppInfoCache.markFreeGuideShown()
                // 跳转到引导页
                val intent = Intent(this, FreeGuideActivity::class.java)
                // Started without a transition so the guide appears over the page directly.
                startActivity(intent)
                // 执行无动画效果
                overridePendingTransition(0, 0)
            }
        }
    }

    private fun parseWebFeature(): YbWebFeatureBean {
        if (redirectData?.link.isNullOrEmpty().not()) {
            // The lazy match ends at the first closing brace, so only a flat JSON object after
            // "yb_feature=" parses; no match or bad JSON gives default values.
            val regex = Regex("yb_feature=(\\{.*?\\})")
            val matchResult = regex.find(redirectData?.link ?: "")
            return try {
                val json = matchResult?.groupValues?.getOrNull(1)
                json?.let { createGson().fromJson(it, YbWebFeatureBean::class.java) } ?: YbWebFeatureBean()
            } catch (_: Exception) {
                YbWebFeatureBean()
            }
        } else {
            val link_val = redirectData?.link_val
            val sm = link_val.getIntOrDefault("sm", 0)
            // Without a link the toolbar layout defaults to 2, hidden, while the refresh menu
            // defaults to off.
            val tl = link_val.getIntOrDefault("tl", 2)
            val tc = getStringValue(link_val, "tc")
            return YbWebFeatureBean().apply {
                this.sm = sm
                this.tl = tl
                this.tc = tc
            }
        }
    }

    private fun showContent() {
        // Safe before the error view exists, since the null binding skips the first step.
        errorPageBinding?.root?.visibility = View.GONE
        binding.llWeb.visibility = View.VISIBLE
    }

    override fun showLoading() {
        // The stub is inflated on first use and the binding is then reused by both this method and
        // showError.
        if (errorPageBinding == null) {
            errorPageBinding = LayoutErrorPageContainerBinding.bind(binding.vsErrorPage.inflate())
        }
        errorPageBinding?.root?.showLoading()
        errorPageBinding?.root?.visibility = View.VISIBLE
        binding.llWeb.visibility = View.GONE
    }

    private fun showError() {
        if (errorPageBinding == null) {
            errorPageBinding = LayoutErrorPageContainerBinding.bind(binding.vsErrorPage.inflate())
        }
        errorPageBinding?.root?.apply {
            // A fresh config is set on each error so its button retries through retryLoad.
            errorPageConfig = EmptyConfig().apply {
                setOnButtonClick { retryLoad(it) }
            }
        }
        errorPageBinding?.root?.showError()
        errorPageBinding?.root?.visibility = View.VISIBLE
        binding.llWeb.visibility = View.GONE
    }

    /**
     * The button argument is ignored; a retry simply repeats the loading state and the fetch.
     */
    private fun retryLoad(s: String?) {
        showLoading()
        initData()
    }

    override fun isNeedImmersiveStatusBar(): Boolean = false
}
