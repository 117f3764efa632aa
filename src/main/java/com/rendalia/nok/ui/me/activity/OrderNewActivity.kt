/*
 * Shows the user's order list with two rows of tabs, a keyword search, a date filter and a hide
 * switch, all feeding one paged request to /api/order/search. The tab rows come from the order
 * page config observed on the application view model. Once it arrives, the tab navigators are
 * built, any redirect parameters pick the first tabs and filters, and the first load runs. Every
 * tab, search, filter or hide change calls loadOrders with refresh, which rebuilds the query from
 * the current selections. Load-more sends the next page number and the cursor from the last
 * response.
 */
package com.rendalia.nok.ui.me.activity

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewStub
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.appinfo.AppInfoCache
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.OrderDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.config.OrderChildRows
import com.rendalia.common.data.config.OrderFilterConfig
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityNewOrderBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.me.dialog.OrderHidePop
import com.rendalia.nok.ui.me.popup.OrderFilterPop
import com.rendalia.nok.ui.me.popup.OrderMorePopup
import com.rendalia.nok.ui.settings.PrivacyManageActivity
import com.rendalia.nok.util.RedirectJumper
import g8.OrderGuideManager
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.appconfig.UserSession
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reached through the ARouter path /app/order. It also listens for picks from the more-tabs popup
 * and for the result of the privacy settings screen.
 */
