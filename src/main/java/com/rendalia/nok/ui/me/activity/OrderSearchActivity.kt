/*
 * Runs an order search screen. A keyword is typed, or pasted from a matching clipboard value, and
 * sent to /api/order/search along with the parameters of the selected category tab and the chosen
 * status button. Category tabs come from the order config held by ApplicationViewModel; each time
 * that config arrives, the tabs are rebuilt and reset to the first one. Every search request goes
 * through loadSearchResults, whether it comes from the search button, keyboard action, tab change,
 * status change, pull-to-refresh or load-more. Only one search request is live at a time, and its
 * rows either replace the list or are appended to it.
 */
package com.rendalia.nok.ui.me.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.OrderDataResult
import com.rendalia.common.data.config.OrderChildRows
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityOrderSearchBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.me.popup.OrderMorePopup
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.rendalia.common.http.ApiClient
import app.clipboard2.ToastUtil
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.dpToPx
import app.clipboard2.ClipboardHelper
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup

@Route(path = "/app/ordersearch")
class OrderSearchActivity : BaseActivity(),OrderMorePopup.OnItemSelected {
    override fun getPageName() = "订单搜索"

    private lateinit var binding: ActivityOrderSearchBinding
    /**
     * Index into childRows of the active category tab; its params are copied into every search,
     * and it is passed to OrderMorePopup as the current choice.
     */
    private var selectedTabIndex: Int = 0
    /**
     * Position of the checked status button, 0 to 3, which loadSearchResults maps to the status
     * parameter.
     */
    private var orderType: Int = 0
    private var childRows: List<OrderChildRows>? = null
    /**
     * The in-flight search subscription; it is disposed before each new request and in onDestroy.
     */
    private var requestDisposable: Disposable? = null

    /**
     * Last submitted search term; it starts empty, so any load before a search only shows the
     * empty page.
     */
    private var keyword: String? = ""
    /**
     * Last page loaded successfully: set to 1 after a refresh and raised by one after each
     * non-empty load-more, so the next load-more asks for page + 1.
     */
    private var page: Int = 1
    /**
     * Cursor returned with the last non-empty page, sent back as cursor_id on load-more.
     */
    private var cursorId: String? = ""
    /**
     * Extra keys merged into each request when non-empty; they switch page_source from list to
     * filter.
     */
    private var filterParams = mutableMapOf<String, String>()
    private val adapter = YbBaseAdapter<BaseHolderBean>()

