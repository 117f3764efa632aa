/*
 * Searches share lists by keyword, page by page, for the list type picked in the tab bar. onCreate
 * takes the keyword and starting tab from the redirect data. It wires the tabs, search box, error
 * retry and pull-to-refresh so that each of them calls loadData(true); loading more calls
 * loadData(false). The fields tabIndex, page and cursorId carry the selected tab and paging state
 * from one response to the next request. The single disposable means only the latest request can
 * change the list.
 */
package com.rendalia.nok.ui.productsshare

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ProductsShareSearchResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityProductsShareSearchResultBinding
import com.rendalia.nok.util.SearchHistoryManager
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Multi-goods share lists found by keyword, one tab per list type (material/search type 1 to 3,
 * shown as BillAdapter types 4 to 6).
 */
@Route(path = "/app/search_result_products_share")
class ProductsShareSearchResultActivity : BaseActivity() {
    private lateinit var binding: ActivityProductsShareSearchResultBinding
    /**
     * Index i serves tab i, so each tab keeps its own list while another tab is shown, until a
     * refresh on that tab replaces it.
     */
    private val adapters = arrayOf(BillAdapter(4, this), BillAdapter(5, this), BillAdapter(6, this))
    private var tabIndex = 0
    private var keyword = ""
    /**
     * Last page loaded successfully; a load-more asks for page + 1 and moves this on only when
     * items come back.
     */
    private var page = 1
    /**
     * Paging cursor from the latest successful response, sent only with load-more requests.
     */
    private var cursorId: String? = null
    /**
     * The request in flight; it is disposed before each new request and in onDestroy.
     */
    private var disposable: Disposable? = null

    override fun getPageName(): String = "多商品分享搜索结果"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsShareSearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)

        // With no redirect data, every lookup falls to null, giving an empty keyword and the first
        // tab.
        val linkVal = (intent.getSerializableExtra("redirect_data") as? RedirectData)?.link_val
        keyword = linkVal?.get("keyword")?.toString().orEmpty()
        // tab_value is 1-based and may arrive as decimal text: "2.0" gives 2.0, then 2, then index
        // 1; "9" gives 8, coerced to 2; a missing value gives 1, then index 0.
        tabIndex = ((linkVal?.get("tab_value")?.toString()?.toDoubleOrNull()?.toInt() ?: 1) - 1)
            .coerceIn(0, TABS.size - 1)
        binding.etSearch.setText(keyword)

        // tabIndex is set before loading so loadData picks this tab's adapter and type.
        bindTabs(this, binding.tabLayout, tabIndex) {
            tabIndex = it
            binding.allPage.showLoading()
            loadData(true)
        }
        // Any editor action runs the search and is reported as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            search()
            true
        }
        binding.tvSearch.setDebouncedClickListener {
            search()
        }
        binding.allPage.setTargetView(binding.refreshLayout)
        binding.allPage.setOnErrorButtonClickListener {
            binding.allPage.showLoading()
            loadData(true)
        }
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(false) }
        // Without a keyword nothing is requested until the user searches.
        if (keyword.isNotEmpty()) {
            binding.allPage.showLoading()
            loadData(true)
        }
    }

    private fun search() {
        // Trimmed, so text of only spaces counts as empty; the old keyword then stays in place.
        val word = binding.etSearch.text.toString().trim()
        if (word.isEmpty()) {
            ToastUtil.show("请输入搜索词")
            return
        }
        keyword = word
        hideSoftInput(binding.etSearch)
        binding.allPage.showLoading()
        loadData(true)
    }

    private fun loadData(refresh: Boolean) {
        // Runs on every load, refreshes and load-mores alike, with the current keyword.
        SearchHistoryManager.addHistory(SearchHistoryManager.PRODUCTS_SHARE_SEARCH_HISTORY_KEY, keyword)
        val adapter = adapters[tabIndex]
        // On refresh the layout is reset and this tab's adapter is attached, because a tab switch
        // arrives here as a refresh.
        if (refresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.adapter = adapter
        }
        val params = mutableMapOf<String, String>()
        // Tab index 0 to 2 is sent as type "1" to "3".
        params["type"] = (tabIndex + 1).toString()
        params["keyword"] = keyword
        // A refresh always asks for page 1; after pages 1 and 2 have loaded, page is 2 and
        // load-more asks for "3".
        params["page"] = if (refresh) "1" else (page + 1).toString()
        params["page_size"] = "10"
        if (!refresh) {
            params["cursor_id"] = cursorId ?: ""
        }
        disposable?.dispose()
        disposable = ApiClient.getInstance()
            .rxRequest("/api/material/search", params, ProductsShareSearchResult::class.java)
            .subscribe({
                // Replaced by every successful response, including refreshes, and becomes null
                // when the response has none.
                cursorId = it.data?.cursor_id
                val list = it.data?.list
                // A refresh replaces the list, and an empty or null list shows the empty state.
                if (refresh) {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    adapter.setData(list)
                    if (list.isNullOrEmpty()) {
                        binding.allPage.showEmpty()
                    } else {
                        binding.allPage.showContent()
                    }
                } else if (list.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // Page is counted only once items actually came back.
                    page++
                    adapter.addData(list)
                    binding.refreshLayout.finishLoadMore()
                }
            }, {
                // Only a failed refresh swaps to the error view; a failed load-more keeps the list
                // shown. Both finish calls run, so whichever indicator is active stops.
                ToastUtil.show(it.message)
                if (refresh) binding.allPage.showError()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        // Each adapter may hold its own share request, which is ended here too.
        adapters.forEach { it.shareDisposable?.dispose() }
    }

    companion object {
        /**
         * Order matches the request types 1 to 3 and the adapters array.
         */
        val TABS = arrayOf("官方推荐", "达人清单", "我的清单")

        /**
         * The list-type tabs shared by the search page and its results; onSelect gets the tapped
         * index.
         */
        fun bindTabs(context: Context, indicator: MagicIndicator, selected: Int, onSelect: (Int) -> Unit) {
            indicator.navigator = CommonNavigator(context).apply {
                // Adjust mode spreads the tabs over the full width.
                isAdjustMode = true
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = TABS.size

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val titleView = object : SimplePagerTitleView(context) {
                            // Bold marks the selected title; onDeselected restores the normal
                            // weight.
                            override fun onSelected(index: Int, totalCount: Int) {
                                super.onSelected(index, totalCount)
                                typeface = Typeface.DEFAULT_BOLD
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                super.onDeselected(index, totalCount)
                                typeface = Typeface.DEFAULT
                            }
                        }
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        titleView.text = TABS[index]
                        titleView.selectedColor = Color.parseColor("#171717")
                        titleView.normalColor = Color.parseColor("#656565")
                        // No pager drives this indicator, so a tap moves it by hand: select the
                        // index, place the line at offset 0, then report the index.
                        titleView.setDebouncedClickListener {
                            indicator.onPageSelected(index)
                            indicator.onPageScrolled(index, 0f, 0)
                            onSelect(index)
                        }
                        return titleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            lineHeight = dpToPx(3f)
                            lineWidth = dpToPx(12f)
                            roundRadius = dpToPx(1f)
                            // Exact mode keeps the line at lineWidth (12dp) instead of the title's
                            // width.
                            mode = LinePagerIndicator.MODE_EXACTLY
                            setColors(Color.parseColor("#7749FF"))
                        }
                    }
                }
            }
            // The starting tab is marked the same way but without onSelect, so callers load their
            // own first page.
            indicator.onPageSelected(selected)
            indicator.onPageScrolled(selected, 0f, 0)
        }
    }
}
