/*
 * Shows one product's cross-platform price comparison: a header built from the product carried in
 * the route's redirect data, a price-history chart, an optional rank entry and a paged list under
 * three tabs. Startup parses the product, then either polls an existing compare task or creates
 * one, and at the same time loads the price trace and the rank info. Polling runs in a
 * Main-dispatcher coroutine that fires a status request on each pass until a final status stops it
 * and, on tab 0, loads the compare results. All three tabs share one adapter and one pair of page
 * and cursorId values, so every list request first disposes the other list requests, and every tab
 * switch resets the filters and reloads from page 1. On tab 0 the filters stay locked until a task
 * id exists and polling has ended.
 */
package com.rendalia.nok.ui.me.activity.tools

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import app.appconfig.UserSession
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.lxj.xpopup.enums.PopupPosition
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.HistoryPriceResult
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.PollingTaskBean
import com.rendalia.common.data.PollingTaskResult
import com.rendalia.common.data.ProductRankResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.TaskResultDataResult
import com.rendalia.common.data.item.HolderBean50014
import com.rendalia.common.data.item.HolderBean50015
import com.rendalia.common.data.item.HolderBean50016
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.LoadMoreStatus
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbLoadAndPageAdapter
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityCompareResultConstraintBinding
import com.rendalia.nok.ui.me.dialog.CompareResultFilterPop
import com.rendalia.nok.ui.me.dialog.FilterBean
import com.rendalia.nok.ui.me.dialog.OnCompareResultFilterSelectListener
import com.rendalia.nok.ui.product.ProductRemindDialog
import com.rendalia.nok.ui.share.ShareTabActionHolder
import com.rendalia.nok.util.ProductJumpHelper
import navigation.RedirectNavigator
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import org.json.JSONObject
import app.appinfo.AppInfoCache
import span.ClickableLinkSpan
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.rendalia.common.utils.dpToPxInt

/**
 * Opened through the router at this path. redirectData is marked for router injection, and
 * initListeners checks isInitialized before reading it, finishing the activity when no product can
 * be parsed from it. The class is also the ViewHolderActionListener for the list items, so card
 * actions from the adapter arrive in onViewHolderAction.
 */
@Route(path = "/app/compare_result")
class CompareResultActivity : BaseActivity(), ViewHolderActionListener {
    /**
     * Inflated in onCreate before initView and initListeners run; every view access goes through
     * this binding.
     */
    private lateinit var binding: ActivityCompareResultConstraintBinding
    /**
     * Sent as is_premium_shop on tab 0 and as is_accurate on tab 2. Each tab 0 response overwrites
     * it from the server value, and every tab switch resets it to false.
     */
    private var premiumOnly = false
    /**
     * 0 is the compare result list, 1 the tip list and 2 the group tip list; it picks the loader
     * for load-more, error retry and channel filter changes.
     */
    private var tabIndex = 0
    /**
     * Null until the first tab switch or sort selection; while it is null, loadTaskResult sends no
     * sort or order parameters.
     */
    private var selectedSort: FilterBean? = null
    /**
     * Null until the first tab switch or channel selection; while it is null, no filter_qudao
     * parameter is sent.
     */
    private var selectedChannel: FilterBean? = null
    /**
     * Set by loadRankInfo and read by updateRankLayout to pick the header height.
     */
    private var hasRank = false
    /**
     * Parsed once in initListeners; if it stays null the activity finishes. createTask writes
     * task_id into it, which lifts the tab 0 filter lock once polling ends.
     */
    private var product: HolderBean50014? = null
    @Autowired(name = "redirect_data")
    lateinit var redirectData: RedirectData
    /**
     * Created on the first guide display and reused after that.
     */
    private var guideHelper: PriceCompareGuideHelper? = null
    /**
     * Caches the inflated guide view so the ViewStub is inflated at most once.
     */
    private var guideView: View? = null
    /**
     * Each request type keeps one handle. A new request of that type disposes the previous one,
     * and onDestroy disposes them all; the three list handles are also disposed together by
     * cancelDisposables.
     */
    private var taskResultDisposable: Disposable? = null
    private var tipDisposable: Disposable? = null
    private var groupTipDisposable: Disposable? = null
    private var traceDisposable: Disposable? = null
    private var rankDisposable: Disposable? = null
    private var createTaskDisposable: Disposable? = null
    private var taskStatusDisposable: Disposable? = null
    /**
     * Non-null only between startPolling and stopPolling; its isActive check gates the tab 0
     * filters and decides whether tab 0 shows the task loader or loads results.
     */
    private var pollingJob: Job? = null
    /**
     * Taken from the last list response of whichever tab loaded it, and sent only on load-more
     * requests.
     */
    private var cursorId: String? = null
    /**
     * The popups are built on first show and reused, so each popup keeps working on the same
     * option list instance that setPageStatus resets.
     */
    private val sortPopupLazy = lazy { buildSortPopup() }
    private val channelPopupLazy = lazy { buildChannelPopup() }
    /**
     * Index 0 carries no sort type or order. setPageStatus and the popup dismiss check both treat
     * index 0 as the default selection.
     */
    private var sortOptions = mutableListOf(
        FilterBean("综合", isChecked = true),
        FilterBean("价格升序", "price", "asc"),
        FilterBean("价格降序", "price", "desc")
    )
    /**
     * The second field of each entry is sent as filter_qudao; index 0 is the default that
     * setPageStatus restores.
     */
    private var channelOptions = mutableListOf(
        FilterBean("全部", "0", isChecked = true),
        FilterBean("淘宝", "1"),
        FilterBean("京东", "2"),
        FilterBean("拼多多", "3")
    )
    /**
     * Last page loaded for the current tab. A refresh sends "1" and resets this to 1 on success;
     * load-more sends page + 1 and advances only when items came back. For example, after a
     * refresh the next load-more sends "2", and a non-empty reply sets page to 2.
     */
    private var page = 1
    /**
     * Cleared when a trace request fails, so the error button requests the price history again.
     */
    private var priceHistoryLoaded = false
    /**
     * Cleared when a rank request fails, so the error button requests the rank info again.
     */
    private var rankLoaded = false

