/*
 * Shows one report detail page, whose id comes from routed redirect data, and renders its
 * server-built HTML in an AgentWeb WebView under a toolbar that fades in as the page scrolls.
 * onCreate runs initView, which builds the WebView, the JS bridges and the bottom bar, before
 * initListeners reads the id and starts loadBaoliaoDetail; that order matters because the load
 * writes into agentWeb. The page's scripts reach native code through callNative, which starts
 * report, price-history, shop-link and shop-goods requests. Responses update the shared
 * baoliaoInfo and attitudeData, and each request kind keeps its own Disposable, which is disposed
 * before a new request and again in onDestroy.
 */
package com.rendalia.nok.ui.baoliao

import app.api.ApiUrls
import android.os.Build
import android.os.Bundle
import android.graphics.Color
import android.util.Base64
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.umeng.umcrash.UMCrash
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.AttitudeData
import com.rendalia.common.data.AttitudeDataResult
import com.rendalia.common.data.BaoliaoDetailDataResult
import com.rendalia.common.data.BaoliaoInfo
import com.rendalia.common.data.BaoliaoReportReasonDataResult
import com.rendalia.common.data.HistoryPriceResult
import com.rendalia.common.data.ProductListResult
import com.rendalia.common.data.ProductShopResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.empty.YbErrorPage
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityBaoliaoDetailBinding
import com.rendalia.nok.ui.baoliao.dialog.BaoliaoReportDialog
import com.rendalia.nok.ui.baoliao.dialog.PriceHistoryDialog
import com.rendalia.nok.util.ProductJumpHelper
import com.rendalia.nok.util.ShareHelper
import com.rendalia.nok.webview.CallNativeCallback
import com.rendalia.nok.webview.QuekeJsBridge
import com.rendalia.nok.webview.WebNativeBridge
import app.appconfig.UserSession
import app.clipboard2.ClipboardHelper
import app.clipboard2.DownloadHandler
import app.clipboard2.ToastUtil
import app.event.LoginEvent
import api.ApiResult
import io.reactivex.rxjava3.disposables.Disposable
import navigation.RedirectNavigator
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import ui.button.ButtonInfo

@Route(path = "/app/baoliao_detail")
class BaoliaoDetailActivity : BaseActivity(), CallNativeCallback {
    private lateinit var binding: ActivityBaoliaoDetailBinding
    private lateinit var agentWeb: AgentWeb

    @Autowired(name = "redirect_data")
    lateinit var redirectData: RedirectData

    lateinit var baoliaoId: String
    /**
     * Set from the detail response; the buy button reads buy_link from it and gets null until the
     * first load succeeds.
     */
    var baoliaoInfo: BaoliaoInfo? = null
    /**
     * Replaced by both the detail load and every attitude response; the worth/unworth click
     * handlers read its current states to decide whether the next request sets or clears.
     */
    var attitudeData: AttitudeData? = null

    private var jsBridge: WebNativeBridge? = null

    // rx
    private var shareDisposable: Disposable? = null
    private var reportInfoDisposable: Disposable? = null
    private var attitudeDisposable: Disposable? = null
    private var reportReasonDisposable: Disposable? = null
    private var historyPriceDisposable: Disposable? = null
    private var shopGoodsDisposable: Disposable? = null
    private var shopLinkDisposable: Disposable? = null

