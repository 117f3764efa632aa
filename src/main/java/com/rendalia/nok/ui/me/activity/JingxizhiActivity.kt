/*
 * Shows a paged, searchable list of reward records loaded from "/api/order/search", with a row of
 * source tabs and a row of status tabs built from a shared search-page config. onCreate wires the
 * views and observes that config on the application view model; when it arrives, onConfigLoaded
 * builds both tab rows, applyLinkValues applies any injected redirect data (saved filters, dates,
 * tab and status picks), and the first page loads. Tab, status, search, filter, hide, refresh and
 * load-more actions all end in loadOrders, which merges the selected tab params, status params,
 * keyword, filterParams and hideStatus into one request. Paging state lives in pageIndex,
 * cursor_id and keyword, and only the latest request's subscription is kept in disposable.
 */
package com.rendalia.nok.ui.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.OrderDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.config.OrderChildRows
import com.rendalia.common.data.config.OrderFilterConfig
import com.rendalia.common.data.config.OrderSearchPageConfig
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityJingxizhiBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.me.dialog.OrderHidePop
import com.rendalia.nok.ui.me.popup.OrderFilterPop
import com.rendalia.nok.ui.me.popup.OrderMorePopup
import com.rendalia.nok.ui.settings.PrivacyManageActivity
import com.rendalia.nok.util.RedirectJumper
import g8.OrderGuideManager
import app.appconfig.UserSession
import app.appinfo.AppInfoCache
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import com.lxj.xpopup.XPopup
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 惊喜值奖励列表
 */