    /**
     * One adapter serves all three tabs. Its load-more callback calls the current tab's loader
     * without refresh, so the request uses page + 1 and the saved cursorId.
     */
    private val baseAdapter = object : YbLoadAndPageAdapter(this@CompareResultActivity) {
        init { loadMoreCallback = { onLoadMore() } }
        fun onLoadMore() {
            when (tabIndex) {
                0 -> loadTaskResult()
                1 -> loadTip()
                2 -> loadGroupTip()
                else -> {}
            }
        }
    }
    /**
     * Used to copy the converted link of a material card in onViewHolderAction.
     */
    private var shareHolder = ShareTabActionHolder()

    /**
     * Both overrides call the ViewHolderActionListener implementations through a qualified super
     * call.
     */
    override fun getLifecycles(): LifecycleOwner? = super<ViewHolderActionListener>.getLifecycles()
    override fun isLogin(): Boolean = super<ViewHolderActionListener>.isLogin()

    /**
     * Sets up the page-state container, tab switching, filter controls and the adapter. It runs
     * before the product is known, so these handlers read product and pollingJob only when they
     * fire.
     */
    override fun initView() {
        super.initView()
        // contentPage switches between loading, empty, error and content states laid over the
        // RecyclerView.
        binding.contentPage.setTargetView(binding.recyclerView)
        // The retry re-requests rank and trace only if their last attempt did not succeed, then
        // reloads the current tab from page 1.
        binding.contentPage.setOnErrorButtonClickListener {
            if (!rankLoaded) {
                loadRankInfo()
            }
            if (!priceHistoryLoaded) {
                loadTrace()
            }
            when (tabIndex) {
                0 -> {
                    // An empty task id here means task creation failed, so the retry creates the
                    // task again instead of asking for results.
                    if (product?.task_id.isNullOrEmpty()) {
                        binding.loadingTask.visibility = View.VISIBLE
                        createTask(product?.goods_url)
                    } else {
                        binding.contentPage.showLoading()
                        loadTaskResult(true)
                    }
                }
                1 -> {
                    binding.contentPage.showLoading()
                    loadTip(true)
                }
                2 -> {
                    binding.contentPage.showLoading()
                    loadGroupTip(true)
                }
                else -> {}
            }
        }
        // Each tab handler returns early for the tab that is already checked, so tapping the
        // current tab does not reload. The selected tab gets 15sp bold text and the other two 14sp
        // regular, then setPageStatus resets the filters and loads.
        binding.tab1.setDebouncedClickListener {
            if (binding.tab1.isChecked) return@setDebouncedClickListener
            binding.tab1.isChecked = true
            binding.tab1.textSize = 15f
            binding.tab1.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tab2.isChecked = false
            binding.tab2.textSize = 14f
            binding.tab2.setTypeface(Typeface.DEFAULT)
            binding.tab3.isChecked = false
            binding.tab3.textSize = 14f
            binding.tab3.setTypeface(Typeface.DEFAULT)
            setPageStatus(0)
        }
        binding.tab2.setDebouncedClickListener {
            if (binding.tab2.isChecked) return@setDebouncedClickListener
            binding.tab2.isChecked = true
            binding.tab2.textSize = 15f
            binding.tab2.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tab1.isChecked = false
            binding.tab1.textSize = 14f
            binding.tab1.setTypeface(Typeface.DEFAULT)
            binding.tab3.isChecked = false
            binding.tab3.textSize = 14f
            binding.tab3.setTypeface(Typeface.DEFAULT)
            setPageStatus(1)
        }
        binding.tab3.setDebouncedClickListener {
            if (binding.tab3.isChecked) return@setDebouncedClickListener
            binding.tab3.isChecked = true
            binding.tab3.textSize = 15f
            binding.tab3.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tab1.isChecked = false
            binding.tab1.textSize = 14f
            binding.tab1.setTypeface(Typeface.DEFAULT)
            binding.tab2.isChecked = false
            binding.tab2.textSize = 14f
            binding.tab2.setTypeface(Typeface.DEFAULT)
            setPageStatus(2)
        }
        // On the compare tab the filters stay locked until a task exists and polling has finished
        binding.tvSort.setDebouncedClickListener {
            if (tabIndex == 0 && (product?.task_id.isNullOrEmpty() || pollingJob?.isActive == true)) {
                return@setDebouncedClickListener
            }
            showSortPopup()
        }
        binding.ivSort.setDebouncedClickListener {
            if (tabIndex == 0 && (product?.task_id.isNullOrEmpty() || pollingJob?.isActive == true)) {
                return@setDebouncedClickListener
            }
            showSortPopup()
        }
        binding.tvChannel.setDebouncedClickListener {
            if (tabIndex == 0 && (product?.task_id.isNullOrEmpty() || pollingJob?.isActive == true)) {
                return@setDebouncedClickListener
            }
            showChannelPopup()
        }
        binding.ivChannel.setDebouncedClickListener {
            if (tabIndex == 0 && (product?.task_id.isNullOrEmpty() || pollingJob?.isActive == true)) {
                return@setDebouncedClickListener
            }
            showChannelPopup()
        }
        // Toggles the flag by tapping the label. Setting cbSearch.isChecked fires its change
        // listener, but isPressed is false there, so the list reloads only once. On tab 1 the
        // search bar is hidden, and only the flag would change.
        binding.tvSearch.setDebouncedClickListener {
            if (tabIndex == 0 && (product?.task_id.isNullOrEmpty() || pollingJob?.isActive == true)) {
                return@setDebouncedClickListener
            }
            premiumOnly = !premiumOnly
            binding.cbSearch.isChecked = premiumOnly
            binding.contentPage.showLoading()
            when (tabIndex) {
                0 -> loadTaskResult(true)
                2 -> loadGroupTip(true)
                else -> {}
            }
        }
        // This listener also runs when setPageStatus or a tab 0 response sets isChecked in code;
        // in those cases it only copies the value into premiumOnly.
        binding.cbSearch.setOnCheckedChangeListener { _, isChecked ->
            if (tabIndex == 0 && (product?.task_id.isNullOrEmpty() || pollingJob?.isActive == true)) {
                return@setOnCheckedChangeListener
            }
            premiumOnly = isChecked
            // Only reload for user taps, not for programmatic check changes
            if (binding.cbSearch.isPressed) {
                binding.contentPage.showLoading()
                when (tabIndex) {
                    0 -> loadTaskResult(true)
                    2 -> loadGroupTip(true)
                    else -> {}
                }
            }
        }
        // The adapter's own empty view is turned off because contentPage shows the empty state.
        baseAdapter.showEmptyPlaceholder = false
        binding.recyclerView.adapter = baseAdapter
        // The animated loader stays visible while loadingTask is shown, that is, while a task is
        // being created or polled on tab 0.
        Glide.with(this).asGif().load(R.drawable.icon_async_task_loading).into(binding.ivLoading)
    }

