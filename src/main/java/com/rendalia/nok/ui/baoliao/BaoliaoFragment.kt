/*
 * Shows a tabbed, paged feed with a header and three banner shortcuts, filling in its real layout
 * only on the first resume. Tab definitions come from an application-scoped view model; once they
 * arrive the indicator is built and tab 0 is loaded. Each tab switch, pull-to-refresh or
 * event-driven reload goes through switchTabIndex or getData, which cancels any pending request
 * and sends the page, page size and tab id to one search endpoint. Two consumer classes apply each
 * response to the shared adapter, the page counter and the refresh and content-state widgets.
 */
package com.rendalia.nok.ui.baoliao

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.BaoliaoTabData
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentBaoliaoBinding
import com.rendalia.nok.databinding.LayoutBaoliaoIndicatorBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.editor.dialog.EditorStarterDialog
import com.rendalia.nok.util.BrowseTaskHelper
import navigation.RedirectNavigator
import app.event.LoginEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.Subscribe
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import app.clipboard2.EventTracker
import com.rendalia.common.utils.setDebouncedClickListener
import app.event.ChangeXianbaoTab

class BaoliaoFragment : BaseFragment(), AsyncLayoutInflater.OnInflateFinishedListener {
    companion object {
        @JvmStatic
        fun getInstance(): BaoliaoFragment {
            return BaoliaoFragment()
        }
    }