    /**
     * After a 500 ms delay, fills the search box with clipboard text shaped like an order number,
     * puts the cursor at its end and passes the text to ClipboardHelper.clearClipboard; it does
     * not start a search.
     */
    override fun applyStatusBarDelayed() {
        // Paste a copied order number into the search box
        Handler(mainLooper).postDelayed({
            val clipText = ClipboardHelper.getClipboardText(this, true, false)
            // The pattern needs at least two letters or digits with at most one dash or underscore
            // between them: AB-123 and ab12 match, while A, AB--1 and AB 12 do not.
            if (!clipText.isNullOrEmpty() && clipText.matches(Regex("^[0-9a-zA-Z]+[-_]?[0-9a-zA-Z]+$"))) {
                binding.searchEdit.setText(clipText)
                binding.searchEdit.setSelection(clipText.length)
                ClipboardHelper.clearClipboard(this, clipText)
            }
        }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Pull-to-refresh passes needLoading false so the content page is not switched to its
        // loading state during a pull.
        binding.refreshLayout.setOnRefreshListener {
            loadSearchResults(true, false)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadSearchResults(false)
        }
        binding.contentPage.setTargetView(binding.refreshLayout)
        // Retrying after a failed first page repeats the refresh with the current keyword and tab.
        binding.contentPage.setOnErrorButtonClickListener {
            loadSearchResults(true)
        }
        binding.recyclerView.adapter = adapter
        // An empty text is rejected with a toast; otherwise the term is stored and the first page
        // is requested. The text is not trimmed, so whitespace alone counts as a term.
        binding.tvSearch.setDebouncedClickListener {
            val keyword = binding.searchEdit.text.toString()
            if (keyword.isEmpty()) {
                ToastUtil.show("搜索词不能为空")
                return@setDebouncedClickListener
            }
            this.keyword = keyword
            binding.contentPage.showLoading()
            loadSearchResults(true)
        }
        // Follows the same flow as the search button for any editor action; returning true
        // consumes the action even when the text is empty.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            val keyword = binding.searchEdit.text.toString()
            if (keyword.isEmpty()) {
                ToastUtil.show("搜索词不能为空")
                return@setOnEditorActionListener true
            }
            this.keyword = keyword
            binding.contentPage.showLoading()
            loadSearchResults(true)
            true
        }
        binding.allPage.setTargetView(binding.ctlHeader)
        // The header error page retries loading the order config.
        binding.allPage.setOnErrorButtonClickListener {
            fetchConfig()
        }
        val appViewModel = getApplicationViewModel(ApplicationViewModel::class.java)
        // The config is loaded only when the shared view model holds no value yet; otherwise the
        // existing value reaches the observer below.
        if (appViewModel.getOrderSearchPageConfig().value == null) {
            appViewModel.loadOrderConfig()
        }
        // Each config arrival rebuilds the tabs, returns to tab 0 and the first status button, and
        // shows the empty page without making a request. A null config shows the header error page
        // instead.
        appViewModel.getOrderSearchPageConfig().observe(this) {
            val config = it?.order_config
            if (config != null) {
                childRows = config.child_rows
                setTabTitle()
                selectedTabIndex = 0
                binding.tvOrderType1.isChecked = true
                binding.magicIndicator.onPageSelected(0)
                binding.contentPage.showEmpty()
                binding.allPage.showContent()
            } else {
                binding.allPage.showError()
            }
        }
        // Each button sets orderType, but only a change made by the user's press reloads; setting
        // isChecked in code, as selectTab and the config observer do, only updates orderType.
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.tv_order_type1 -> {
                    orderType = 0
                    if (binding.tvOrderType1.isPressed)
                        loadSearchResults(true)
                }

                R.id.tv_order_type2 -> {
                    orderType = 1
                    if (binding.tvOrderType2.isPressed)
                        loadSearchResults(true)
                }

                R.id.tv_order_type3 -> {
                    orderType = 2
                    if (binding.tvOrderType3.isPressed)
                        loadSearchResults(true)
                }

                R.id.tv_order_type4 -> {
                    orderType = 3
                    if (binding.tvOrderType4.isPressed)
                        loadSearchResults(true)
                }
            }
        }
    }

    /**
     * Builds the tab strip from childRows, which must be non-null here; it is only called after
     * the config observer has assigned it. It also rebinds the arrow that opens the full tab list.
     */
    private fun setTabTitle() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = childRows!!.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = 4f.dpToPx()
                indicator.lineWidth = 20f.dpToPx()
                indicator.roundRadius = 2f.dpToPx()
                // MODE_EXACTLY keeps the underline 20dp wide whatever the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#6C52FA"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = object : SimplePagerTitleView(context) {
                    // Selected titles grow from 15 to 17 dip, and deselected ones shrink back.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    }
                }
                titleView.text = childRows?.getOrNull(index)?.title
                titleView.selectedColor = Color.BLACK
                titleView.normalColor = Color.parseColor("#494949")
                // Tapping a title goes through selectTab, which also starts a search.
                titleView.setDebouncedClickListener {
                    selectTab(index)
                }
                return titleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Rotates the arrow 180 degrees about a pivot 11dp by 13dp into the view and opens
        // OrderMorePopup below the tab strip; the popup reports a choice through onSelected, and
        // PopupDismissCallback turns the arrow back.
        binding.ivArrow.setDebouncedClickListener {
            binding.ivArrow.pivotX = 11f.dpToPx()
            binding.ivArrow.pivotY = 13f.dpToPx()
            binding.ivArrow.animate().setDuration(200).rotation(180f)
            XPopup.Builder(this).setPopupCallback(PopupDismissCallback(this)).atView(binding.magicIndicator)
                .isClickThrough(true).popupPosition(PopupPosition.Bottom)
                .asCustom(
                    OrderMorePopup(this, childRows!!, selectedTabIndex, this)
                )
                .show()
        }
    }

    // Rotates the arrow back once the tab popup closes
    private class PopupDismissCallback(private val activity: OrderSearchActivity) : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView) {
            activity.binding.ivArrow.animate().setDuration(200).rotation(0f)
        }
    }

    /**
     * Resets the status to the first button, whose listener sets orderType back to 0 without a
     * request, then loads the first page with the new tab's params.
     */
    private fun selectTab(index: Int) {
        selectedTabIndex = index
        binding.tvOrderType1.isChecked = true
        binding.magicIndicator.onPageSelected(index)
        loadSearchResults(true)
    }

    /**
     * The result arrives through the config observer in onCreate.
     */
    private fun fetchConfig() {
        binding.allPage.showLoading()
        getApplicationViewModel(ApplicationViewModel::class.java).loadOrderConfig()
    }


    /**
     * A refresh asks for page 1 and resets the list position and refresh layout; otherwise the
     * request asks for page + 1 with the saved cursor.
     */
    private fun loadSearchResults(refresh: Boolean, needLoading: Boolean = true) {
        // Without a term, nothing is requested and the empty page is shown, as happens when a tab
        // or status is picked before the first search.
        if (keyword.isNullOrEmpty()) {
            binding.contentPage.showEmpty()
            return
        }
        hideSoftInput(binding.searchEdit)
        if (refresh) {
            if (needLoading) {
                binding.contentPage.showLoading()
            }
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val params = mutableMapOf<String, String>()
        // Only tab params with both a non-empty name and a non-empty value are sent.
        childRows?.getOrNull(selectedTabIndex)?.params?.forEach {
            val name = it.name
            if (!name.isNullOrEmpty()) {
                val value = it.value
                if (!value.isNullOrEmpty()) {
                    params[name] = value
                }
            }
        }
        params["keyword"] = keyword ?: ""
        // Example: after a refresh page is 1, so the first load-more sends page 2; if that returns
        // rows, page becomes 2 and the next load-more sends 3.
        params["page"] = if (refresh) "1" else {
            (this.page + 1).toString()
        }
        params["page_size"] = "10"
        if (!refresh) params["cursor_id"] = cursorId ?: ""
        // Filter entries are added after keyword and paging, so a filter key with the same name
        // replaces them; status is set afterwards and overrides any filter value.
        if (filterParams.isNotEmpty()) {
            params.putAll(filterParams)
            params["page_source"] = "filter"
        }else{
            params["page_source"] = "list"
        }

        // Radio button index to order status code
        params["status"] = when (orderType) {
            1 -> "1"
            2 -> "3"
            3 -> "101"
            else -> ""
        }
        // Dropping the previous subscription stops a slower earlier response from landing after
        // this one.
        requestDisposable?.dispose()
        requestDisposable = ApiClient.getInstance().rxRequest(
            "/api/order/search",
            params,
            OrderDataResult::class.java
        ).subscribe(
            object : Consumer<OrderDataResult> {
                override fun accept(t: OrderDataResult) {
                    hideLoading()
                    // A refresh replaces the list and cursor only when rows come back; with no
                    // rows the empty page is shown instead.
                    if (refresh) {
                        page = 1
                        binding.refreshLayout.finishRefresh()
                        val list = t.data?.list
                        if (list.isNullOrEmpty()) {
                            binding.contentPage.showEmpty()
                        } else {
                            adapter.setData(list)
                            binding.contentPage.showContent()
                            cursorId = t.data?.cursor_id
                        }
                    } else {
                        val list = t.data?.list
                        // An empty later page ends paging and leaves page and cursor unchanged.
                        if (list.isNullOrEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            page++
                            adapter.addItems(list)
                            binding.refreshLayout.finishLoadMore()
                            cursorId = t.data?.cursor_id
                        }
                    }
                }
            },
            ErrorConsumer(refresh, this)
        )
    }

    /**
     * Failure path for both refresh and load-more: it toasts the message, switches to the error
     * page only for a refresh, and ends both the refresh and load-more states so neither indicator
     * is left running.
     */
    class ErrorConsumer(private val isRefresh: Boolean, private val activity: OrderSearchActivity) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            this.handleError(t)
        }

        private fun handleError(it: Throwable) {
            ToastUtil.show(it.message)
            if (isRefresh) {
                activity.binding.contentPage.showError()
            }
            activity.binding.refreshLayout.finishRefresh()
            activity.binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onDestroy() {
        // Disposing here stops a pending response from reaching the views after destroy.
        requestDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * The popup choice is mapped to a tab by the row's position field, which must match its index
     * in childRows.
     */
    override fun onSelected(orderChildRows: OrderChildRows) {
        selectTab(orderChildRows.position)
    }
}