    /**
     * Fills the header from the product, wires its buttons and starts the task, trace and rank
     * requests. It needs binding and initView to have run first, which onCreate ensures.
     */
    override fun initListeners() {
        super.initListeners()
        if (this::redirectData.isInitialized) {
            try {
                // link_val is an untyped value, so it is written back to JSON and read again to
                // let Gson map it onto HolderBean50014. A parse failure leaves product null and
                // the activity finishes below.
                product = createGson().fromJson(
                    createGson().toJson(redirectData.link_val),
                    HolderBean50014::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        product?.let {
            // Page-view tracking with the product's category levels and platform source.
            JSONObject().apply {
                put("biz", "比价结果页")
                put("goods_id", it.goods_id)
                put("commodity_cata_1", it.commodity_cata_1)
                put("commodity_cata_2", it.commodity_cata_2)
                put("commodity_cata_3", it.commodity_cata_3)
                put("commodity_cata_4", it.commodity_cata_4)
                put("commodity_name", it.goods_title)
                put("commodity_shop", it.shop_name)
                put("commodity_platform_source", it.commodity_platform_source)
                EventTracker.trackSensorsEvent("CommonPageView", this)
            }
            // Header fields below are shown or hidden one by one, each depending on whether its
            // text is present.
            ImageLoader.load(this, it.goods_img_url, binding.iv)

            if (!it.redpacket_desc.isNullOrEmpty()) {
                binding.llPacket.visibility = View.VISIBLE
                binding.tvPacket.text = it.redpacket_desc
            } else {
                binding.llPacket.visibility = View.GONE
            }
            if (!it.button_redpacket_desc.isNullOrEmpty()) {
                binding.popPacket.visibility = View.VISIBLE
                binding.tvPopPacket.text = it.button_redpacket_desc
            } else {
                binding.popPacket.visibility = View.GONE
            }
            if (it.sales_num.isNullOrEmpty()) {
                binding.tvSales.visibility = View.GONE
            } else {
                binding.tvSales.visibility = View.VISIBLE
                binding.tvSales.text = String.format("已售%s", it.sales_num)
            }
            // Shows the after-coupon price with the original price beside it.
            binding.productPrice.setPrice(it.after_coupon_price, originPrice = it.price)

            binding.productTagContainer.setData(it.tag_list)
            binding.tagTextView.setTitleWithImg4SingleLine(it.goods_type_icon_url, it.goods_title, 15.dpToPxInt(), 10)

            if (it.shop_name.isNullOrEmpty()) {
                binding.tvShopName.visibility = View.GONE
                binding.ivDian.visibility = View.GONE
            } else {
                binding.tvShopName.visibility = View.VISIBLE
                binding.ivDian.visibility = View.VISIBLE
                binding.tvShopName.text = it.shop_name
            }

            // A header tap goes to goods_detail_redirect_data when it is present and falls back to
            // the general redirect_data.
            binding.ctlGoods.setOnClickListener { v ->
                JSONObject().apply {
                    put("biz", "比价结果页")
                    put("button_name", "头部商品")
                    put("goods_id", it.goods_id)
                    put("commodity_name", it.goods_title)
                    put("commodity_shop", it.shop_name)
                    put("commodity_platform_source", it.commodity_platform_source)
                    EventTracker.trackSensorsEvent("CommonButtonClick", this)
                }
                if (it.goods_detail_redirect_data != null) {
                    RedirectNavigator.navigate(
                        this,
                        it.goods_detail_redirect_data
                    )
                } else {
                    RedirectNavigator.navigate(
                        this,
                        it.redirect_data
                    )
                }
            }

            // has_coupon "1" selects the coupon-purchase label; any other value, null included,
            // selects the direct-purchase label.
            binding.tvBuyTip.text = if (it.has_coupon == "1") "领券购买" else "直接购买"
            if (!it.buy_save_price_desc.isNullOrBlank()) {
                binding.tvBuySavePrice.visibility = View.VISIBLE
                binding.tvBuySavePrice.text = it.buy_save_price_desc
            } else {
                binding.tvBuySavePrice.visibility = View.GONE
            }

            binding.btnShare.setDebouncedClickListener { _ ->
                JSONObject().apply {
                    put("biz", "比价结果页")
                    put("button_name", "分享")
                    EventTracker.trackSensorsEvent("CommonButtonClick", this)
                }
                // Shares the parsed header product, not a list item.
                ShareHelper.shareProduct(this, it)
            }
            // The bottom buy button always uses redirect_data, unlike the header tap.
            binding.btnGoumaiBottom.setOnClickListener { v ->
                JSONObject().apply {
                    put("biz", "比价结果页")
                    put("button_name", "底部购买")
                    put("goods_id", it.goods_id)
                    put("commodity_name", it.goods_title)
                    put("commodity_shop", it.shop_name)
                    put("commodity_platform_source", it.commodity_platform_source)
                    EventTracker.trackSensorsEvent("CommonButtonClick", this)
                }
                RedirectNavigator.navigate(
                    this,
                    it.redirect_data
                )
            }

            // With a task id already in the product, polling starts at once on the fixed status
            // path. Otherwise the loader is shown and a task is created first. Trace and rank load
            // at the same time in both cases.
            if (it.task_id.isNotEmpty()) {
                startPolling(PollingTaskBean(it.task_id, polling_url = "/api/compare/task_status"))
            } else {
                binding.loadingTask.visibility = View.VISIBLE
                createTask(it.goods_url)
            }
            loadTrace()
            loadRankInfo()
        } ?: run {
            // With no product there is nothing to compare, so the page closes.
            finish()
        }
    }

    /**
     * The binding has to be inflated and set as content before initView and initListeners, which
     * both touch its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompareResultConstraintBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar's up arrow just finishes the activity.
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
        initListeners()
    }

    /**
     * Cancels the polling coroutine and disposes every request, so no callback touches the views
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopPolling()
        createTaskDisposable?.dispose()
        createTaskDisposable = null
        taskStatusDisposable?.dispose()
        taskStatusDisposable = null
        taskResultDisposable?.dispose()
        taskResultDisposable = null
        groupTipDisposable?.dispose()
        groupTipDisposable = null
        tipDisposable?.dispose()
        tipDisposable = null
        traceDisposable?.dispose()
        traceDisposable = null
        rankDisposable?.dispose()
        rankDisposable = null
    }

    /**
     * Handles card actions raised by the adapter's view holders. extra carries optional string
     * arguments, of which only the first is read.
     */
    override fun onViewHolderAction(
        actionName: String,
        viewType: Int,
        bean: Any,
        view: View,
        vararg extra: String
    ) {
        // For this viewType and action only a tracking event is sent; the method does not navigate
        // here.
        if (viewType == 50014 && actionName == "在线比价") {
            val product = bean as ProductBean
            JSONObject().apply {
                put("biz", "比价结果页-全网比价")
                put("goods_id", product.goods_id)
                put("commodity_name", product.goods_title)
                put("commodity_shop", product.shop_name)
                put("commodity_platform_source", product.commodity_platform_source)
                EventTracker.trackSensorsEvent("CommonProductCardClick", this)
            }
        }
        // The method returns at once when requireLogin returns false. The promotion id comes only
        // from HolderBean50015 cards, and the goods URL is the first extra, or an empty string
        // when no extra was passed.
        if (actionName == "LinkClick") {
            if (!UserSession.requireLogin()) {
                return
            }
            val promotionId = when (bean) {
                is HolderBean50015 -> bean.promotion_id
                else -> null
            }
            ProductJumpHelper.requestBuyLink(
                this,
                goodsUrl = extra.getOrNull(0) ?: "",
                promotionIdParam = promotionId,
                bizParam = "线报直跳"
            )
        } else if (actionName == "复制素材" &&
            bean is HolderBean50016
        ) {
            // Copying material also needs login, and it applies only to HolderBean50016 cards.
            if (!UserSession.requireLogin()) {
                return
            }
            shareHolder.copyConvertedLink(this,
                bean.msg_content
            )
        }
    }

    override fun getPageName() = "比价结果"

    /**
     * ViewStub.inflate replaces the stub in the layout, so the result is cached and later calls
     * return the same view without looking the stub up again.
     */
    fun getGuideView(): View? {
        if (guideView == null) {
            guideView = findViewById<ViewStub>(R.id.vsGuide).inflate()
        }
        return guideView
    }

    /**
     * The shown flag is set before the guide is displayed, so the guide appears at most once, even
     * if showing it throws. Exceptions are caught and ignored here.
     */
    private fun showGuideDialog() {
        try {
            val settings = AppInfoCache
            if (!settings.isPriceCompareGuideShown()) {
                settings.markPriceCompareGuideShown()
                if (guideHelper == null) {
                    guideHelper = PriceCompareGuideHelper()
                }
                guideHelper?.showGuideFor(this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Cancels any earlier job first, so at most one status loop is tracked in pollingJob. It runs
     * on Main, so the callbacks can update views. onDestroy cancels it through stopPolling.
     */
    private fun startPolling(bean: PollingTaskBean) {
        stopPolling()
        pollingJob = CoroutineScope(Dispatchers.Main).launch {
            pollingLoop(bean)
        }
    }

    /**
     * Asks the server to create a compare task for the product's goods URL, where null becomes an
     * empty keyword. On success it starts polling with the returned bean, which carries the task
     * id, the status path and the interval.
     */
    private fun createTask(keyword: String? = "") {
        val params = mutableMapOf<String, String?>()
        params["keyword"] = keyword ?: ""
        createTaskDisposable?.dispose()
        createTaskDisposable = ApiClient.sharedInstance
            .rxRequest("/api/compare/task_create", params, PollingTaskResult::class.java)
            .subscribe({ baseData ->
                val data = baseData.data
                if (data != null) {
                    // Storing the id also makes the error retry poll the task instead of creating
                    // a new one. A null task_id in the response is stored as an empty string.
                    product?.task_id = data.task_id ?: ""
                    startPolling(data)
                } else {
                    ToastUtil.show("网络请求失败，请稍后再试")
                    // On failure the error page is shown, and its button calls createTask again
                    // because task_id is still empty.
                    binding.contentPage.showError()
                    binding.loadingTask.visibility = View.GONE
                }
            }, { throwable ->
                ToastUtil.show(throwable.message)
                binding.contentPage.showError()
                binding.loadingTask.visibility = View.GONE
            })
    }

    /**
     * Runs until the job is cancelled. delay is the point where cancellation takes effect.
     * pollTask only fires a request and returns, so passes are spaced by the interval rather than
     * by response time. interval_ms "1500" waits 1500 ms; null or a non-numeric value such as
     * "abc" waits 3000 ms.
     */
    private suspend fun pollingLoop(bean: PollingTaskBean) {
        while (true) {
            pollTask(bean.task_id, bean.polling_url)
            delay(bean.interval_ms?.toLongOrNull() ?: (3 * 1000L))
        }
    }

    /**
     * pollingUrl is the status endpoint path, and null falls back to task_status. Status "2" loads
     * tab 0 results and "3" shows the empty state. Any other status, null data or a failed request
     * leaves pollingJob as it is. If the user is not on tab 0, switching back to it calls
     * setPageStatus(0), which loads the results once polling is no longer active.
     */
    private fun pollTask(taskId: String? = "", pollingUrl: String? = "") {
        val params = mutableMapOf<String, String?>()
        params["task_id"] = taskId
        // Disposing the previous status request keeps at most one in flight when a response is
        // slower than the interval.
        taskStatusDisposable?.dispose()
        taskStatusDisposable = ApiClient.sharedInstance
            .rxRequest(pollingUrl ?: "/api/compare/task_status", params, PollingTaskResult::class.java)
            .subscribe({
                val data = it.data
                if (data != null) {
                    if ("2" == data.status) {
                        stopPolling()
                        if (tabIndex == 0) {
                            // Passing "" as pageType sends that value as is_premium_shop instead
                            // of the local flag; the response then sets premiumOnly and the
                            // checkbox.
                            loadTaskResult(true, "")
                        }
                    } else if ("3" == data.status) {
                        stopPolling()
                        if (tabIndex == 0) {
                            ToastUtil.show(data.desc)
                            binding.loadingTask.visibility = View.GONE
                            // The span covers indexes 0 to 6, which is the whole six-character
                            // text, so the entire link starts a search for similar items.
                            val emptySpan = SpannableString("找相似商品>").apply {
                                val target = "#7449FF".parseColorOrDefault()
                                setSpan(
                                    ClickableLinkSpan(target)
                                    {
                                        startRelatedSearch()
                                    },
                                    0,
                                    6,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            binding.contentPage.showEmpty(
                                "暂未发现全网同款商品～",
                                emptyContent = emptySpan
                            )
                        }
                    }
                }
            }, {
            })
    }

    /**
     * Nulling the field makes every pollingJob?.isActive check false at once, which unlocks the
     * tab 0 filters.
     */
    private fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * Any sort choice stores the item, shows its label, restores the down arrow and reloads tab 0
     * from page 1. The sort bar is visible only on tab 0, per setPageStatus.
     */
    private fun buildSortPopup(): CompareResultFilterPop {
        val pop = CompareResultFilterPop(this, sortOptions)
        pop.listener = object : OnCompareResultFilterSelectListener {
            override fun onFilterSelected(item: FilterBean) {
                selectedSort = item
                binding.tvSort.text = item?.filter ?: "综合"
                binding.ivSort.setImageResource(R.drawable.img_arrow_down_white)
                binding.ivSort.setColorFilter("#666666".parseColorOrDefault())
                binding.contentPage.showLoading()
                loadTaskResult(true, "")
            }
        }
        return pop
    }

    /**
     * A channel choice reloads whichever tab is current, because the channel bar is visible on
     * tabs 0 and 2.
     */
    private fun buildChannelPopup(): CompareResultFilterPop {
        val pop = CompareResultFilterPop(this, channelOptions)
        pop.listener = object : OnCompareResultFilterSelectListener {
            override fun onFilterSelected(item: FilterBean) {
                selectedChannel = item
                binding.tvChannel.text = item?.filter ?: "全部"
                binding.ivChannel.setImageResource(R.drawable.img_arrow_down_white)
                binding.ivChannel.setColorFilter("#666666".parseColorOrDefault())
                binding.contentPage.showLoading()
                when (tabIndex) {
                    0 -> loadTaskResult(true, "")
                    1 -> loadTip(true)
                    2 -> loadGroupTip(true)
                    else -> {}
                }
            }
        }
        return pop
    }

    /**
     * Does nothing if the popup is already showing. Otherwise it marks the label as active with an
     * up arrow, refreshes the popup's options and shows it below tvSort.
     */
    private fun showSortPopup() {
        val pop = sortPopupLazy.value
        if (!pop.isShow()) {
            binding.tvSort.isChecked = true
            binding.ivSort.setImageResource(R.drawable.img_arrow_up_white)
            binding.ivSort.setColorFilter("#7749FF".parseColorOrDefault())
            // Options are pushed again on each show because setPageStatus may have reset their
            // checked states since the last one.
            pop.setDate(sortOptions)
            var hasAnimation = false
            // Collapse the header first so the popup anchors below the final position
            if (binding.motionLayout.currentState == R.id.start) {
                binding.motionLayout.transitionToEnd()
                binding.motionLayout.setTransition(R.id.collapseHeader)
                hasAnimation = true
            }
            // Waits 200 ms when the header collapse was just started and 0 ms otherwise, so the
            // popup measures its anchor after the motion ends.
            binding.tvSort.postDelayed({
                XPopup.Builder(this)
                    .setPopupCallback(object : SimpleCallback() {
                        // The label is restored only if the default entry is still checked; a
                        // non-default choice keeps the label the listener set.
                        override fun onDismiss(popupView: BasePopupView) {
                            if (sortOptions.first().isChecked) {
                                binding.tvSort.isChecked = false
                                binding.tvSort.text = "综合排序"
                                binding.ivSort.setImageResource(R.drawable.img_arrow_down_white)
                                binding.ivSort.setColorFilter("#666666".parseColorOrDefault())
                            }
                        }
                    })
                    .isViewMode(true)
                    .atView(binding.tvSort)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(pop)
                    .show()
            }, if (hasAnimation) 200L else 0L)
        }
    }

    /**
     * Works the same way as showSortPopup, but for the channel label, its option list and the
     * all-platform default.
     */
    private fun showChannelPopup() {
        val pop = channelPopupLazy.value
        if (!pop.isShow()) {
            binding.tvChannel.isChecked = true
            binding.ivChannel.setImageResource(R.drawable.img_arrow_up_white)
            binding.ivChannel.setColorFilter("#7749FF".parseColorOrDefault())
            pop.setDate(channelOptions)
            var hasAnimation = false
            if (binding.motionLayout.currentState == R.id.start) {
                binding.motionLayout.transitionToEnd()
                binding.motionLayout.setTransition(R.id.collapseHeader)
                hasAnimation = true
            }
            binding.tvChannel.postDelayed({
                XPopup.Builder(this)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            // As with sorting, the label resets only while the first channel
                            // option is still selected.
                            if (channelOptions.first().isChecked) {
                                binding.tvChannel.isChecked = false
                                binding.tvChannel.text = "全部平台"
                                binding.ivChannel.setImageResource(R.drawable.img_arrow_down_white)
                                binding.ivChannel.setColorFilter("#666666".parseColorOrDefault())
                            }
                        }
                    })
                    .isViewMode(true)
                    .atView(binding.tvChannel)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(pop)
                    .show()
            }, if (hasAnimation) 200L else 0L)
        }
    }

    /**
     * Makes _tabIndex current, clears all filters and the premium flag, sets which filter bars the
     * tab shows and reloads its list from page 1. Tab 1 hides every filter bar, and tab 2 hides
     * only the sort bar.
     */
    private fun setPageStatus(_tabIndex: Int) {
        tabIndex = _tabIndex
        selectedSort = sortOptions[0]
        selectedChannel = channelOptions[0]
        // Exactly index 0 ends up checked in each list, matching the default labels set below.
        for ((index, option) in sortOptions.withIndex()) {
            option.isChecked = index == 0
        }
        for ((index, option) in channelOptions.withIndex()) {
            option.isChecked = index == 0
        }
        premiumOnly = false
        binding.tvSort.isChecked = false
        binding.tvSort.text = "综合排序"
        binding.ivSort.setImageResource(R.drawable.img_arrow_down_white)
        binding.ivSort.setColorFilter("#666666".parseColorOrDefault())
        binding.tvChannel.isChecked = false
        binding.tvChannel.text = "全部平台"
        binding.ivChannel.setImageResource(R.drawable.img_arrow_down_white)
        binding.ivChannel.setColorFilter("#666666".parseColorOrDefault())
        // The checkbox listener sees isPressed false here, so this does not start a second load.
        binding.cbSearch.isChecked = false
        when (tabIndex) {
            0 -> {
                baseAdapter.loadMoreEnabled = true
                binding.sortBar.visibility = View.VISIBLE
                binding.channelBar.visibility = View.VISIBLE
                binding.searchBar.visibility = View.VISIBLE
                binding.tvSearch.setText("只看优质店铺")
                // While polling is still active, tab 0 keeps showing the task loader; pollTask
                // loads the results when the task reaches status "2".
                if (pollingJob?.isActive == true) {
                    binding.loadingTask.visibility = View.VISIBLE
                } else {
                    binding.contentPage.showLoading()
                    loadTaskResult(true, "")
                }
            }
            1 -> {
                baseAdapter.loadMoreEnabled = true
                binding.sortBar.visibility = View.GONE
                binding.channelBar.visibility = View.GONE
                binding.searchBar.visibility = View.GONE
                binding.loadingTask.visibility = View.GONE
                binding.contentPage.showLoading()
                loadTip(true)
            }
            2 -> {
                baseAdapter.loadMoreEnabled = true
                binding.sortBar.visibility = View.GONE
                binding.channelBar.visibility = View.VISIBLE
                binding.searchBar.visibility = View.VISIBLE
                binding.tvSearch.setText("精准搜索")
                binding.loadingTask.visibility = View.GONE
                binding.contentPage.showLoading()
                loadGroupTip(true)
            }
            else -> {}
        }
    }

    /**
     * All list requests write into the same adapter, page and cursorId. Disposing them stops a
     * late reply from an earlier tab or filter from replacing the list now on screen.
     */
    private fun cancelDisposables() {
        taskResultDisposable?.dispose()
        groupTipDisposable?.dispose()
        tipDisposable?.dispose()
    }

    /**
     * Loads one page of compare results for the product's task, with the current sort, channel and
     * premium settings. A refresh scrolls to the top and clears the load-more status before the
     * request.
     */
    private fun loadTaskResult(isRefresh: Boolean = false, pageType: String? = null) {
        if (isRefresh) {
            baseAdapter.loadMoreStatus = LoadMoreStatus.NONE
            binding.recyclerView.scrollToPosition(0)
        }
        val params = mutableMapOf<String, String?>()
        // Refresh always asks for page 1. Load-more asks for page + 1, for example "3" after two
        // pages.
        params["page"] = if (isRefresh) "1" else (page + 1).toString()
        product?.let { params["task_id"] = it.task_id }
        selectedSort?.let {
            params["sort"] = it.type
            params["order"] = it.sort
        }
        selectedChannel?.let { params["filter_qudao"] = it.type }
        // A non-null pageType replaces the premiumOnly flag in the request.
        params["is_premium_shop"] = pageType ?: (if (premiumOnly) "1" else "0")
        if (!isRefresh) {
            // The cursor goes only with follow-up pages; a refresh starts without it.
            params["cursor_id"] = cursorId ?: ""
        }
        params["biz"] = "比价"
        cancelDisposables()
        taskResultDisposable = ApiClient.sharedInstance
            .rxRequest("/api/compare/task_result", params, TaskResultDataResult::class.java)
            .subscribe({ baseData ->
                cursorId = baseData.data?.cursor_id
                // Any response hides the task loader. The server's is_premium_shop then becomes
                // the local flag, where null counts as not premium, and the checkbox is set to
                // match.
                binding.loadingTask.visibility = View.GONE
                premiumOnly = (baseData.data?.is_premium_shop ?: "") == "1"
                if (!baseData.data?.tab1_name.isNullOrBlank()) {
                    // The first tab's title can be renamed by the server; a blank name keeps the
                    // current text.
                    binding.tab1.text = baseData.data?.tab1_name
                }
                binding.cbSearch.isChecked = premiumOnly
                // A refresh sends a result-view tracking event with the item count, sets page back
                // to 1 and either replaces the list or shows the empty state with the
                // similar-items link.
                if (isRefresh) {
                    JSONObject().apply {
                        put("biz", "比价结果页-全网比价")
                        put("goods_id", product?.goods_id)
                        put("commodity_name", product?.goods_title)
                        put("commodity_shop", product?.shop_name)
                        put("commodity_platform_source", product?.commodity_platform_source)
                        put("total", baseData.data?.list?.size)
                        EventTracker.trackSensorsEvent("PriceResultView", this)
                    }
                    page = 1
                    if (baseData.data?.list.isNullOrEmpty()) {
                        val emptySpan = SpannableString("找相似商品>").apply {
                            val target = "#7449FF".parseColorOrDefault()
                            setSpan(
                                ClickableLinkSpan(target)
                                {
                                    startRelatedSearch()
                                },
                                0,
                                6,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        binding.contentPage.showEmpty(
                            "暂未发现全网同款商品～",
                            emptyContent = emptySpan
                        )
                    } else {
                        // data is non-null here because the empty check above returned false.
                        baseAdapter.setData(baseData.data!!.list)
                        binding.contentPage.showContent()
                    }
                } else {
                    // On load-more an empty page sets the End status, which ends paging. A
                    // non-empty page advances page, appends the items and lets paging continue.
                    if (baseData.data?.list.isNullOrEmpty()) {
                        baseAdapter.loadMoreStatus = LoadMoreStatus.End
                    } else {
                        page++
                        baseAdapter.addItems(baseData.data!!.list)
                        baseAdapter.loadMoreStatus = LoadMoreStatus.NONE
                    }
                }
            }, {
                // A failed refresh shows the full error page with its retry button; a failed
                // load-more only resets the status, so scrolling can try again.
                if (isRefresh) {
                    binding.contentPage.showError()
                } else {
                    baseAdapter.loadMoreStatus = LoadMoreStatus.NONE
                }
            })
    }

    /**
     * Opens the native search list with the product title and channel as parameters, using empty
     * strings when they are null.
     */
    private fun startRelatedSearch() {
        val redirectData = RedirectData()
        redirectData.sub_type = "search_list"
        redirectData.link_type = "native"
        redirectData.link_val = HashMap<String, Any>().apply {
            put("keyword", product?.goods_title ?: "")
            put("qudao", product?.qudao ?: "")
        }
        RedirectNavigator.navigate(this, redirectData)
    }

    /**
     * Loads the tip list 20 items per page for the product's identity fields and the channel
     * filter; sort and premium settings are not sent. Paging and error handling follow
     * loadTaskResult.
     */
    private fun loadTip(isRefresh: Boolean = false) {
        if (isRefresh) {
            baseAdapter.loadMoreStatus = LoadMoreStatus.NONE
            binding.recyclerView.scrollToPosition(0)
        }
        val params = mutableMapOf<String, String?>()
        params["page"] = if (isRefresh) "1" else (page + 1).toString()
        params["page_size"] = "20"
        product?.let {
            params["qudao"] = it.qudao
            params["goods_id"] = it.goods_id
            params["goods_sign"] = it.goods_sign
        }
        selectedChannel?.let { params["filter_qudao"] = it.type }
        if (!isRefresh) {
            params["cursor_id"] = cursorId ?: ""
        }
        cancelDisposables()
        tipDisposable = ApiClient.sharedInstance
            .rxRequest("/api/compare/tip", params, LastIdListDataResult::class.java)
            .subscribe({ baseData ->
                cursorId = baseData.data?.cursor_id
                if (isRefresh) {
                    page = 1
                    if (baseData.data?.list.isNullOrEmpty()) {
                        binding.contentPage.showEmpty()
                    } else {
                        baseAdapter.setData(baseData.data!!.list)
                        binding.contentPage.showContent()
                    }
                } else {
                    if (baseData.data?.list.isNullOrEmpty()) {
                        baseAdapter.loadMoreStatus = LoadMoreStatus.End
                    } else {
                        page++
                        baseAdapter.addItems(baseData.data!!.list)
                        baseAdapter.loadMoreStatus = LoadMoreStatus.NONE
                    }
                }
            }, {
                if (isRefresh) {
                    binding.contentPage.showError()
                } else {
                    baseAdapter.loadMoreStatus = LoadMoreStatus.NONE
                }
            })
    }

    /**
     * Loads the group tip list 20 items per page. It adds the goods title and sends premiumOnly as
     * is_accurate, for example "1" when the checkbox is on. Paging follows loadTaskResult.
     */
    private fun loadGroupTip(isRefresh: Boolean = false) {
        if (isRefresh) {
            baseAdapter.loadMoreStatus = LoadMoreStatus.NONE
            binding.recyclerView.scrollToPosition(0)
        }
        val params = mutableMapOf<String, String?>()
        params["page"] = if (isRefresh) "1" else (page + 1).toString()
        params["page_size"] = "20"
        product?.let {
            params["qudao"] = it.qudao
            params["goods_id"] = it.goods_id
            params["goods_sign"] = it.goods_sign
            params["goods_title"] = it.goods_title
        }
        selectedChannel?.let { params["filter_qudao"] = it.type }
        params["is_accurate"] = if (!premiumOnly) "0" else "1"
        if (!isRefresh) {
            params["cursor_id"] = cursorId ?: ""
        }
        cancelDisposables()
        groupTipDisposable = ApiClient.sharedInstance
            .rxRequest("/api/compare/groupTip", params, LastIdListDataResult::class.java)
            .subscribe({ baseData ->
                cursorId = baseData.data?.cursor_id
                if (isRefresh) {
                    page = 1
                    if (baseData.data?.list.isNullOrEmpty()) {
                        binding.contentPage.showEmpty()
                    } else {
                        baseAdapter.setData(baseData.data!!.list)
                        binding.contentPage.showContent()
                    }
                } else {
                    if (baseData.data?.list.isNullOrEmpty()) {
                        baseAdapter.loadMoreStatus = LoadMoreStatus.End
                    } else {
                        page++
                        baseAdapter.addItems(baseData.data!!.list)
                        baseAdapter.loadMoreStatus = LoadMoreStatus.NONE
                    }
                }
            }, {
                if (isRefresh) {
                    binding.contentPage.showError()
                } else {
                    baseAdapter.loadMoreStatus = LoadMoreStatus.NONE
                }
            })
    }

    /**
     * Loads the price history for the chart. request_from is always "2". On success the chart owns
     * the reminder flow; on failure a reminder dialog takes its place.
     */
    private fun loadTrace() {
        val params = mutableMapOf<String, String?>()
        product?.let {
            params["qudao"] = it.qudao
            params["goods_id"] = it.goods_id
            params["goods_sign"] = it.goods_sign
        }
        params["request_from"] = "2"
        traceDisposable?.dispose()
        traceDisposable = ApiClient.sharedInstance
            .rxRequest("/api/compare/trace_v2", params, HistoryPriceResult::class.java)
            .subscribe({ baseData ->
                priceHistoryLoaded = true
                // A response without data hides the price-history block but still counts as
                // loaded, so the error button does not request it again.
                val data = baseData.data
                if (data != null) {
                    val tabList = data.tab_list
                    binding.ctlPriceHistory.visibility = if (!tabList.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // The chart reports a reminder state and a source. State "1" selects the
                    // edit-target-price label, and any other state selects the price-drop reminder
                    // label; an event is tracked only when a source is given.
                    binding.chart.initWithData(data) { state, source ->
                        binding.tvCompare.text = if (state == "1") "修改目标价" else "降价提醒"
                        if (!source.isNullOrEmpty()) {
                            JSONObject().apply {
                                put("biz", "降价提醒")
                                put("position", "比价结果页-$source")
                                put("goods_id", product?.goods_id)
                                put("commodity_cata_1", product?.commodity_cata_1)
                                put("commodity_cata_2", product?.commodity_cata_2)
                                put("commodity_cata_3", product?.commodity_cata_3)
                                put("commodity_cata_4", product?.commodity_cata_4)
                                put("commodity_name", product?.goods_title)
                                put("commodity_shop", product?.shop_name)
                                put("commodity_platform_source", product?.commodity_platform_source)
                                EventTracker.trackSensorsEvent("CommonButtonClick", this)
                            }
                        }
                    }
                    // With chart data, the bottom button asks the chart to run the comparison
                    // itself, tagged with the bottom-confirm source.
                    binding.btnCompareBottom.setDebouncedClickListener {
                        binding.chart.compare("底部-确认")
                    }
                    // The guide waits 50 ms so it appears after the chart has taken its data.
                    binding.chart.postDelayed({ showGuideDialog() }, 50)
                    JSONObject().apply {
                        put("biz", "比价结果页-价格走势")
                        put("goods_id", product?.goods_id)
                        put("commodity_cata_1", product?.commodity_cata_1)
                        put("commodity_cata_2", product?.commodity_cata_2)
                        put("commodity_cata_3", product?.commodity_cata_3)
                        put("commodity_cata_4", product?.commodity_cata_4)
                        put("commodity_name", product?.goods_title)
                        put("commodity_shop", product?.shop_name)
                        put("commodity_platform_source", product?.commodity_platform_source)
                        put("price_points", data.price_points)
                        EventTracker.trackSensorsEvent("PriceResultView", this)
                    }
                } else {
                    binding.ctlPriceHistory.visibility = View.GONE
                }
            }, {
                // After a failure the bottom button opens ProductRemindDialog instead. Its
                // confirmed parameters are passed to chart.doCompare, and the returned state
                // updates the label in the same way as the success path.
                priceHistoryLoaded = false
                ToastUtil.show(it.message)
                binding.ctlPriceHistory.visibility = View.GONE
                binding.btnCompareBottom.setDebouncedClickListener {
                    val fragment = ProductRemindDialog.newInstance(product) { params ->
                        binding.chart.doCompare(params) { state ->
                            binding.tvCompare.text = if (state == "1") "修改目标价" else "降价提醒"
                            JSONObject().apply {
                                put("biz", "降价提醒")
                                put("position", "比价结果页-底部-确认")
                                put("goods_id", product?.goods_id)
                                put("commodity_cata_1", product?.commodity_cata_1)
                                put("commodity_cata_2", product?.commodity_cata_2)
                                put("commodity_cata_3", product?.commodity_cata_3)
                                put("commodity_cata_4", product?.commodity_cata_4)
                                put("commodity_name", product?.goods_title)
                                put("commodity_shop", product?.shop_name)
                                put("commodity_platform_source", product?.commodity_platform_source)
                                EventTracker.trackSensorsEvent("CommonButtonClick", this)
                            }
                        }
                    }
                    fragment.show(supportFragmentManager, "product_remind")
                }
            })
    }

    /**
     * Loads the product's rank entry. The entry opens the redirect target from the rank response,
     * and every result, failure included, goes through updateRankLayout.
     */
    private fun loadRankInfo() {
        val params = mutableMapOf<String, String?>()
        product?.let {
            params["qudao"] = it.qudao
            params["goods_id"] = it.goods_id
            params["goods_sign"] = it.goods_sign
        }
        rankDisposable?.dispose()
        rankDisposable = ApiClient.sharedInstance
            .rxRequest("/api/goods/infoRank", params, ProductRankResult::class.java)
            .subscribe({ baseData ->
                rankLoaded = true
                val data = baseData.data
                // The entry is shown only when has_rank is "1" and a title is present; anything
                // else hides it.
                if (data != null && "1" == data.has_rank && !data.rank_title.isNullOrEmpty()) {
                    hasRank = true
                    binding.clRankList.visibility = View.VISIBLE
                    binding.clRankList.setDebouncedClickListener {
                        RedirectNavigator.navigate(
                            this,
                            baseData.data?.redirect_data
                        )
                    }
                    binding.tvListTitle.text = baseData.data?.rank_title
                } else {
                    hasRank = false
                    binding.clRankList.visibility = View.GONE
                }
                updateRankLayout()
            }, {
                rankLoaded = false
                hasRank = false
                updateRankLayout()
            })
    }

    /**
     * Waits 500 ms, sets the entry's visibility from hasRank and resizes ctlHeader in the end
     * constraint set: 160dp with a rank entry and 108dp without. Only the end state changes, so
     * the start state keeps its layout.
     */
    private fun updateRankLayout() {
        binding.clRankList.postDelayed({
            val constraintLayout = binding.motionLayout
            val visibility = if (!hasRank) View.GONE else View.VISIBLE
            binding.clRankList.visibility = visibility
            val constraintSet = constraintLayout.getConstraintSet(R.id.end)
            val ctlHeaderId = R.id.ctlHeader
            // 根据 hasRank 状态设置 ctlHeader 的高度
            constraintSet.constrainHeight(ctlHeaderId, if (hasRank) 160.dpToPxInt() else 108.dpToPxInt())
            // updateState applies the changed constraint set, and rebuildScene rebuilds the
            // MotionLayout scene so later transitions use the new height.
            constraintLayout.updateState()
            constraintLayout.rebuildScene()
        }, 500)
    }
}