    override fun getScreenName(): String {
        return "爆料首页"
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Position in tabList of the selected tab; getData reads it to choose the tab id sent as
     * "type".
     */
    private var tabIndex = 0

    /**
     * Stays null until the view model delivers a non-empty tab list; getData and the navigator
     * adapter dereference it with !!, so they must not run before then.
     */
    private var tabList: List<BaoliaoTabData>? = null

    /**
     * Bound in onResume on the first resume only, so anything touching it earlier throws.
     */
    lateinit var binding: FragmentBaoliaoBinding
    /**
     * True until the first onResume has inflated the content and called initView.
     */
    private var isFirst = true

    var browseTaskHelper: BrowseTaskHelper? = null

    /**
     * Number of the last page appended; a load-more requests page + 1 and only increments this
     * when that page comes back non-empty.
     */
    var page = 1

    private var rootView: ViewGroup? = null

    private var contentView: View? = null

    /**
     * Holds the in-flight list request so a newer request or onDestroy can cancel it.
     */
    private var getDataDisposable: Disposable? = null

    /**
     * Wires the refresh layout, the error retry, the navigation buttons and the list height, then
     * starts observing the tab data.
     */
    private fun initView() {
        (binding.iv1.layoutParams as ConstraintLayout.LayoutParams).topMargin = ScreenUtils.getStatusBarHeight()

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.content.setTargetView(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener { getData(true) }
        binding.refreshLayout.setOnLoadMoreListener { getData(false) }
        // With no tabs, retry reloads the tab list, and the observer in getTabData builds the tabs
        // when the data arrives; otherwise only the current tab's first page is fetched again.
        binding.content.setOnErrorButtonClickListener {
            if (tabList.isNullOrEmpty()) {
                binding.content.showLoading()
                getApplicationScopeViewModel(ApplicationViewModel::class.java).loadBaoliaoTabData()
            } else {
                binding.content.showLoading()
                getData(true)
            }
        }
        binding.recyclerView.adapter = ybBaseAdapter

        binding.llSearch.setDebouncedClickListener {
            ARouter.getInstance().build("/app/search_baoliao").navigation()
        }

        binding.llRemind.setDebouncedClickListener {
            RedirectNavigator.navigate(
                requireContext(),
                RedirectData(redirectType = "native", nativeUrl = "baoliao_remind", tab = "1")
            )
        }

        binding.ivPublish.setDebouncedClickListener {
            EditorStarterDialog.newInstance().show(parentFragmentManager, "editor_starter")
        }

        // Default banner actions; setHeader replaces these listeners when the server supplies
        // exactly three banners.
        binding.ivLeft.setDebouncedClickListener {
            EventTracker.trackClick(getScreenName(), "商品线报")
            go2ShareGoods()
        }

        binding.ivMiddle.setDebouncedClickListener {
            EventTracker.trackClick(getScreenName(), "验货实拍")
            go2ShareYanhuo()
        }

        binding.ivRight.setDebouncedClickListener {
            EventTracker.trackClick(getScreenName(), "推广素材")
            go2ShareInfo()
        }

        getTabData()

        // Fit the list to the space left below the folded header and the tab indicator
        binding.refreshLayout.post {
            // Runs after layout so that binding.root has a measured height.
            try {
                val headFoldHeight = resources.getDimensionPixelSize(R.dimen.baoliao_header_fold_height)
                val indicatorHeight = resources.getDimensionPixelSize(R.dimen.baoliao_indicator_height)
                // For example, a root height of 2000 px with a 400 px fold and a 120 px indicator
                // gives 1480 px; zero or negative results leave the constraint sets untouched.
                var height = binding.root.height - headFoldHeight - indicatorHeight
                if (height > 0) {
                    // Both the start and end constraint sets get the same height, so the list
                    // keeps it whichever state the header is in.
                    binding.root.let {
                        val constraintSet = it.getConstraintSet(R.id.start)
                        constraintSet.constrainHeight(R.id.refreshLayout, height)
                        val constraintSet1 = it.getConstraintSet(R.id.end)
                        constraintSet1.constrainHeight(R.id.refreshLayout, height)
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Loads the header image from url, using the bundled image while loading and on failure, and
     * applies server banners to the three shortcut buttons.
     */
    private fun setHeader(bannerList: List<BannerData>?, url: String?) {
        Glide.with(requireContext())
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.img_baoliao_header)
                    .error(R.drawable.img_baoliao_header)
            )
            .into(binding.ivHeader)

        // Any other count, including null, keeps the bundled images and the click handlers set in
        // initView; with exactly three, index 0, 1 and 2 map to the left, middle and right
        // buttons.
        if (bannerList?.size == 3) {
            Glide.with(requireContext())
                .load(bannerList[0].image)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_baoliao_bg_left)
                        .error(R.drawable.img_baoliao_bg_left)
                )
                .into(binding.ivLeft)
            binding.ivLeft.setDebouncedClickListener {
                EventTracker.trackClick(getScreenName(), "商品线报")
                // A banner without redirect data falls back to the same share screen the default
                // handler opens.
                if (bannerList[0].redirect_data != null) {
                    RedirectNavigator.navigate(requireContext(), bannerList[0].redirect_data)
                } else {
                    go2ShareGoods()
                }
            }
            Glide.with(requireContext())
                .load(bannerList[1].image)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_baoliao_bg_middle)
                        .error(R.drawable.img_baoliao_bg_middle)
                )
                .into(binding.ivMiddle)
            binding.ivMiddle.setDebouncedClickListener {
                EventTracker.trackClick(getScreenName(), "验货实拍")
                if (bannerList[1].redirect_data != null) {
                    RedirectNavigator.navigate(requireContext(), bannerList[1].redirect_data)
                } else {
                    go2ShareYanhuo()
                }
            }
            Glide.with(requireContext())
                .load(bannerList[2].image)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_baoliao_bg_right)
                        .error(R.drawable.img_baoliao_bg_right)
                )
                .into(binding.ivRight)
            binding.ivRight.setDebouncedClickListener {
                EventTracker.trackClick(getScreenName(), "推广素材")
                if (bannerList[2].redirect_data != null) {
                    RedirectNavigator.navigate(requireContext(), bannerList[2].redirect_data)
                } else {
                    go2ShareInfo()
                }
            }
        }
    }

    /**
     * Opens the native tab_share screen; the three go2Share methods differ only in sub_tab_value
     * (2, 1 and 3), and go2ShareYanhuo also sets a filter_value.
     */
    private fun go2ShareGoods() {
        RedirectNavigator.navigate(
            requireContext(), RedirectData(
                redirectType = "native",
                nativeUrl = "tab_share",
                params = mutableMapOf(
                    "sub_tab_value" to "2"
                )
            )
        )
    }

    private fun go2ShareYanhuo() {
        RedirectNavigator.navigate(
            requireContext(), RedirectData(
                redirectType = "native",
                nativeUrl = "tab_share",
                params = mutableMapOf(
                    "sub_tab_value" to "1",
                    "filter_value" to "实拍",
                )
            )
        )
    }

    private fun go2ShareInfo() {
        RedirectNavigator.navigate(
            requireContext(), RedirectData(
                redirectType = "native",
                nativeUrl = "tab_share",
                params = mutableMapOf(
                    "sub_tab_value" to "3"
                )
            )
        )
    }

    /**
     * Observes tab data bound to this fragment's lifecycle; each new value rebuilds the tab bar
     * and reselects tab 0.
     */
    private fun getTabData() {
        getApplicationScopeViewModel(ApplicationViewModel::class.java).getBaoliaoTabData().observe(this) {
            // A null result or an empty list shows the error state, whose retry button then asks
            // the view model to load the tabs again.
            if (it == null || it.list.isNullOrEmpty()) {
                binding.content.showError()
                return@observe
            }

            binding.content.showContent()

            tabList = it.list

            setTabTitle()

            // Header images and background image arrive in the same payload as the tab list.
            setHeader(it.header_images, it.background_image)
        }
    }

    /**
     * Creates a fresh navigator whose titles come from tabList, then selects the first tab, which
     * also triggers the first list request.
     */
    private fun setTabTitle() {
        val commonNavigator = CommonNavigator(requireContext())
        // With adjust mode off, the titles are not stretched to fill the bar width.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = TabNavigatorAdapter()
        binding.indicator.setNavigator(commonNavigator)

        switchTabIndex(0)
    }

    /**
     * Selects a tab and reloads it from page 1; also used to reload the current tab in place.
     */
    private fun switchTabIndex(index: Int) {
        tabIndex = index

        binding.indicator.onPageSelected(tabIndex)

        binding.content.showLoading()
        getData(true)
        // The counter is reset after the request starts; the success consumer sets it to 1 again
        // when a refresh response arrives.
        page = 1
    }

    /**
     * Supplies one title view per entry in tabList, which must be non-null when the navigator asks
     * for them.
     */
    inner class TabNavigatorAdapter : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabList!!.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(requireContext())
            val layoutCommonIndicatorBinding =
                LayoutBaoliaoIndicatorBinding.inflate(LayoutInflater.from(context))

            commonPagerTitleView.setContentView(layoutCommonIndicatorBinding.root)
            layoutCommonIndicatorBinding.tvTitle.text = tabList!![index].name
            commonPagerTitleView.onPagerTitleChangeListener =
                TabTitleChangeListener(layoutCommonIndicatorBinding)
            // Clicking a title selects it through switchTabIndex, which both moves the indicator
            // and reloads the list.
            commonPagerTitleView.setDebouncedClickListener {
                switchTabIndex(index)
            }
            return commonPagerTitleView
        }

        /**
         * No shared sliding indicator is drawn; the selected tab is marked by its own ivIndicator
         * in TabTitleChangeListener.
         */
        override fun getIndicator(context: Context?): IPagerIndicator? {
            return null
        }
    }

    /**
     * Styles one title view by selection state: bold text, highlight colour and visible
     * ivIndicator when selected, and the reverse when deselected.
     */
    class TabTitleChangeListener(val binding: LayoutBaoliaoIndicatorBinding) :
        CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        }

        override fun onLeave(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        }

        override fun onSelected(index: Int, totalCount: Int) {
            binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
            binding.tvTitle.setTextColor(Color.parseColor("#7C47FE"))
            binding.ivIndicator.visibility = View.VISIBLE
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            binding.tvTitle.typeface = Typeface.DEFAULT
            binding.tvTitle.setTextColor(Color.parseColor("#333333"))
            binding.ivIndicator.visibility = View.INVISIBLE
        }
    }

    /**
     * Returns only a placeholder container; the real layout is added to it in onResume.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.layout_other_tab_placeholder, container, false) as ViewGroup
        return rootView
    }

    /**
     * Stores a view inflated by AsyncLayoutInflater so onResume can use it instead of inflating
     * its own.
     */
    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        contentView = view
    }

    @Subscribe
    fun onLoginStatusChanged(e: LoginEvent) {
        // Skipped before the first resume and while no tabs exist, because getData needs both
        // binding and tabList.
        if (!isFirst && !tabList.isNullOrEmpty()) {
            getData(true)
        }
    }

    @Subscribe
    fun changeShareTab(baoliaoBrowseTask: ChangeXianbaoTab) {
        // The helper is created from the first event that carries task info; later events,
        // including ones with null info, are passed to updateTask on the existing helper.
        if (browseTaskHelper == null && baoliaoBrowseTask.browseTaskInfo != null) {
            browseTaskHelper = BrowseTaskHelper(baoliaoBrowseTask.browseTaskInfo!!)
        } else {
            browseTaskHelper?.updateTask(baoliaoBrowseTask.browseTaskInfo)
        }

        // Events can arrive before the first resume has created the binding. The reload of the
        // current tab is skipped in that case, and also while no tabs are loaded. Otherwise it
        // runs, and a non-empty refresh then attaches browseTaskHelper.
        if (this::binding.isInitialized && !tabList.isNullOrEmpty()) {
            switchTabIndex(tabIndex)
        }
    }

    override fun onResume() {
        super.onResume()
        // The real content is inflated lazily on the first resume
        if (isFirst) {
            // Falls back to a synchronous inflate when no view has been stored by
            // onInflateFinished.
            if (contentView == null) {
                contentView = layoutInflater.inflate(R.layout.fragment_baoliao, null)
            }
            rootView?.addView(contentView)

            binding = FragmentBaoliaoBinding.bind(contentView!!)
            initView()
            getTabData()
            // Cleared last, so that the later resumes skip this block and do not add the content
            // view twice.
            isFirst = false
        }
    }

    override fun onDestroy() {
        // Cancels a pending list request so its consumers, which touch binding, do not run after
        // destruction.
        getDataDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Requests one page of the selected tab: a refresh asks for page 1, and a load-more asks for
     * page + 1, so with page 3 it requests "4".
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh clears the refresh layout state and scrolls to the top so the new first
            // page is shown from its start.
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }

        val params = LinkedHashMap<String, String>()
        params["page"] = if (isRefresh) {
            "1"
        } else {
            (page + 1).toString()
        }
        params["page_size"] = "20"
        // Requires tabList to be loaded and tabIndex to be within it.
        params["type"] = tabList!![tabIndex].id

        // Disposing the previous request means only the latest request's response reaches the
        // consumers.
        getDataDisposable?.dispose()
        getDataDisposable = RetrofitManager.getInstance().requestSingle(
            "/api/InsiderReport/searchInsiderReport",
            params,
            ListDataResult::class.java
        ).subscribe(PageLoadSuccessConsumer(isRefresh, this), PageLoadErrorConsumer(isRefresh, this))
    }

    /**
     * Shared list adapter; a refresh replaces its data and a load-more appends to it.
     */
    val ybBaseAdapter = YbBaseAdapter<BaseHolderBean>()

    /**
     * Applies a page response; isRefresh is captured per request, so a response is handled the
     * same way as the request that produced it.
     */
    class PageLoadSuccessConsumer(val isRefresh: Boolean, val fragment: BaoliaoFragment) : Consumer<ListDataResult> {
        override fun accept(e: ListDataResult) {
            if (isRefresh) {
                fragment.page = 1
                fragment.binding.refreshLayout.finishRefresh()
                // An empty first page shows the empty state; a non-empty one replaces the list and
                // attaches the browse task helper, if one exists, to its stub.
                if (e.data.isNullOrEmpty()) {
                    fragment.binding.content.showEmpty()
                } else {
                    fragment.ybBaseAdapter.setData(e.data)
                    fragment.binding.content.showContent()
                    fragment.browseTaskHelper?.attach(fragment.binding.vsBrowseTask, fragment)
                }
            } else {
                // An empty later page marks the end of the list without advancing page, and a
                // non-empty one advances page by one and appends.
                if (e.data.isNullOrEmpty()) {
                    fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    fragment.page++
                    fragment.ybBaseAdapter.addData(e.data)
                    fragment.binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    /**
     * Shows the error message as a toast; only a failed refresh switches to the error state, so a
     * failed load-more keeps the current list.
     */
    class PageLoadErrorConsumer(val isRefresh: Boolean, val fragment: BaoliaoFragment) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtil.show(t.message)
            if (isRefresh) {
                fragment.binding.content.showError()
            }
            // Both finish calls run, so the refresh layout leaves its loading state whichever kind
            // of request failed.
            fragment.binding.refreshLayout.finishRefresh()
            fragment.binding.refreshLayout.finishLoadMore()
        }
    }
}
