/*
 * Shows the signed-in user's own reports as a paged list, split into three status tabs, with
 * pull-to-refresh and load-more. Taps on a tab, pull-to-refresh, load-more and the error retry
 * button all end in loadPage. loadPage sends one request built from tabIndex and page, then hands
 * the result to LoadResultConsumer or the failure to LoadErrorConsumer. Those consumers update the
 * adapter, the page counter and the content view's loading, empty or error state. onCreate must
 * inflate binding before initViews and initData run, because both use the views.
 */
package com.rendalia.nok.ui.baoliao

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.databinding.ActivityBaoliaoMineBinding
import com.rendalia.nok.databinding.LayoutBaoliaoIndicatorBinding

import app.clipboard2.ToastUtil

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.rendalia.common.utils.setDebouncedClickListener

/**
 * 爆料 - 我的爆料
 */

@Route(path = "/app/baoliao_mine")
class BaoliaoMineActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method uses it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBaoliaoMineBinding

    /**
     * Holds the only live list request, so a response is applied to the screen only if no newer
     * request has replaced it. It is also disposed in onDestroy.
     */
    private var request: Disposable? = null

    /**
     * Zero-based tab position, sent to the server as type tabIndex + 1: "待审核" is type 1 and "未通过"
     * is type 3.
     */
    private var tabIndex = 0

    /**
     * The last page number whose items are shown; load-more asks for page + 1.
     */
    private var page = 1

    private val adapter = YbBaseAdapter<BaseHolderBean>()

    private val tabTitles = arrayOf(
        "待审核",
        "已发布",
        "未通过"
    )

    /**
     * Covers the content with its loading state, then fetches page 1 of the current tab.
     */
    override fun initData() {
        binding.content.showLoading()
        loadPage(true)
    }

    /**
     * The error button repeats a full first-page load rather than a load-more.
     */
    fun initViews() {
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
        binding.content.setTargetView(binding.refreshLayout)
        binding.content.setOnErrorButtonClickListener {
            binding.content.showLoading()
            loadPage(true)
        }

        binding.recyclerView.adapter = adapter

        initTabs()
    }

    private fun onRefresh(layout: RefreshLayout) {
        loadPage(true)
    }

    private fun onLoadMore(layout: RefreshLayout) {
        loadPage(false)
    }

    override fun getPageName(): String {
        return "我的爆料"
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * With refresh true, it clears the refresh layout's state, including any no-more-data flag,
     * scrolls to the top and asks for page 1. Otherwise it asks for the next page: after pages 1
     * and 2 have loaded, page is 2, so the request sends "3". Page size is fixed at 10.
     */
    fun loadPage(refresh: Boolean) {
        if (refresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val params = linkedMapOf<String, String>()
        params["page"] = if (refresh) "1" else (page + 1).toString()
        params["page_size"] = "10"
        params["type"] = (tabIndex + 1).toString()

        // Disposing first stops a slow earlier response, for example one from the previous tab,
        // from landing after this one.
        request?.dispose()
        request = RetrofitManager.getInstance().requestSingle(
            "/api/InsiderReport/myInsiderReport",
            params,
            ListDataResult::class.java
        ).subscribe(
            LoadResultConsumer(refresh),
            LoadErrorConsumer(refresh)
        )
    }

    /**
     * A null data list is treated as empty. On refresh, items replace the list or the empty view
     * is shown, and page is reset to 1. On load-more, an empty result marks the list as having no
     * more data.
     */
    private inner class LoadResultConsumer(private val refresh: Boolean) : Consumer<ListDataResult> {

        override fun accept(it: ListDataResult) {
            if (refresh) {
                page = 1
                binding.refreshLayout.finishRefresh()
                val newDatas = it.data ?: arrayListOf()
                if (newDatas.isNotEmpty()) {
                    adapter.setData(newDatas)
                    binding.content.showContent()
                } else {
                    binding.content.showEmpty()
                }
            } else {
                val newDatas = it.data ?: arrayListOf()
                if (newDatas.isNotEmpty()) {
                    // page grows only after a non-empty page arrives, so an empty or failed
                    // load-more leaves page unchanged and the next attempt asks for the same
                    // number.
                    page++
                    adapter.addData(newDatas)
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * The full error view appears only on refresh, so items already shown stay visible after a
     * failed load-more. Both finish calls run, which stops whichever spinner is active.
     */
    private inner class LoadErrorConsumer(private val refresh: Boolean) : Consumer<Throwable> {

        override fun accept(it: Throwable) {
            ToastUtil.show(it.message)
            if (refresh) {
                binding.content.showError()
            }

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaoliaoMineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Sets the navigation button's content description to an empty string.
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener(::onBackClick)

        initViews()

        initData()
    }

    /**
     * Disposing first means a late response cannot touch views after the activity is gone.
     */
    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }

    /**
     * Adjust mode spreads the three titles across the full width. The adapter returns no
     * indicator, so TabStyleListener draws every selection marker.
     */
    private fun initTabs() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(TabNavigatorAdapter())
        binding.indicator.setNavigator(commonNavigator)
    }

    /**
     * No pager is attached, so the indicator is told about the selection by hand. That call
     * triggers onSelected and onDeselected on the title views before the first page of the new tab
     * is loaded.
     */
    private fun selectTab(position: Int) {
        tabIndex = position
        binding.indicator.onPageSelected(tabIndex)
        binding.content.showLoading()
        loadPage(true)
        page = 1
    }

    private inner class TabNavigatorAdapter : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getTitleView(
            context: Context,
            index: Int
        ): IPagerTitleView {
            // Each title is a CommonPagerTitleView holding an inflated
            // LayoutBaoliaoIndicatorBinding, and the listener is bound to that binding.
            val titleView = CommonPagerTitleView(this@BaoliaoMineActivity)
            val titleBinding = LayoutBaoliaoIndicatorBinding.inflate(LayoutInflater.from(context))
            titleView.setContentView(titleBinding.root)
            titleBinding.tvTitle.text = tabTitles[index]
            // 设置滚动时颜色变化的小类
            titleView.setOnPagerTitleChangeListener(TabStyleListener(titleBinding))
            // 点击时的回调
            titleView.setDebouncedClickListener { onTabItemClick(index, it) }
            return titleView
        }

        /**
         * The clicked view is not used; only the index is passed to selectTab.
         */
        private fun onTabItemClick(index: Int, view: View) {
            selectTab(index)
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        /**
         * A selected title turns bold and purple and shows its underline image. A deselected one
         * returns to regular grey, with the image set INVISIBLE so it still takes up space and the
         * title does not shift. The scroll-progress callbacks do nothing because tabs change only
         * by tapping.
         */
        inner class TabStyleListener(private val titleBinding: LayoutBaoliaoIndicatorBinding) :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                // 选中
                titleBinding.tvTitle.typeface = Typeface.DEFAULT_BOLD
                titleBinding.tvTitle.setTextColor(
                    Color.parseColor("#7C47FE")
                )

                titleBinding.ivIndicator.visibility = View.VISIBLE
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                // 未选中
                titleBinding.tvTitle.typeface = Typeface.DEFAULT
                titleBinding.tvTitle.setTextColor(
                    Color.parseColor("#333333")
                )

                titleBinding.ivIndicator.visibility = View.INVISIBLE
            }

            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean
            ) {
            }

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean
            ) {
            }
        }
    }
}