    /**
     * Scroll distance over which the toolbar background goes from transparent to opaque white; see
     * the scroll listener in initView.
     */
    private val scrollThreshold = dpToPxInt(150)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaoliaoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        // Navigation first walks back through the WebView history and only closes the screen when
        // there is no earlier page.
        binding.toolbar.setNavigationOnClickListener { if (!agentWeb.back()) finish() }
        initView()
        initListeners()
    }

    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        // A login change can alter per-user fields such as collect_state, so the whole detail is
        // fetched again with the current session.
        loadBaoliaoDetail()
    }

    private fun loadBaoliaoDetail() {
        // Cancels any earlier detail request so a late response cannot overwrite a newer one, for
        // example after a login event followed by an error-retry tap.
        reportInfoDisposable?.dispose()
        binding.contentPage.showLoading()
        val params = mutableMapOf<String, String>().apply {
            put("id", baoliaoId)
        }
        reportInfoDisposable = ApiClient.getInstance()
            .rxRequest(
                "/api/InsiderReport/insiderReportInfo",
                params,
                BaoliaoDetailDataResult::class.java
            )
            .subscribe({
                hideProgressView()
                // Content is shown only when both data and baoliao_info are present; any other
                // success body is treated the same as a network error and shows the retry page.
                if (it?.data != null && it.data?.baoliao_info != null) {
                    binding.contentPage.showContent()
                    baoliaoInfo = it.data?.baoliao_info
                    attitudeData = baoliaoInfo?.attitude_info
                    // The bottom bar starts INVISIBLE in initView and appears only once real
                    // counts are bound here.
                    binding.llBottom.visibility = View.VISIBLE
                    binding.tvZan.text = attitudeData?.attitude_rate
                    binding.tvWorth.text = attitudeData?.praise_count
                    binding.tvUnWorth.text = attitudeData?.trample_count
                    // collect_state "1" marks the item as collected; the collect click handler
                    // later reads this checked flag to choose the opposite state.
                    binding.ctvCollect.isChecked = attitudeData?.collect_state == "1"
                    binding.ctvCollect.text = "收藏 ${attitudeData?.collect_count.orEmpty()}"
                    // load html
                    val html = it.data!!.html
                    // The HTML is base64-encoded so loadData can be told the data is "base64",
                    // which keeps characters such as '#' or '%' in the markup from being read as
                    // URL syntax.
                    val base64EncodedHtml = Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
                    agentWeb.urlLoader.loadData(base64EncodedHtml, "text/html", "base64")
                } else {
                    binding.contentPage.showError()
                }
            }, {
                hideProgressView()
                binding.contentPage.showError()
            })
    }

    private fun loadHistoryPrice(qudao: String, goodsId: String, goodsSign: String) {
        showProgressView()
        historyPriceDisposable?.dispose()
        val params = mutableMapOf<String, String>().apply {
            put("qudao", qudao)
            put("goods_id", goodsId)
            put("goods_sign", goodsSign)
            // request_from is sent as a fixed "3" with every price-history request.
            put("request_from", "3")
        }
        historyPriceDisposable = ApiClient.getInstance()
            .rxRequest(
                "/api/compare/trace_v2",
                params,
                HistoryPriceResult::class.java
            )
            .subscribe({
                hideProgressView()
                if (it?.data == null) {
                    ToastUtil.show("网络异常，请重试")
                } else {
                    // Only a non-null data payload opens the price history bottom sheet; a null
                    // body gets the same toast as a failed request.
                    val opsDialog: YbBottomDialogFragment = PriceHistoryDialog.newInstance(it.data!!)
                    opsDialog.show(supportFragmentManager, "price_history")
                }
            }, {
                hideProgressView()
                ToastUtil.show("网络异常，请重试")
            })
    }

    /**
     * type picks the attitude ("1" worth, "2" unworth, "3" collect, as sent by the click handlers)
     * and state is "1" to set or "2" to clear it. For example, tapping worth when praise_state is
     * "1" sends type "1", state "2".
     */
    private fun postAttitude(type: String, state: String) {
        attitudeDisposable?.dispose()
        val params = mutableMapOf<String, String>().apply {
            put("id", baoliaoId)
            put("type", type)
            put("state", state)
        }
        attitudeDisposable = ApiClient.getInstance()
            .rxRequest(
                "/api/InsiderReport/insiderReportAttitude",
                params,
                AttitudeDataResult::class.java
            )
            .subscribe({
                if (it?.data == null) {
                    ToastUtil.show("网络异常，请重试")
                } else {
                    // A server message, when present, is shown before the new counts are bound.
                    if (!it.data?.message.isNullOrEmpty()) {
                        ToastUtil.show(it.data?.message)
                    }
                    attitudeData = it.data
                    binding.tvZan.text = attitudeData?.attitude_rate
                    binding.tvWorth.text = attitudeData?.praise_count
                    binding.tvUnWorth.text = attitudeData?.trample_count
                    binding.ctvCollect.isChecked = attitudeData?.collect_state == "1"
                    binding.ctvCollect.text = "收藏 ${attitudeData?.collect_count.orEmpty()}"
                    // 点赞/踩有动画，延迟处理
                    binding.llBottom.postDelayed({
                        // praise_state "1" draws the highlighted thumb with the clicked CSS class;
                        // any other value restores the plain icon. Both branches print the new
                        // praise_count.
                        if (attitudeData?.praise_state == "1") {// 点赞了
                            val req = """
                                javascript:document.getElementById('praise_utr_$baoliaoId').innerHTML = '<div class="prise_icos_zan" style="background-position:-2487px -488px"></div><div class="prise_num_zan prise_num_zan_clk yb_cmm_uptina">赞(${attitudeData?.praise_count})</div>';
                            """.trimIndent()
                            agentWeb.webCreator.webView.loadUrl(req)
                        } else {
                            val req = """
                                javascript:document.getElementById('praise_utr_$baoliaoId').innerHTML = '<div class="prise_icos_zan" style="background-position:unset"></div><div class="prise_num_zan yb_cmm_uptina">赞(${attitudeData?.praise_count})</div>';
                            """.trimIndent()
                            agentWeb.webCreator.webView.loadUrl(req)
                        }
                        // The trample element follows the same rule: trample_state "1" gets the
                        // highlighted icon, any other value the plain one, each with
                        // trample_count.
                        if (attitudeData?.trample_state == "1") {// 踩了
                            val req = """
                                javascript:document.getElementById('trample_utr_$baoliaoId').innerHTML = '<div class="prise_icos_cai" style="background-position:-2487px -746px;"></div><div class="prise_num_cai prise_num_cai_clk yb_cmm_downtina">踩(${attitudeData?.trample_count})</div>';
                            """.trimIndent()
                            agentWeb.webCreator.webView.loadUrl(req)
                        } else {
                            val req = """
                                javascript:document.getElementById('trample_utr_$baoliaoId').innerHTML = '<div class="prise_icos_cai"></div><div class="prise_num_cai yb_cmm_downtina">踩(${attitudeData?.trample_count})</div>';
                            """.trimIndent()
                            agentWeb.webCreator.webView.loadUrl(req)
                        }
                    }, 10L)
                }
            }, {
                ToastUtil.show("网络异常，请重试")
            })
    }

    private fun loadComplainReasons(ids: String) {
        reportReasonDisposable?.dispose()
        val params = mutableMapOf<String, String>().apply {
            put("ids", ids)
        }
        // Only one reasons request is kept; a second report tap disposes the first before it can
        // open a dialog.
        reportReasonDisposable = ApiClient.getInstance()
            .rxRequest(
                "/api/InsiderReport/insiderReportComplainReason",
                params,
                BaoliaoReportReasonDataResult::class.java
            )
            .subscribe({
                if (it?.data == null) {
                    ToastUtil.show("网络异常，请重试")
                } else {
                    // Report reasons come from the server; BaoliaoReportDialog lets the user pick
                    // one and submits the complaint for the same id.
                    BaoliaoReportDialog.newInstance(ids, it.data!!.map { reason -> reason.name })
                        .show(supportFragmentManager, "report_tag")
                }
            }, {
                ToastUtil.show("网络异常，请重试")
            })
    }

    private fun loadShopLink(qudao: String, shopId: String, shopName: String) {
        shopLinkDisposable?.dispose()
        // No progress view is shown before this request, but both outcomes call hideProgressView.
        shopLinkDisposable = ApiClient.getInstance().rxRequest(
            "/api/goods/shopLink",
            mutableMapOf<String, String>().apply {
                put("qudao", qudao)
                put("shop_id", shopId)
                put("shop_name", shopName)
            },
            ProductShopResult::class.java
        ).subscribe({
            hideProgressView()
            // The shop command is copied to the clipboard only when it is non-empty; an empty one
            // finishes silently with no toast.
            if (it.data.shop_kl.isNotEmpty()) {
                ClipboardHelper.copyToClipboard(this, it.data.shop_kl)
                ToastUtil.show("复制成功")
            }
        }, {
            hideProgressView()
            ToastUtil.show(it.message)
        })
    }

    private fun loadShopGoods(
        qudao: String,
        shopId: String,
        shopName: String,
        shopType: String,
        shopUrl: String
    ) {
        showProgressView()
        shopGoodsDisposable?.dispose()
        val params = mutableMapOf<String, String>().apply {
            put("qudao", qudao)
            put("shop_id", shopId)
            // Only the first page of ten items is requested; it serves to decide whether the shop
            // has any listable goods at all.
            put("page", "1")
            put("page_size", "10")
            put("shop_name", shopName)
        }
        shopGoodsDisposable = ApiClient.getInstance().rxRequest(
            "/api/goods/shopGoods",
            params,
            ProductListResult::class.java
        ).subscribe({
            hideProgressView()
            // A null list and an empty list both count as empty.
            val isEmpty = it.data?.list == null || it.data?.list!!.isEmpty()
            if (isEmpty) {
                // With no goods, the shop URL is opened through ProductJumpHelper by channel and
                // shop type; without a URL either, an error toast is shown and nothing opens.
                if (shopUrl.isEmpty()) {
                    ToastUtil.show("数据异常")
                    return@subscribe
                }
                ProductJumpHelper.dispatchByChannel(
                    this@BaoliaoDetailActivity,
                    shopUrl,
                    null,
                    qudao,
                    shopType
                )
            } else {
                // With at least one item, the full shop product list screen is opened with the
                // same channel, shop id and name.
                ARouter.getInstance()
                    .build("/app/shop_product_list")
                    .withString("qudao", qudao)
                    .withString("shop_id", shopId)
                    .withString("shop_name", shopName)
                    .navigation(this)
            }
        }, {
            hideProgressView()
            ToastUtil.show(it.message)
        })
    }

    override fun getPageName(): String {
        return "爆料详情"
    }

    /**
     * Returning true opts this screen in to event bus delivery, which onLoginStatusChanged depends
     * on.
     */
    override fun isNeedEventBus(): Boolean = true

    /**
     * Every pending request is cancelled so no callback touches the binding or WebView after
     * destruction; the WebView lifecycle is ended before super.onDestroy.
     */
    override fun onDestroy() {
        shareDisposable?.dispose()
        reportInfoDisposable?.dispose()
        attitudeDisposable?.dispose()
        reportReasonDisposable?.dispose()
        historyPriceDisposable?.dispose()
        shopGoodsDisposable?.dispose()
        shopLinkDisposable?.dispose()
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun initListeners() {
        // If the routed redirect_data was never injected, the screen closes at once, because
        // nothing else can supply the report id.
        if (!::redirectData.isInitialized) {
            finish()
            return
        }
        val title = redirectData.link_title
        binding.tvTitle.text = if (title.isNullOrEmpty()) "爆料详情" else title
        val pageUrlParams = redirectData.link_val
        // The id has to be present in link_val and non-empty; every other case closes the screen
        // instead of loading an empty page.
        if (pageUrlParams != null && pageUrlParams.containsKey("id")) {
            baoliaoId = pageUrlParams["id"] as String
            if (baoliaoId.isNotEmpty()) {
                loadBaoliaoDetail()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Receives actions that the page's JavaScript sends through the bridge; unknown actions are
     * ignored. Each branch checks its JSON keys with has() before calling getString.
     */
    override fun callNative(action: String, requestData: JSONObject?) {
        when (action) {
            // 举报
            "baoliao_report" -> {
                requestData ?: return
                try {
                    // The report needs a logged-in user; requireLogin returning false stops the
                    // action here.
                    if (!UserSession.requireLogin()) return
                    if (requestData.has("id")) {
                        val id = requestData.getString("id")
                        if (id.isNotEmpty()) {
                            loadComplainReasons(id)
                        }
                    }
                } catch (e: Exception) {
                    // malformed data from the page is ignored
                }
            }

            // 历史价格
            "baoliao_history_price" -> {
                // Unlike the other page actions, the price history lookup does not ask for login.
                requestData ?: return
                try {
                    if (requestData.has("qudao")
                        && requestData.has("goods_id")
                        && requestData.has("goods_sign")
                    ) {
                        val qudao = requestData.getString("qudao")
                        val goodsId = requestData.getString("goods_id")
                        val goodsSign = requestData.getString("goods_sign")
                        loadHistoryPrice(qudao, goodsId, goodsSign)
                    }
                } catch (e: Exception) {
                    // malformed data from the page is ignored
                }
            }

            // 复制口令
            "baoliao_copy_link" -> {
                requestData ?: return
                try {
                    if (!UserSession.requireLogin()) return
                    if (requestData.has("qudao")
                        && requestData.has("shop_id")
                        && requestData.has("shop_name")
                    ) {
                        // The shop command is fetched only after the user confirms the warning
                        // dialog, and its three values are read from the JSON at that point.
                        val dialog = YbConfirmDialog.newInstance()
                        dialog.setTitle("请谨慎使用")
                        dialog.setContent("店铺口令可以锁佣，但是是按照店铺整体佣金计算，可能低于部分商品的独立佣金。")
                        dialog.setRightButtonInfo(
                            ButtonInfo("确定") {
                                val qudao = requestData.getString("qudao")
                                val shopId = requestData.getString("shop_id")
                                val shopName = requestData.getString("shop_name")
                                loadShopLink(qudao, shopId, shopName)
                            }
                        )
                        dialog.show(supportFragmentManager, "baoliao_copy_link_info")
                    }
                } catch (e: Exception) {
                    // malformed data from the page is ignored
                }
            }

            // 打开店铺商品列表
            "baoliao_shop_info" -> {
                requestData ?: return
                try {
                    if (!UserSession.requireLogin()) return
                    // All five keys must be present; shop_url may still be empty, in which case
                    // loadShopGoods can only toast when the shop has no goods.
                    if (requestData.has("qudao")
                        && requestData.has("shop_id")
                        && requestData.has("shop_name")
                        && requestData.has("shop_type")
                        && requestData.has("shop_url")
                    ) {
                        val qudao = requestData.getString("qudao")
                        val shopId = requestData.getString("shop_id")
                        val shopName = requestData.getString("shop_name")
                        val shopType = requestData.getString("shop_type")
                        val shopUrl = requestData.getString("shop_url")
                        loadShopGoods(qudao, shopId, shopName, shopType, shopUrl)
                    }
                } catch (e: Exception) {
                    // malformed data from the page is ignored
                }
            }

            else -> {}
        }
    }

    override fun initView() {
        // contentPage toggles groupContent among its loading, content and error states; its error
        // button retries the detail load.
        binding.contentPage.setTargetView(binding.groupContent)
        binding.contentPage.setOnErrorButtonClickListener {
            loadBaoliaoDetail()
        }
        binding.llBottom.visibility = View.INVISIBLE
        // bottom bar
        binding.tvZan.setDebouncedClickListener {
            if (!UserSession.requireLogin()) return@setDebouncedClickListener // 未登录
            // The comment control is a view switcher; this shows its next child, and touching the
            // WebView (see the touch listener below) returns it to the first child.
            binding.switcher.showNext()
        }
        binding.llWorth.setDebouncedClickListener {
            // Each tap toggles: if the current praise_state is "1" the request clears it with "2",
            // otherwise it sets it with "1".
            postAttitude("1", if (attitudeData?.praise_state == "1") "2" else "1")
        }
        binding.llUnWorth.setDebouncedClickListener {
            postAttitude("2", if (attitudeData?.trample_state == "1") "2" else "1")
        }
        binding.ctvCollect.setDebouncedClickListener {
            if (!UserSession.requireLogin()) return@setDebouncedClickListener // 未登录
            // The collect state comes from the checkbox, which was bound from collect_state by the
            // last response.
            postAttitude("3", if (binding.ctvCollect.isChecked) "2" else "1")
        }
        binding.tvComment.setDebouncedClickListener {
            if (!UserSession.requireLogin()) return@setDebouncedClickListener // 未登录
        }
        binding.btnLink.setDebouncedClickListener {
            if (!UserSession.requireLogin()) return@setDebouncedClickListener // 未登录
            RedirectNavigator.navigate(this, baoliaoInfo?.buy_link)
        }
        binding.ivShareTop.setDebouncedClickListener {
            // The top share icon reuses btnShare so both entry points share the same login check
            // and request handling.
            binding.btnShare.performClick()
        }
        binding.btnShare.setDebouncedClickListener {
            if (!UserSession.requireLogin()) return@setDebouncedClickListener // 未登录
            showProgressView()
            // Cancels a share request that is still pending, so repeated taps start one share
            // dialog at most.
            shareDisposable?.dispose()
            // The progress view is hidden once the share request finishes or is disposed.
            shareDisposable = ShareHelper.getInsiderReportShare(baoliaoId)
                .doFinally { hideProgressView() }
                .subscribe({
                    // The share payload may be null; it is passed on to ShareInfoDialogHelper as
                    // is.
                    ShareInfoDialogHelper.startShare(
                        this@BaoliaoDetailActivity,
                        it?.data, ShareInfoDialogHelper.FROM_BAOLIAO_PAGE
                    )
                }, {
                    ToastUtil.show("网络异常，请重试")
                })
        }
        // Custom error view that AgentWeb shows when the main frame fails to load; its button
        // reloads the current page.
        val errorPage = YbErrorPage(this)
        errorPage.showError()
        errorPage.errorPageConfig.setOnButtonClick {
            agentWeb.urlLoader?.reload()
        }
        // 处理白屏/断网/
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .setMainFrameErrorView(errorPage)
            .createAgentWeb()
            .get()
        // The bridge takes this activity as its CallNativeCallback, so page calls on the "android"
        // object reach callNative.
        jsBridge = WebNativeBridge(agentWeb, this, this, null, "0")
        agentWeb.jsInterfaceHolder.addJavaObject("android", jsBridge)
        // A second object, "quekeApi", is exposed to page scripts alongside "android".
        agentWeb.jsInterfaceHolder.addJavaObject("quekeApi", QuekeJsBridge(this))
        agentWeb.agentWebSettings.webSettings.apply {
            useWideViewPort = true
            domStorageEnabled = true
            setDefaultTextEncodingName("UTF-8")
            allowContentAccess = true //是否可访问Content Provider的资源，默认值 true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            //设置缩放按钮
            builtInZoomControls = false
            //设置能够支持缩放
            setSupportZoom(false)
            //设置不允许网页访问文件
            allowFileAccess = false
            //设置不允许打开文件URLs
            allowFileAccessFromFileURLs = false
            //设置不允许从不同域的url访问网页中的内容
            allowUniversalAccessFromFileURLs = false
            // 添加标识位
            userAgentString = userAgentString + "newyuebuy"
        }
        // WebView debugging
        if (YbBaseApplication.getInstance().isDebugMode) {
            // Remote WebView inspection is turned on only in debug builds.
            WebView.setWebContentsDebuggingEnabled(true)
        }
        agentWeb.webCreator.webView.apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            setDownloadListener(DownloadHandler(this@BaoliaoDetailActivity))
            // View.setOnScrollChangeListener exists from API 23 (M); on older devices the toolbar
            // keeps its initial background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                    // 只在阈值范围内调整标题栏透明度
                    if (scrollY < scrollThreshold || oldScrollY < scrollThreshold) {
                        val alpha =
                            ((minOf(scrollThreshold, scrollY) * 1f / scrollThreshold) * 255).toInt()
                        binding.toolbar.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff))
                        // The title appears only when scrolling down with alpha above 200 and
                        // hides only when scrolling up with alpha below 200; with a 450 px
                        // threshold that change happens near scrollY 353.
                        if (scrollY > oldScrollY && alpha > 200) {
                            // 往下滑动
                            binding.tvTitle.visibility = View.VISIBLE
                        } else if (scrollY < oldScrollY && alpha < 200) {
                            // 往上滑动
                            binding.tvTitle.visibility = View.GONE
                        }
                    }
                }
            }
            // While the switcher shows anything but its first child, a touch on the page steps it
            // back and consumes the event, so the page does not react to that touch.
            setOnTouchListener { _, _ ->
                if (binding.switcher.displayedChild != 0) {
                    binding.switcher.showPrevious()
                    true
                } else {
                    false
                }
            }
        }
        // js call
        try {
            // Connects the crash SDK's JavaScript bridge to this WebView; any exception is only
            // printed, so the page still works without it.
            UMCrash.enableJavaScriptBridge(agentWeb.webCreator.webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