@Route(path = "/app/order")
class OrderNewActivity : BaseActivity(),
    OrderMorePopup.OnItemSelected, ActivityResultCallback<ActivityResult> {
    private lateinit var binding: ActivityNewOrderBinding
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Index into childRows for the top tab row; that row's params are copied into every request.
     */
    var selectedTopIndex = 0

    /**
     * Index into statusRows for the status tab row. Its params are added after the top tab's, so a
     * name both rows share takes the status value.
     */
    private var selectedStatusIndex = 0
    /**
     * Last page loaded, counted from 1. A refresh sets it back to 1 and a non-empty load-more
     * raises it by one.
     */
    private var currentPage = 1


    /**
     * Date filter options handed to the filter popup. Its need_saved_keys lists which saved filter
     * values applyRedirectParams restores.
     */
    private var filterConfig: OrderFilterConfig? = null

    // 订单列表页面配置
    private var childRows: List<OrderChildRows>? = null
    /**
     * Both tab lists stay null until the config arrives, so a load before then sends no tab
     * params.
     */
    private var statusRows: List<OrderChildRows>? = null

    /**
     * Only the latest order request is kept. A new one disposes the previous, so an older response
     * cannot overwrite newer results.
     */
    private var disposable: Disposable? = null

    /**
     * Filled by ARouter when the route carries redirect_data. It can stay uninitialized, which
     * applyRedirectParams checks.
     */
    @Autowired(name = "redirect_data")
    lateinit var redirectData: RedirectData

    private var guideManager: OrderGuideManager? = null

    /**
     * Cached inflated guide stub; see inflateGuideView.
     */
    private var guideView: View? = null

    /**
     * Keyword sent with the last request. The search actions compare against it so they skip
     * repeating the same search.
     */
    private var keyword: String = ""
    /**
     * Cursor from the last non-empty response; it is sent only on load-more.
     */
    private var cursorId:String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Results from the privacy screen come back to onActivityResult on this activity.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
            , this
        )

        val currentUser = UserSession.getCurrentUser()

        // The settings banner shows only while the user's isorders flag is not "1" and the user
        // has not closed it. Closing it saves is_orders_settings, so it stays hidden on later
        // visits.
        if ("1" != currentUser?.isorders && !UserSession.getBoolean("is_orders_settings", false)
        ) {
            binding.llSettings.visibility = VISIBLE
            binding.tvSettings.setDebouncedClickListener {
                try {
                    val intent = Intent(this, PrivacyManageActivity::class.java)
                    activityResultLauncher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.ivSettingsClose.setDebouncedClickListener {
                binding.llSettings.visibility = GONE
                UserSession.saveBoolean("is_orders_settings", true)
            }
        } else {
            binding.llSettings.visibility = GONE
        }


        // 设置刷新监听
        binding.srl.setOnRefreshListener {
            // Pull-to-refresh shows its own header, so the full-page loading state is skipped.
            loadOrders(true, false)
        }
        binding.srl.setOnLoadMoreListener {
            loadOrders(false)
        }
        // 设置页面状态
        binding.contentPage.setTargetView(binding.srl)
        // The error page's retry button reloads page one.
        binding.contentPage.setOnErrorButtonClickListener { loadOrders(true) }

        // 设置adapter
        binding.recyclerView.setAdapter(adapter)

        // 搜索
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the box has text.
                binding.ivClear.visibility = if (s.toString().isEmpty()) GONE else VISIBLE
            }
        })
        binding.ivClear.setDebouncedClickListener {
            binding.etSearch.setText("")
            binding.etSearch.clearFocus()
            hideSoftInput(binding.etSearch)
            // Reloads only if a keyword was in effect. Clearing text that was never searched needs
            // no request.
            if (keyword.isNotEmpty()) {
                binding.contentPage.showLoading()
                loadOrders(true)
            }
        }
        binding.tvSearch.setDebouncedClickListener {

            // loadOrders reads the box again and stores the trimmed text as keyword. An equal text
            // means the list already matches, so nothing is requested.
            val text = binding.etSearch.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtil.showToast("请输入搜索词")
                return@setDebouncedClickListener
            }
            hideSoftInput(binding.etSearch)
            if (text == keyword) {
                return@setDebouncedClickListener
            }
            binding.contentPage.showLoading()
            loadOrders(true)
        }
        // Same checks as the search button. Returning true in every branch consumes the editor
        // action, including when the box is empty.
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            val text = binding.etSearch.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtil.showToast("请输入搜索词")
                return@setOnEditorActionListener true
            }
            hideSoftInput(binding.etSearch)
            if (text == keyword) {
                return@setOnEditorActionListener true
            }
            binding.contentPage.showLoading()
            loadOrders(true)
            return@setOnEditorActionListener true
        }

        // 加载页面配置
        binding.allPage.setTargetView(binding.ctlHeader)
        binding.allPage.setOnErrorButtonClickListener {
            loadPageConfig()
        }

        val applicationViewModel = getApplicationViewModel(ApplicationViewModel::class.java)
        // Requests the configs only when none is cached. The observer below handles both a cached
        // value and one that arrives later.
        if (applicationViewModel.getOrderSearchPageConfig().value == null) {
            applicationViewModel.loadAllConfigs()
        }

        applicationViewModel.getOrderSearchPageConfig()
            .observe(this) {
                // Each non-null config rebuilds both tab rows, reapplies the redirect parameters
                // and starts a fresh load. The tab lists must be set before the navigators are
                // built, because their adapters read them. Guides run 500 ms after the content is
                // shown.
                if (it?.order_config != null) {
                    childRows = it.order_config!!.child_rows
                    filterConfig = it.order_filter_config
                    statusRows = it.order_config!!.status_rows
                    setTabTitle()
                    setupStatusTabs()
                    applyRedirectParams()
                    binding.allPage.showContent()
                    binding.ivWenti.postDelayed({ showGuides() }, 500L)
                } else {
                    // A null value, or one without order_config, leaves the header on the error
                    // page, whose button calls loadPageConfig.
                    binding.allPage.showError()
                }
            }

        // 筛选按钮
        binding.ivFilter.setDebouncedClickListener {
            // The popup gets the current filterParams. Its callback replaces them with a new
            // mutable copy, updates the badge and reloads page one.
            val pop = OrderFilterPop.newInstance(
                "订单日期筛选",
                filterConfig,
                filterParams
            ) { params ->
                filterParams = params.toMutableMap()
                updateFilterBadge()
                loadOrders(true)
            }
            pop.show(supportFragmentManager, "order_filter")
        }

        // While is_reviewing is "1" the rank button is hidden; showGuides also checks this flag.
        val isReviewing: Boolean = MMKV.defaultMMKV().getString("is_reviewing", "0") == "1"
        binding.ivRank.visibility = if (isReviewing) GONE else VISIBLE
        // 排名按钮
        binding.ivRank.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/app/order_range")
                .navigation(this)
        }
        // 问题按钮
        binding.ivWenti.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/app/learn_home")
                .navigation(this)
        }

        binding.ivHide.setDebouncedClickListener {
            // An empty hideStatus means nothing is hidden. The first tap switches straight to
            // "all" without the popup; later taps open the popup preselected with the current
            // value.
            if (hideStatus.isEmpty()) {
                hideStatus = "all"
                binding.ivHide.setImageResource(R.drawable.icon_new_order_hide)
                binding.ivHideArrow.visibility = VISIBLE
                showHideStatusGuide()
                loadOrders(true)
            } else {
                orderHidePop.currentSelected = hideStatus
                XPopup.Builder(this)
                    .isViewMode(true)
                    .hasShadowBg(true)
                    .offsetX(dpToPxInt(-4))
                    .atView(binding.ivHide)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(orderHidePop)
                    .show()
            }
        }

        // The ad card starts hidden and appears only when a refreshed response carries an ad that
        // has not been dismissed.
        binding.dialog.visibility = GONE
    }

    /**
     * Holds the current order rows: a refresh replaces them and a load-more appends.
     */
    private val adapter = YbBaseAdapter<BaseHolderBean>()
    /**
     * Extra query values from the filter popup or a redirect. When non-empty they override tab
     * params of the same name and set page_source to filter.
     */
    private var filterParams: MutableMap<String, String> = mutableMapOf()
    /**
     * Builds the full query from the current selections and runs one search request. With refresh
     * it scrolls to the top and asks for page 1. Otherwise it asks for currentPage + 1 with the
     * saved cursor: after two pages currentPage is 2, so page is "3". Later puts win, so the order
     * is tab params, status params, paging, keyword, cursor, filters, page_source, then hide.
     */
    private fun loadOrders(refresh: Boolean, showLoading: Boolean = true) {
        if (refresh) {
            if (showLoading) {
                binding.contentPage.showLoading()
            }
            binding.srl.reset()
            binding.recyclerView.scrollToPosition(0)
        }

        val params = mutableMapOf<String, String>()
        // Rows with a blank name or value are skipped.
        childRows?.getOrNull(selectedTopIndex)?.params?.forEach {
            if (it.name.isNullOrEmpty() || it.value.isNullOrEmpty()) {
                return@forEach
            }
            params[it.name!!] = it.value!!
        }
        statusRows?.getOrNull(selectedStatusIndex)?.params?.forEach {
            if (it.name.isNullOrEmpty() || it.value.isNullOrEmpty()) {
                return@forEach
            }
            params[it.name!!] = it.value!!
        }
        params["page_flag"] = "self"
        params["page"] = if (refresh) "1" else (currentPage + 1).toString()
        params["page_size"] = "10"
        // The keyword is read from the box on every load, so a tab or filter change also applies
        // text that was typed but not yet searched.
        keyword = binding.etSearch.text.toString().trim()
        if (keyword.isNotEmpty()) {
            params["keyword"] = keyword
        }
        
        // 加载更多时传递游标
        if (!refresh) {
            params["cursor_id"] = cursorId ?: ""
        }
        
        if (filterParams.isNotEmpty()) {
            params.putAll(filterParams)
            params["page_source"] = "filter"
        } else {
            params["page_source"] = "list"
        }
        params["hide"] = hideStatus

        disposable?.dispose()
        disposable = ApiClient.getInstance()
            .rxRequest("/api/order/search", params, OrderDataResult::class.java)
            .subscribe({ baseResult ->
                hideLoading()
                if (refresh) {
                    currentPage = 1
                    binding.srl.finishRefresh()
                    // An empty first page shows the empty state and leaves the adapter rows and
                    // cursorId as they were.
                    if (baseResult.data?.list.isNullOrEmpty()) {
                        binding.contentPage.showEmpty()
                    } else {
                        adapter.setData(baseResult.data?.list)
                        binding.contentPage.showContent()
                        // 保存游标ID
                        cursorId = baseResult.data?.cursor_id
                    }

                    // The ad card is hidden when its id equals the one saved on close, where 0
                    // means nothing is saved. return@subscribe ends only this callback, and the
                    // list has already been handled by then.
                    baseResult.data?.order_ad?.let { orderAd ->
                        val dismissedAdId = UserSession.getInt("order_dialog_id", 0)
                        if (dismissedAdId != 0 && orderAd.id != null && dismissedAdId == orderAd.id) {
                            binding.dialog.visibility = GONE
                            return@subscribe
                        }
                        binding.dialog.visibility = VISIBLE
                        binding.tvDialogTitle.text = orderAd.name
                        binding.tvDialogContent.text = orderAd.sub_name
                        binding.dialog.setOnClickListener {
                            RedirectJumper.redirectWithLogin(this@OrderNewActivity, orderAd.redirect_data)
                        }
                        // Closing saves the ad id, so the same ad stays hidden on later refreshes
                        // until a response carries a different id.
                        binding.ivDialogClose.setOnClickListener {
                            binding.dialog.visibility = GONE
                            UserSession.saveInt(
                                "order_dialog_id",
                                baseResult.data?.order_ad?.id ?: 0
                            )
                        }
                    }
                } else {
                    // An empty page marks the end of the list without changing currentPage or
                    // cursorId.
                    if (baseResult.data?.list.isNullOrEmpty()) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    } else {
                        currentPage++
                        adapter.addItems(baseResult.data?.list)
                        binding.srl.finishLoadMore()
                        // 更新游标ID用于下一页
                        cursorId = baseResult.data?.cursor_id
                    }
                }
            }, RequestErrorHandler(refresh, this))
    }

    /**
     * Counts active filters, with a start and end date pair counted as one: {start_date, end_date,
     * status} shows 2. With no filters the plain icon returns and the count is hidden.
     */
    private fun updateFilterBadge() {
        if (filterParams.isNotEmpty()) {
            binding.ivFilter.setImageResource(R.drawable.icon_new_order_filter_checked)
            var size = filterParams.size
            if (filterParams.containsKey("start_date") &&
                filterParams.containsKey("end_date")
            ) {
                size--
            }
            binding.tvFilterCount.text = size.toString()
            binding.tvFilterCount.visibility = VISIBLE
        } else {
            binding.ivFilter.setImageResource(R.drawable.icon_new_order_filter)
            binding.tvFilterCount.visibility = GONE
        }
    }

    override fun getPageName(): String = "我的订单"
    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pending request stops its callbacks from touching views after the activity
        // is gone.
        disposable?.dispose()
    }

    /**
     * Retry from the header error page. The new config arrives through the observer set up in
     * onCreate.
     */
    private fun loadPageConfig() {
        binding.allPage.showLoading()
        getApplicationViewModel(ApplicationViewModel::class.java).loadOrderConfig()
    }

    /**
     * Inflates the guide ViewStub on the first call and returns the same view afterwards. A
     * ViewStub can be inflated only once, and after that its id no longer finds it.
     */
    fun inflateGuideView(): View? {
        if (guideView == null) {
            guideView = findViewById<ViewStub>(R.id.vsGuide)
                .inflate()
        }
        return guideView
    }

    /**
     * Applies redirect link values to the filters and tabs, then loads page one; without redirect
     * data it just loads with the current selections. Filters are rebuilt from the values saved
     * for need_saved_keys, then the link's start_date and end_date override them.
     */
    private fun applyRedirectParams() {
        if (!this::redirectData.isInitialized) {
            loadOrders(true)
            return
        }
        redirectData.let {
            val starTimeParam = it.link_val?.get("start_date") as? String
            val endTimeParam = it.link_val?.get("end_date") as? String
            filterParams.clear()
            filterConfig?.need_saved_keys?.forEach { key ->
                val value = UserSession.getOrderFilterRole(key)
                if (value.isNullOrEmpty().not()) {
                    filterParams[key] = value!!
                }
            }
            if (starTimeParam.isNullOrEmpty().not()) {
                filterParams["start_date"] = starTimeParam!!
            }
            if (endTimeParam.isNullOrEmpty().not()) {
                filterParams["end_date"] = endTimeParam!!
            }
            updateFilterBadge()

            val qudaoParam = it.link_val?.get("qudao") as? String
            val titleParam = it.link_val?.get("title") as? String
            // With neither qudao nor title, the first tab is used. Otherwise every row is checked,
            // and the last row whose title matches or whose qudao param equals qudao wins. If no
            // row matches, the previous index stays.
            if (qudaoParam.isNullOrEmpty() && titleParam.isNullOrEmpty()) {
                selectedTopIndex = 0
            } else {
                childRows?.forEachIndexed { index, childRow ->
                    if (titleParam == childRow.title) {
                        selectedTopIndex = index
                    }
                    if (!qudaoParam.isNullOrEmpty() && qudaoParam == childRow.params?.find {
                            it.name == "qudao"
                        }?.value) {
                        selectedTopIndex = index
                    }
                }
            }
            binding.tab.onPageSelected(selectedTopIndex)

            // Status is matched by row title in the same way, falling back to index 0 only when
            // the link gives no status.
            val statusParam = it.link_val?.get("status") as? String
            if (statusParam.isNullOrEmpty()) {
                selectedStatusIndex = 0
            } else {
                statusRows?.forEachIndexed { index, childRow ->
                    if (statusParam == childRow.title) {
                        selectedStatusIndex = index
                    }
                }
            }
            binding.status.onPageSelected(selectedStatusIndex)
            loadOrders(true)

        }
    }

    /**
     * Builds the status row with adjust mode on and no indicator. getCount needs statusRows set,
     * which the config observer does first. Each title click goes through selectStatusTab.
     */
    private fun setupStatusTabs() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return statusRows!!.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = statusRows?.getOrNull(index)?.title
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                simplePagerTitleView.normalColor = Color.parseColor("#898989")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.setDebouncedClickListener {
                    selectStatusTab(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        })
        binding.status.navigator = commonNavigator
    }

    /**
     * Builds the scrolling top tab row with a fixed 20 dp by 4 dp line indicator and bold text on
     * the selected title. It also wires the arrow that opens the full tab list.
     */
    private fun setTabTitle() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return childRows!!.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    lineHeight = 4f.dpToPx()
                    lineWidth = 20f.dpToPx()
                    roundRadius = 2f.dpToPx()
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(Color.parseColor("#7749FF"))
                }
                return indicator
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                // 选中的标签加粗显示
                val titleView = object : SimplePagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        paint.isFakeBoldText = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        paint.isFakeBoldText = false
                    }
                }
                titleView.text = childRows?.getOrNull(index)?.title
                titleView.selectedColor = Color.BLACK
                titleView.normalColor = Color.parseColor("#494949")
                titleView.setDebouncedClickListener {
                    selectTopTab(index)
                }
                return titleView
            }
        })
        binding.tab.navigator = commonNavigator

        // The arrow turns 180 degrees around a point 11 dp by 13 dp in as the popup opens, and
        // ArrowPopupListener turns it back on dismiss. The popup lists all childRows with the
        // current one marked and reports picks through onSelected.
        binding.ivArrow.setDebouncedClickListener {
            binding.ivArrow.apply {
                pivotX = dpToPxInt(11).toFloat()
                pivotY = dpToPxInt(13).toFloat()
            }.animate()
                .setDuration(200)
                .rotation(180f)
            val morePopup = XPopup.Builder(this)
                .setPopupCallback(ArrowPopupListener(this))
                .popupWidth(ScreenUtils.getScreenWidth())
                .atView(binding.tab)
                .isViewMode(true)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(OrderMorePopup(this, childRows!!, selectedTopIndex, this))
            morePopup.show()
        }
    }

    /**
     * Updates the index and the navigator highlight, then reloads page one. Tab clicks and the
     * more popup both come here.
     */
    private fun selectTopTab(index: Int) {
        selectedTopIndex = index
        binding.tab.onPageSelected(selectedTopIndex)
        loadOrders(true)
    }

    /**
     * Status counterpart of selectTopTab, used by the status title clicks.
     */
    private fun selectStatusTab(index: Int) {
        selectedStatusIndex = index
        binding.status.onPageSelected(selectedStatusIndex)
        loadOrders(true)
    }

    /**
     * Limits the hide guide to one attempt per activity instance, even when the persisted flag was
     * never written.
     */
    private var hideGuideShown = false

    /**
     * The in-memory flag stops repeats within this screen, and the MMKV flag stops the guide on
     * later visits. That flag is written only after the guide call returns, so an exception there
     * leaves the guide eligible next time.
     */
    private fun showHideStatusGuide() {
        try {
            if (hideGuideShown) return
            hideGuideShown = true

            val mmkv = MMKV.defaultMMKV()
            if (mmkv.getString("is_order_hide_status_guide_shown", "0") == "1") return

            if (guideManager == null) {
                guideManager = OrderGuideManager()
            }
            guideManager?.bindAndShowGuide6(this)
            mmkv.putString("is_order_hide_status_guide_shown", "1")
        } catch (e: Exception) {
        }
    }

    /**
     * Skipped while reviewing. When either order guide is still unseen, both are marked shown
     * before display, and bindAndShow is told whether the first had already been seen. Exceptions
     * are caught here so a guide failure does not reach the list.
     */
    private fun showGuides() {
        try {
            val mmkv = MMKV.defaultMMKV()
            if (mmkv.getString("is_reviewing", "0") == "1") {
                return
            }
            val appCache = AppInfoCache

            val isOrderGuideShown = appCache.isOrderGuideShown()
            val isOrderGuide2Shown = appCache.isOrderGuide2Shown()

            if (isOrderGuideShown && isOrderGuide2Shown) return

            appCache.markOrderGuideShown()
            appCache.markOrderGuide2Shown()

            if (guideManager == null) {
                guideManager = OrderGuideManager()
            }
            guideManager?.bindAndShow(this, isOrderGuideShown)
        } catch (e: Exception) {
        }
    }

    /**
     * Only result code 1008 is handled. The banner hides if the current user now has isorders "1".
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result != null) {
            if (result.resultCode == 1008) {
                val currentUser = UserSession.getCurrentUser()
                if ("1" == currentUser?.isorders) {
                    binding.llSettings.visibility = GONE
                }
            }
        }
    }

    /**
     * Created on first use. Its callback stores the chosen hide value, reloads, and switches the
     * icon and arrow to match: an empty value shows the visible icon and hides the arrow.
     */
    private val orderHidePop by lazy {
        OrderHidePop(this) {
            hideStatus = it
            loadOrders(refresh = true)
            if (hideStatus.isEmpty()) {
                binding.ivHide.setImageResource(R.drawable.icon_new_order_show)
                binding.ivHideArrow.visibility = GONE
            } else {
                binding.ivHide.setImageResource(R.drawable.icon_new_order_hide)
                binding.ivHideArrow.visibility = VISIBLE
            }
        }
    }

    /**
     * Sent as the hide param on every request. Empty means no hiding; the first tap on the hide
     * button sets "all".
     */
    private var hideStatus: String = ""

    /**
     * Called by OrderMorePopup, which passes the chosen row; its own position field is used as the
     * tab index.
     */
    override fun onSelected(orderChildRows: OrderChildRows) {
        selectTopTab(orderChildRows.position)
    }

    // Rotates the arrow back once the tab popup closes
    private class ArrowPopupListener(private val activity: OrderNewActivity) : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView) {
            activity.binding.ivArrow.animate().setDuration(200).rotation(0f)
        }
    }

    /**
     * A failed refresh shows the error page, whose button loads again; a failed load-more only
     * stops the footer and keeps the orders shown.
     */
    private class RequestErrorHandler(private val refresh: Boolean, private val activity: OrderNewActivity) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtil.show(t.message)
            if (refresh) {
                activity.binding.srl.finishRefresh()
                activity.binding.contentPage.showError()
            } else {
                activity.binding.srl.finishLoadMore()
            }
        }
    }
}