@Route(path = "/app/jingxizhi")
class JingxizhiActivity : BaseActivity(), OrderMorePopup.OnItemSelected,
    ActivityResultCallback<ActivityResult> {

    private lateinit var binding: ActivityJingxizhiBinding
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Index into mChildRows of the selected top tab; loadOrders takes that row's params and
     * OrderMorePopup opens with it preselected.
     */
    private var childIndex: Int = 0
    /**
     * Index into mStatusRows of the selected status tab, read by loadOrders for its params.
     */
    private var statusIndex: Int = 0
    /**
     * Comes from jxz_filter_config; OrderFilterPop receives it and applyLinkValues reads its
     * need_saved_keys.
     */
    private var filterConfig: OrderFilterConfig? = null
    /**
     * Set by onConfigLoaded; setTabTitle's getCount and onMoreArrowClicked dereference it with !!,
     * so both may run only after the config has arrived.
     */
    private var mChildRows: List<OrderChildRows>? = null
    private var mStatusRows: List<OrderChildRows>? = null

    /**
     * Subscription of the current search request; loadOrders disposes it before starting another,
     * and onDestroy disposes the last one.
     */
    private var disposable: Disposable? = null

    @Autowired(name = "redirect_data")
    lateinit var redirectData: RedirectData

    /**
     * Created on first use by either guide method and then shared by both.
     */
    private var policyPopupHelper: OrderGuideManager? = null
    /**
     * Cached because a ViewStub can be inflated only once; after that the stub leaves the
     * hierarchy and findViewById on its id returns null.
     */
    private var guideView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJingxizhiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }

        // Registered during onCreate, before the activity starts, as the Activity Result API
        // requires; results arrive in onActivityResult because this class is the callback.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            this
        )

        val currentUser = UserSession.getCurrentUser()
        // The settings banner appears unless the user's isorders is "1" or the banner was
        // dismissed earlier; a null user also counts as not "1".
        if ("1" != currentUser?.isorders && !UserSession.getBoolean(
                "is_orders_settings",
                false
            )
        ) {
            binding.llSettings.visibility = View.VISIBLE
            binding.tvSettings.setDebouncedClickListener {
                onSettingsClicked(it)
            }
            binding.ivSettingsClose.setDebouncedClickListener {
                onSettingsCloseClicked(it)
            }
        } else {
            binding.llSettings.visibility = View.GONE
        }

        // The info banner stays hidden once onInfoCloseClicked has saved its dismissal flag.
        if (UserSession.getBoolean("is_jixizhi_settings", false)) {
            binding.llInfo.visibility = View.GONE
        } else {
            binding.llInfo.visibility = View.VISIBLE
            binding.llInfo.setDebouncedClickListener {
                onInfoClicked(it)
            }
            binding.ivInfoClose.setDebouncedClickListener {
                onInfoCloseClicked(it)
            }
        }

        // Pull-to-refresh reloads page 1 without the full loading state; load-more asks for the
        // next page.
        binding.srl.setOnRefreshListener {
            onRefreshListener(it)
        }
        binding.srl.setOnLoadMoreListener {
            onLoadMoreListener(it)
        }
        binding.contentPage.setTargetView(binding.srl)
        // contentPage switches the list between loading, empty, error and content states; its
        // retry reloads page 1.
        binding.contentPage.setOnErrorButtonClickListener {
            onErrorRetryOrders(it)
        }
        binding.recyclerView.adapter = adapter

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.ivClear.isVisible = s.toString().isNotEmpty()
            }
        })
        binding.ivClear.setDebouncedClickListener {
            onSearchClearClicked(it)
        }
        binding.tvSearch.setDebouncedClickListener {
            onSearchClicked(it)
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }

        // allPage covers the header and reflects config loading; its retry reloads the config
        // rather than the orders.
        binding.allPage.setTargetView(binding.ctlHeader)
        binding.allPage.setOnErrorButtonClickListener {
            onErrorRetrySearch(it)
        }
        val viewModel = getApplicationViewModel(ApplicationViewModel::class.java)
        // The config is requested only when none is cached; the observer then receives the cached
        // value, if any, and each later one.
        if (viewModel.getOrderSearchPageConfig().value == null) {
            viewModel.loadAllConfigs()
        }
        viewModel.getOrderSearchPageConfig().observe(this) { onConfigLoaded(it) }

        binding.ivFilter.setDebouncedClickListener {
            onFilterClicked(it)
        }

        // The same "is_reviewing" flag also suppresses the guide in showPolicyDialog.
        val isReviewing = "1" == MMKV.defaultMMKV().getString("is_reviewing", "0")
        binding.ivRank.isVisible = !isReviewing
        binding.ivRank.setDebouncedClickListener {
            onRankClicked(it)
        }

        binding.ivWenti.setDebouncedClickListener {
            onHelpClicked(it)
        }

        binding.ivHide.setDebouncedClickListener {
            onHideClicked(it)
        }

        // The promo card stays hidden until a page-1 response carries an order_ad.
        binding.dialog.visibility = View.GONE
    }

    override fun getPageName(): String {
        return "奖励明细"
    }

    fun onBackClicked(view: View) {
        finish()
    }

    fun onSettingsClicked(view: View) {
        try {
            activityResultLauncher.launch(Intent(this, PrivacyManageActivity::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty field shows a toast; a trimmed text equal to the last requested keyword only hides
     * the keyboard, e.g. last "abc" and typed " abc " gives no reload.
     */
    fun onSearchClicked(view: View) {
        val keywordText = binding.etSearch.text.toString().trim()
        if (keywordText.isEmpty()) {
            ToastUtil.show("请输入搜索词")
        } else {
            hideSoftInput(binding.etSearch)
            if (keyword == keywordText) {
                return
            }
            binding.contentPage.showLoading()
            loadOrders(needRefresh = true)
        }
    }

    /**
     * Same rules as onSearchClicked; it returns true so the editor action is consumed whether or
     * not a search runs.
     */
    fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val keywordText = binding.etSearch.text.toString().trim()
        if (keywordText.isEmpty()) {
            ToastUtil.show("请输入搜索词")
        } else {
            hideSoftInput(binding.etSearch)
            if (keyword != keywordText) {
                binding.contentPage.showLoading()
                loadOrders(needRefresh = true)
            }
        }
        return true
    }

    fun onErrorRetrySearch(message: String?) {
        loadSearchConfig()
    }

    /**
     * filterConfig is assigned before applyLinkValues reads its need_saved_keys, and both
     * navigators exist before applyLinkValues calls onPageSelected on them; a null response or
     * order_config shows the header error state.
     */
    fun onConfigLoaded(response: OrderSearchPageConfig?) {
        response?.order_config?.let { orderConfig ->
            mChildRows = orderConfig.child_rows
            filterConfig = response?.jxz_filter_config
            mStatusRows = orderConfig.status_rows
            setTabTitle()
            initStatusNavigator()
            applyLinkValues()
            binding.allPage.showContent()
            // The guide is posted 500 ms later on ivWenti's message queue.
            binding.ivWenti.postDelayed({
                showPolicyDialog()
            }, 500)
        } ?: run {
            binding.allPage.showError()
        }
    }

    fun onFilterClicked(view: View) {
        // The callback replaces filterParams with a copy of the popup's result, updates the badge
        // and reloads page 1.
        val fragment = OrderFilterPop.newInstance("惊喜值奖励日期筛选", filterConfig, filterParams) {
            filterParams = it.toMutableMap()
            updateFilterBadge()
            loadOrders(needRefresh = true)
        }
        fragment.show(supportFragmentManager, "order_filter")
    }

    fun onRankClicked(view: View) {
        ARouter.getInstance().build("/app/order_range").navigation(this)
    }

    fun onHelpClicked(view: View) {
        ARouter.getInstance()
            .build("/app/learn_home")
            .navigation(this)
    }

    /**
     * An empty hideStatus means hiding is off: the first tap turns it on as "all", shows the hide
     * guide and reloads. Once on, a tap opens OrderHidePop below ivHide with the current choice
     * marked, and a pick returns through onHideStatusSelected.
     */
    fun onHideClicked(view: View) {
        if (hideStatus.isEmpty()) {
            hideStatus = "all"
            binding.ivHide.setImageResource(R.drawable.icon_new_order_hide)
            binding.ivHideArrow.isVisible = true
            showHideGuideDialog()
            loadOrders(needRefresh = true)
        } else {
            hidePop.currentSelected = hideStatus
            XPopup.Builder(this)
                .isViewMode(true)
                .hasShadowBg(true)
                .offsetX(dpToPxInt(-4))
                .atView(binding.ivHide)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(hidePop)
                .show()
        }
    }

    fun onSettingsCloseClicked(view: View) {
        binding.llSettings.visibility = View.GONE
        // The saved flag keeps the banner hidden on later launches through the check in onCreate.
        UserSession.saveBoolean("is_orders_settings", true)
    }

    fun onInfoClicked(view: View) {
        // The explanation page address is read from MMKV, with a built-in default when the key is
        // absent, and opened as a "web" redirect.
        val redirectData = RedirectData(
            MMKV.defaultMMKV().getString(
                "jingxizhi_explain_url",
                "https://h5.shop.example/nativeH5/#/equitystatement"
            ),
            "web"
        )
        RedirectJumper.redirectWithLogin(this, redirectData)
    }

    fun onInfoCloseClicked(view: View) {
        binding.llInfo.visibility = View.GONE
        UserSession.saveBoolean("is_jixizhi_settings", true)
    }

    fun onRefreshListener(refreshLayout: RefreshLayout) {
        loadOrders(needRefresh = true, showLoading = false)
    }

    fun onLoadMoreListener(refreshLayout: RefreshLayout) {
        loadOrders(needRefresh = false)
    }

    fun onErrorRetryOrders(message: String?) {
        loadOrders(needRefresh = true)
    }

    /**
     * A reload happens only if the last request carried a keyword, so clearing an already empty
     * search does not refetch.
     */
    fun onSearchClearClicked(view: View) {
        binding.etSearch.setText("")
        binding.etSearch.clearFocus()
        hideSoftInput(binding.etSearch)
        if (keyword.isNotEmpty()) {
            binding.contentPage.showLoading()
            loadOrders(needRefresh = true)
        }
    }

    /**
     * Last loaded page number: a refresh resets it to 1, a non-empty load-more adds 1, and
     * load-more requests pageIndex + 1.
     */
    private var pageIndex = 1
    /**
     * Trimmed search text of the last request, rewritten by loadOrders on every call.
     */
    private var keyword = ""
    /**
     * Cursor from the last non-empty response, sent only with load-more requests.
     */
    private var cursor_id: String? = ""
    /**
     * Active filters from OrderFilterPop or applyLinkValues; merged into each request and counted
     * by updateFilterBadge.
     */
    var filterParams: MutableMap<String, String> = mutableMapOf()
    /**
     * Sent as "hide" on every request, empty when hiding is off.
     */
    private var hideStatus = ""
    private val adapter = YbBaseAdapter<BaseHolderBean>()

    /**
     * OrderMorePopup reports the chosen row, whose position becomes the new childIndex.
     */
    override fun onSelected(orderChildRows: OrderChildRows) {
        setChildIndex(orderChildRows.position)
    }

    /**
     * Builds the scrollable source tab row; each title tap goes through setChildIndex. The arrow
     * listener is installed here, so the more popup cannot open before mChildRows exists.
     */
    private fun setTabTitle() {
        val navigator = CommonNavigator(this)
        navigator.setAdjustMode(false)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mChildRows!!.size

            override fun getTitleView(
                context: Context,
                index: Int,
            ): IPagerTitleView {
                // Selected tab title is shown in bold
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
                titleView.text = mChildRows?.getOrNull(index)?.title
                titleView.selectedColor = Color.BLACK
                titleView.normalColor = Color.parseColor("#494949")
                titleView.setDebouncedClickListener {
                    setChildIndex(index)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.lineHeight = dpToPx(4F)
                linePagerIndicator.lineWidth = dpToPx(20F)
                linePagerIndicator.roundRadius = dpToPx(2F)
                // MODE_EXACTLY keeps the indicator at the fixed 20 dp lineWidth whatever the title
                // width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                linePagerIndicator.setColors(Color.parseColor("#7749FF"))
                return linePagerIndicator
            }
        }
        binding.tab.navigator = navigator

        binding.ivArrow.setDebouncedClickListener {
            onMoreArrowClicked(it)
        }
    }

    /**
     * The arrow turns 180 degrees about the point (11 dp, 13 dp) while the full-width popup below
     * the tabs is open; the popup gets the current childIndex and reports back through onSelected.
     */
    fun onMoreArrowClicked(view: View) {
        binding.ivArrow.pivotX = dpToPxInt(11).toFloat()
        binding.ivArrow.pivotY = dpToPxInt(13).toFloat()
        binding.ivArrow.animate().setDuration(200).rotation(180f)
        val popup = XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // Turn the arrow back once the popup is gone
                    binding.ivArrow.animate().setDuration(200).rotation(0f)
                }
            })
            .popupWidth(ScreenUtils.getScreenWidth())
            .atView(binding.tab)
            .isViewMode(true)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(OrderMorePopup(this, mChildRows!!, childIndex, this))
        popup.show()
    }

    /**
     * The badge counts filter keys but treats a start_date and end_date pair as one, e.g.
     * {start_date, end_date, status} gives 3 - 1 = 2; an empty map restores the plain icon and
     * hides the count.
     */
    fun updateFilterBadge() {
        if (filterParams.isNotEmpty()) {
            binding.ivFilter.setImageResource(R.drawable.icon_new_order_filter_checked)
            var count = filterParams.size
            if (filterParams.containsKey("start_date") && filterParams.containsKey("end_date")) {
                count = count - 1
            }
            binding.tvFilterCount.text = "$count"
            binding.tvFilterCount.isVisible = true
        } else {
            binding.ivFilter.setImageResource(R.drawable.icon_new_order_filter)
            binding.tvFilterCount.isVisible = false
        }
    }

    /**
     * The new config comes back through the observer set in onCreate, which calls onConfigLoaded.
     */
    fun loadSearchConfig() {
        binding.allPage.showLoading()
        getApplicationViewModel(ApplicationViewModel::class.java).loadOrderConfig()
    }

    /**
     * A refresh resets the refresh layout and scrolls to the top before requesting page 1. Later
     * writes win on key clashes: status params override tab params, and filterParams override
     * both, so a "status" key in filterParams beats the status row's. Pairs with a null or empty
     * name or value are skipped.
     */
    private fun loadOrders(needRefresh: Boolean = false, showLoading: Boolean = true) {
        if (needRefresh) {
            if (showLoading) {
                binding.contentPage.showLoading()
            }
            binding.srl.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val hashMap = mutableMapOf<String, String>()
        mChildRows?.getOrNull(childIndex)?.params?.forEach {
            if (!it.name.isNullOrEmpty() && !it.value.isNullOrEmpty()) {
                hashMap[it.name!!] = it.value!!
            }
        }
        mStatusRows?.getOrNull(statusIndex)?.params?.forEach {
            if (!it.name.isNullOrEmpty() && !it.value.isNullOrEmpty()) {
                hashMap[it.name!!] = it.value!!
            }
        }
        hashMap["page_flag"] = "team"
        // Load-more asks for the page after the last loaded one, e.g. pageIndex 2 gives "3"; page
        // size stays 10.
        hashMap["page"] = if (needRefresh) "1" else "${pageIndex + 1}"
        hashMap["page_size"] = "10"
        // The box is read on each call, so a tab or filter change also applies whatever text is
        // typed there.
        keyword = binding.etSearch.text.toString().trim()
        if (keyword.isNotEmpty()) {
            hashMap["keyword"] = keyword
        }
        if (!needRefresh) {
            hashMap["cursor_id"] = cursor_id ?: ""
        }
        if (filterParams.isNotEmpty()) {
            hashMap.putAll(filterParams)
            hashMap["page_source"] = "filter"
        } else {
            hashMap["page_source"] = "list"
        }
        hashMap["hide"] = hideStatus
        // Disposing first keeps a slower earlier response from overwriting the result of a newer
        // request, such as after quick tab switches.
        disposable?.dispose()
        disposable = ApiClient.getInstance().rxRequest("/api/order/search", hashMap, OrderDataResult::class.java)
            .subscribe(Consumer<OrderDataResult> { t ->
                hideLoading()
                if (needRefresh) {
                    pageIndex = 1
                    binding.srl.finishRefresh()
                    if (t.data?.list.isNullOrEmpty()) {
                        binding.contentPage.showEmpty()
                    } else {
                        adapter.setData(t.data?.list)
                        binding.contentPage.showContent()
                        /*使用游标查询算订单*/
                        cursor_id = t.data?.cursor_id
                    }

                    // An ad whose id equals the nonzero id saved by a close tap stays hidden, so a
                    // dismissed ad is not shown again; return@Consumer leaves the whole success
                    // handler.
                    val ad = t.data?.order_ad
                    ad?.let { ad ->
                        val id = UserSession.getInt("jingxizhi_dialog_id", 0)
                        if (0 != id && id == t.data?.order_ad?.id) {
                            binding.dialog.visibility = View.GONE
                            return@Consumer
                        }
                        binding.dialog.visibility = View.VISIBLE
                        binding.tvDialogTitle.text = ad.name
                        binding.tvDialogContent.text = ad.sub_name
                        binding.dialog.setOnClickListener {
                            RedirectJumper.redirectWithLogin(this, ad.redirect_data)
                        }
                        binding.ivDialogClose.setOnClickListener {
                            binding.dialog.visibility = View.GONE
                            UserSession.saveInt(
                                "jingxizhi_dialog_id",
                                t.data?.order_ad?.id ?: 0
                            )
                        }
                    }
                } else {
                    // An empty page marks the list as having no more data; otherwise the page
                    // counter, items and cursor advance together.
                    if (t.data?.list.isNullOrEmpty()) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    } else {
                        pageIndex++
                        adapter.addItems(t.data?.list)
                        binding.srl.finishLoadMore()
                        cursor_id = t.data?.cursor_id
                    }
                }
            }, Consumer<Throwable> {
                hideLoading()
                // A failed refresh shows the error state, while a failed load-more only ends the
                // load-more as unsuccessful and keeps the loaded items.
                if (needRefresh) {
                    binding.srl.finishRefresh()
                    binding.contentPage.showError()
                } else {
                    binding.srl.finishLoadMore(false)
                }
            })
    }

    /**
     * Status tabs share the width evenly, use 14 dp text and no indicator; a tap goes through
     * setStatusIndex, and getCount needs mStatusRows already set.
     */
    fun initStatusNavigator() {
        val navigator = CommonNavigator(this)
        navigator.setAdjustMode(true) //仅当数据不足一屏时才适合均分
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mStatusRows!!.size

            override fun getTitleView(
                context: Context,
                index: Int,
            ): IPagerTitleView {
                val title = SimplePagerTitleView(context)
                title.text = mStatusRows?.getOrNull(index)?.title
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                title.normalColor = Color.parseColor("#898989")
                title.selectedColor = Color.parseColor("#333333")
                title.setDebouncedClickListener {
                    setStatusIndex(index)
                }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        binding.status.setNavigator(navigator)
    }

    fun getGuideView(): View? {
        if (guideView == null) {
            guideView = findViewById<ViewStub>(R.id.vsGuide).inflate()
        }
        return guideView
    }

    /**
     * Only result code 1008 is handled; the banner hides if the current user's isorders is now
     * "1".
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result != null) {
            if (result.resultCode == 1008) {
                val currentUser = UserSession.getCurrentUser()
                if ("1" == currentUser?.isorders) {
                    binding.llSettings.visibility = View.GONE
                }
            }
        }
    }

    private fun applyLinkValues() {
        // Filters are restored and tabs picked only when redirect data was injected. The first
        // page loads either way.
        if (this::redirectData.isInitialized) {
            val start_date: String? = redirectData.link_val?.get("start_date") as? String
            val end_date: String? = redirectData.link_val?.get("end_date") as? String
            // Filters are rebuilt from the saved value of each need_saved_keys entry, then link
            // dates override any saved start_date or end_date.
            filterParams.clear()
            filterConfig?.need_saved_keys?.forEach {
                val item = UserSession.getOrderFilterRole(it)
                if (!item.isNullOrEmpty()) {
                    filterParams[it] = item
                }
            }
            if (!start_date.isNullOrEmpty()) {
                filterParams["start_date"] = start_date
            }
            if (!end_date.isNullOrEmpty()) {
                filterParams["end_date"] = end_date
            }
            updateFilterBadge()

            val qudao = redirectData.link_val?.get("qudao") as? String
            val title = redirectData.link_val?.get("title") as? String
            if (qudao.isNullOrEmpty() && title.isNullOrEmpty()) {
                childIndex = 0
            } else {
                // Rows are scanned in order and the last match wins, e.g. a title match on row 1
                // and a qudao match on row 3 gives childIndex 3; with no match childIndex keeps
                // its earlier value.
                mChildRows?.forEachIndexed { index, rows ->
                    if (title == rows.title) {
                        childIndex = index
                    }
                    val qudaoParam = rows.params?.find { it.name == "qudao" }
                    if (!qudao.isNullOrEmpty() && qudao == qudaoParam?.value) {
                        childIndex = index
                    }
                }
            }
            binding.tab.onPageSelected(childIndex)
            val status = redirectData.link_val?.get("status") as? String
            // A status is matched by row title and defaults to the first row when absent.
            if (status.isNullOrEmpty()) {
                statusIndex = 0
            } else {
                mStatusRows?.forEachIndexed { index, rows ->
                    if (status == rows.title) {
                        statusIndex = index
                    }
                }
            }
            binding.status.onPageSelected(statusIndex)
        }
        loadOrders(needRefresh = true)
    }

    /**
     * Moves the status indicator and reloads page 1 with the new status params.
     */
    private fun setStatusIndex(index: Int) {
        statusIndex = index
        binding.status.onPageSelected(index)
        loadOrders(needRefresh = true)
    }

    /**
     * Moves the tab indicator and reloads page 1 with the new tab params.
     */
    private fun setChildIndex(index: Int) {
        childIndex = index
        binding.tab.onPageSelected(index)
        loadOrders(needRefresh = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Nothing is shown during review or once both guides are marked shown. Both marks are set
     * before bindAndShow, which is told whether the first guide was already seen; any exception is
     * swallowed.
     */
    private fun showPolicyDialog() {
        try {
            val isReviewing = "1" == MMKV.defaultMMKV().getString("is_reviewing", "0")
            if (isReviewing) return
            val isGuide1Shown = AppInfoCache.isOrderGuideShown()
            val isGuide2Shown = AppInfoCache.isOrderGuide2Shown()
            if (isGuide1Shown && isGuide2Shown) return
            AppInfoCache.markOrderGuideShown()
            AppInfoCache.markOrderGuide2Shown()
            if (policyPopupHelper == null) {
                policyPopupHelper = OrderGuideManager()
            }
            policyPopupHelper?.bindAndShow(this, isGuide1Shown)
        } catch (e: Exception) {
            // 静默处理异常，不影响正常功能
        }
    }

    /**
     * Per-instance guard checked before the stored flag, so one activity tries the hide guide at
     * most once. The flag is saved only after bindAndShowGuide6 returns, so a throw there leaves
     * it unset.
     */
    private var hideGuideShown = false
    private fun showHideGuideDialog() {
        try {
            if (!hideGuideShown) {
                hideGuideShown = true
                val flag = MMKV.defaultMMKV().getString("is_order_hide_status_guide_shown", "0")
                if ("1" == flag) return
                if (policyPopupHelper == null) {
                    policyPopupHelper = OrderGuideManager()
                }
                policyPopupHelper?.bindAndShowGuide6(this)
                MMKV.defaultMMKV().putString("is_order_hide_status_guide_shown", "1")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Created on the first onHideClicked that opens the popup, then reused for the life of the
     * activity.
     */
    private val hidePop: OrderHidePop by lazy { createHidePop() }

    private fun createHidePop(): OrderHidePop {
        return OrderHidePop(this) { newStatus ->
            onHideStatusSelected(newStatus)
        }
    }

    /**
     * The reload starts before the icon update; an empty status shows the "show" icon without the
     * arrow, and any other status shows the "hide" icon with it.
     */
    private fun onHideStatusSelected(status: String) {
        hideStatus = status
        loadOrders(needRefresh = true)
        if (hideStatus.isEmpty()) {
            binding.ivHide.setImageResource(R.drawable.icon_new_order_show)
            binding.ivHideArrow.isVisible = false
        } else {
            binding.ivHide.setImageResource(R.drawable.icon_new_order_hide)
            binding.ivHideArrow.isVisible = true
        }
    }
}
