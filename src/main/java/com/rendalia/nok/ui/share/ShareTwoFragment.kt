/*
 * Shows a paged share list filtered by two levels of tabs, and can prompt the user to try a
 * subscription feature. initData calls getConfig, which stores the tabs, rebuilds the indicator
 * (initTabs), selects each tab's first child row (initChannel) and refreshes the list through
 * getData. getData builds its request from tabIndex, the selected child row, page and excludeIds.
 * ListConsumer and ErrorConsumer then write page, excludeIds and the adapter back onto the
 * fragment. Separately, when a cached config switch is "1", onResume starts a once-per-day dialog
 * timer that onPause cancels.
 */
package com.rendalia.nok.ui.share

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShareFilter
import com.rendalia.common.data.ShareFilterConfigResult
import com.rendalia.common.data.ShareListDataResult
import com.rendalia.common.data.XianbaoSubscribeConfig
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.FragmentShareTwoBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.ui.home.activity.MainActivity
import ui.button.ButtonInfo
import app.appconfig.UserSession
import navigation.RedirectNavigator
import app.event.LoginEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import app.clipboard2.ToastUtil
import app.clipboard2.EventTracker
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.dpToPx
import app.clipboard2.DateUtils2

/**
 * Implements ViewHolderActionListener because baseAdapter is built with this fragment and sends
 * item actions to onViewHolderAction.
 */
class ShareTwoFragment : BaseLazyShareFragment(), ViewHolderActionListener {

    lateinit var binding: FragmentShareTwoBinding

    private var disposable: Disposable? = null
    private var configDisposable: Disposable? = null
    private var countDown: Disposable? = null

    /**
     * Last page loaded successfully. Load more requests page + 1 and ListConsumer increments page
     * only when items come back, so after a refresh (page 1) the next load sends 2 and, on
     * success, page becomes 2.
     */
    var page = 1
    /**
     * Cleared on every refresh and replaced by the refresh response, then sent unchanged with each
     * following load-more request.
     */
    var excludeIds = ""
    private var tabs: List<ShareFilter>? = null
    /**
     * Index into tabs. Every read uses getOrNull, so an out-of-range index yields no first-tab
     * parameters rather than an exception.
     */
    private var tabIndex = 0
    val baseAdapter = YbBaseAdapter<BaseHolderBean>(this)
    /**
     * Picking a child row refreshes the list from page 1 using the new selection.
     */
    private val filterAdapter = ShareFilterAdapter2 {
        binding.ybContentPage.showLoading()
        getData(true)
    }
    /**
     * Five-column grid for the child-row chips.
     */
    private val gridLayoutManager = GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
    private var isXianbaoSubscribe = false
    private var xianbaoSubscribe: RedirectData? = null
    private var title = ""

    /**
     * Lazy, so getScreenName runs only at the first item action, after newInstance has set title.
     * The lambda gives the holder the current tab path on each call.
     */
    private val shareTabActionHolder by lazy {
        ShareTabActionHolder(getScreenName()) {
            getMaterialTab()
        }
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty or missing cache makes Gson return null, and the safe calls below then leave
        // the flag false and the redirect null.
        val configStr = MMKV.defaultMMKV().getString("xianbao_subscribe_config", "")
        val dataLottery = createGson().fromJson(configStr, XianbaoSubscribeConfig::class.java)
        isXianbaoSubscribe = dataLottery?.`switch` == "1"
        xianbaoSubscribe = dataLottery?.redirect_data
    }

    override fun onResume() {
        super.onResume()
        // Restarts the prompt timer on every resume. onPause disposes it, so the timer only runs
        // while the fragment is resumed.
        if (isXianbaoSubscribe) {
            countDown()
        }
    }

    private fun countDown() {
        // Drops any earlier timer so at most one is pending.
        countDown?.dispose()
        if (UserSession.shouldShowXianbaoSubscriptionDialog()) {
            // 当天未提示过时，10 秒后弹出线报订阅提示
            if (!DateUtils2.isSameDay(System.currentTimeMillis(), UserSession.getXianbaoSubscriptionDate())) {
                // The first tick comes after 10 seconds. The flag is checked again inside because
                // it may change during the wait, and the tick then disposes the timer, so the
                // dialog appears at most once per start.
                countDown = Observable
                    .interval(10, 10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Long> {
                        override fun accept(time: Long) {
                            if (UserSession.shouldShowXianbaoSubscriptionDialog()) {
                                // Records today before showing, so the isSameDay check above
                                // blocks further prompts on later resumes that day.
                                UserSession.setXianbaoSubscriptionDate(System.currentTimeMillis())
                                val singleDialog = YbConfirmDialog.newInstance()
                                singleDialog.setCanceledOnTouchOutside(false)
                                singleDialog.setTitle("提示")
                                singleDialog.setContent("没找到满意的线报？\n试试线报订阅功能，实时掌握关注商品线报～")
                                singleDialog.setLeftButtonInfo(
                                    ButtonInfo(
                                        "取消"
                                    )
                                )
                                // Permanently dismisses the prompt, then navigates with the
                                // redirect read from the cached config, using the dialog's
                                // context.
                                singleDialog.setRightButtonInfo(
                                    ButtonInfo(
                                        "去订阅",
                                        onViewClickListener = {
                                            UserSession.dismissXianbaoSubscriptionDialog()
                                            singleDialog.context?.run {
                                                RedirectNavigator.navigate(this, xianbaoSubscribe)
                                            }
                                        }
                                    )
                                )
                                // Permanently dismisses the prompt without navigating. The left
                                // button has no listener and only closes the dialog.
                                singleDialog.setBottomButtonInfo(
                                    ButtonInfo(
                                        "不再提示",
                                        onViewClickListener = {
                                            UserSession.dismissXianbaoSubscriptionDialog()
                                        }
                                    )
                                )
                                singleDialog.show(parentFragmentManager, "subscription_dialog")
                            }
                            // Runs whether or not the dialog was shown, so each timer fires once.
                            countDown?.dispose()
                        }
                    })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        countDown?.dispose()
    }

    override fun initView() {
        // Inflated with attachToParent true, so the layout is added straight into the base class's
        // rootView.
        binding = FragmentShareTwoBinding.inflate(
            layoutInflater, rootView, true
        )
        binding.rvChannel.run {
            layoutManager = gridLayoutManager
            adapter = filterAdapter
        }
        // ybContentPage switches the refresh layout between the loading, empty, error and content
        // states.
        binding.ybContentPage.setTargetView(binding.srl)

        binding.ybContentPage.setOnErrorButtonClickListener {
            binding.ybContentPage.showLoading()

            // If the config never loaded, retry reloads the config; otherwise it only refreshes
            // the list.
            if (tabs.isNullOrEmpty()) {
                getConfig()
            } else getData(true)
        }
        binding.srl.setOnRefreshListener {
            getData(true)
        }
        binding.srl.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = baseAdapter
    }

    override fun initData() {
        binding.ybContentPage.showLoading()
        getConfig()
    }

    /**
     * Runs only after a config load, so selections changed later survive tab switches until the
     * next config load resets them.
     */
    private fun initChannel() {
        // 每个 tab 默认选中第一个子项
        tabs?.forEach { tab ->
            tab.child_rows?.forEachIndexed { index, row ->
                row.isSelected = index == 0
            }
        }

        // Shows the child-row grid and the tips for the current tab, or hides each one when it is
        // empty.
        val currentTab = tabs?.getOrNull(tabIndex)
        if (currentTab?.child_rows.isNullOrEmpty()) {
            binding.rvChannel.visibility = View.GONE
        } else {
            binding.rvChannel.visibility = View.VISIBLE
            filterAdapter.setData(currentTab?.child_rows)
        }
        if (currentTab?.tips.isNullOrEmpty()) {
            binding.tvTips.visibility = View.GONE
        } else {
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = currentTab?.tips
        }
    }

    private fun initTabs() {
        // With no tabs, every filter control is hidden and getData sends no tab parameters.
        if (tabs.isNullOrEmpty()) {
            binding.indicator.visibility = View.GONE
            binding.rvChannel.visibility = View.GONE
            binding.tvTips.visibility = View.GONE
            return
        }

        binding.indicator.visibility = View.VISIBLE
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode spreads the titles evenly across the full width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs?.size ?: 0
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = dpToPx(3f)
                indicator.lineWidth = dpToPx(10f)
                indicator.roundRadius = dpToPx(1f)
                indicator.yOffset = dpToPx(5f)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#6C52FA"))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = object : SimplePagerTitleView(context) {
                }
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                titleView.text = tabs?.getOrNull(index)?.title
                // Selected and normal colors are the same, so only the line indicator marks the
                // current tab.
                titleView.selectedColor = Color.parseColor("#171717")
                titleView.normalColor = Color.parseColor("#171717")
                titleView.setDebouncedClickListener {
                    switchTabIndex(index)
                }
                return titleView
            }

        }
        binding.indicator.navigator = commonNavigator
    }

    /**
     * The indicator is not bound to a pager, so its position is moved by hand with the scroll and
     * select callbacks. Child-row selections are not reset here, so returning to a tab keeps its
     * earlier chip.
     */
    private fun switchTabIndex(index: Int) {
        tabIndex = index
        binding.indicator.onPageScrolled(tabIndex, 0F, 0)
        binding.indicator.onPageSelected(tabIndex)

        val currentTab = tabs?.getOrNull(tabIndex)
        if (currentTab?.child_rows.isNullOrEmpty()) {
            binding.rvChannel.visibility = View.GONE
        } else {
            binding.rvChannel.visibility = View.VISIBLE
            filterAdapter.setData(currentTab?.child_rows)
        }
        if (currentTab?.tips.isNullOrEmpty()) {
            binding.tvTips.visibility = View.GONE
        } else {
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = currentTab?.tips
        }

        binding.ybContentPage.showLoading()
        getData(true)
    }

    private fun getConfig() {
        val params = mutableMapOf<String, String>()

        // Disposes the previous config request so a late response cannot overwrite newer tabs.
        configDisposable?.dispose()
        configDisposable = RetrofitManager.getInstance()
            .requestSingle(
                "/api/share/spy_config",
                params,
                ShareFilterConfigResult::class.java
            )
            .subscribe(object : Consumer<ShareFilterConfigResult> {
                override fun accept(result: ShareFilterConfigResult) {
                    // A null or empty list changes nothing: tabs, indicator and page state stay as
                    // they were.
                    if (!result.data.isNullOrEmpty()) {
                        tabs = result.data
                        // The rebuilt indicator shows the first tab, so the list follows it.
                        tabIndex = 0
                        initTabs()
                        initChannel()
                        getData(true)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    // Shows the error page. Its retry button calls getConfig again while tabs is
                    // still empty.
                    ToastUtil.show(t.message)
                    binding.ybContentPage.showError()
                }

            })
    }

    /**
     * A refresh resets the footer state, scrolls to the top, clears excludeIds and logs a
     * page-view event naming the current tab path before the request is built.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            binding.srl.reset()
            binding.recyclerView.scrollToPosition(0)

            excludeIds = ""

            EventTracker.trackSensorsEvent("CommonPageView", JSONObject().apply {
                put("biz", "分享")
                put("sub_biz", getScreenName())
                put("tab_1", getMaterialTab())
            })
        }

        val params = mutableMapOf<String, String>()
        // A refresh always asks for page 1; a load-more after page 3 asks for "4".
        params["page"] = if (isRefresh) {
            1
        } else {
            page + 1
        }.toString()

        val firstTab = tabs?.getOrNull(tabIndex)
        if (firstTab != null) {
            params["first_tab"] = firstTab.id.orEmpty()
            params["first_tab_title"] = firstTab.title.orEmpty()
        }
        val secondTab = getSelectedFilter()
        if (secondTab != null) {
            params["second_tab"] = secondTab.id.orEmpty()
            params["second_tab_title"] = secondTab.title.orEmpty()
        }
        params["exclude_ids"] = excludeIds

        // Only the latest request's consumers run. For example, a tab switch during a load more
        // discards the older response.
        disposable?.dispose()
        disposable = RetrofitManager.Companion.getInstance()
            .requestSingle("/api/share/spy_list", params, ShareListDataResult::class.java)
            .subscribe(ListConsumer(isRefresh, this), ErrorConsumer(isRefresh, this))
    }

    /**
     * Builds "first-tab title" or "first-tab title-child title", for example "A-B". It returns "A"
     * when no child row is selected and "" when there are no tabs.
     */
    fun getMaterialTab(): String {
        var materialTab = ""
        val firstTab = tabs?.getOrNull(tabIndex)
        if (firstTab != null) {
            materialTab += firstTab.title.orEmpty()
        }
        val secondTab = getSelectedFilter()
        if (secondTab != null) {
            materialTab += "-" + secondTab.title.orEmpty()
        }
        return materialTab
    }

    private fun getSelectedFilter(): ShareFilter? {
        return try {
            // first throws when no row is selected; the catch turns that, like a missing tab, into
            // null.
            tabs?.getOrNull(tabIndex)?.child_rows?.first { it.isSelected }
        } catch (e: Exception) {
            null
        }
    }

    override fun onViewHolderAction(
        actionName: String, position: Int, bean: Any, view: View, vararg extra: String
    ) {
        // Actions are ignored unless the host activity is a BaseActivity, which the action holder
        // requires.
        if (requireActivity() !is BaseActivity) return
        // Cancelling the timer here suppresses the prompt until the next onResume starts it again.
        if (position == 40002 && title == "实时线报") {
            countDown?.dispose()
        }
        shareTabActionHolder.handleAction(
            requireActivity() as BaseActivity, baseAdapter,
            actionName, position, bean, view, *extra
        )
    }

    /**
     * Handles one list response. isRefresh is captured when the request is made and decides
     * whether items replace the list or are appended.
     */
    class ListConsumer(
        private val isRefresh: Boolean,
        private val fragment: ShareTwoFragment
    ) : Consumer<ShareListDataResult> {

        override fun accept(result: ShareListDataResult) {
            handleResult(result)
        }

        private fun handleResult(result: ShareListDataResult) {
            if (isRefresh) {
                fragment.page = 1
                fragment.binding.srl.finishRefresh()

                // Saves the ids returned by the refresh for the following load-more requests.
                fragment.excludeIds = result.data?.exclude_ids.orEmpty()

                // An empty refresh shows the empty view without clearing the adapter.
                if (result.data?.list.isNullOrEmpty()) {
                    fragment.binding.ybContentPage.showEmpty()
                } else {
                    fragment.baseAdapter.setData(result.data?.list)
                    fragment.binding.ybContentPage.showContent()
                }

                // 刷新后通知 ShareNewFragment 启动任务
                try {
                    // After each refresh, asks the fragment at index 3 of MainActivity to start
                    // its task if it is a ShareNewFragment. Any exception, such as a short
                    // fragment list, is swallowed.
                    when (val mainActivity = fragment.requireActivity()) {
                        is MainActivity -> {
                            val shareNewFragment = mainActivity.fragments[3]
                            if (shareNewFragment is ShareNewFragment) {
                                shareNewFragment.startTask()
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } else {
                // An empty page marks no more data and leaves page unchanged, so a later load
                // retries the same page number.
                if (result.data?.list.isNullOrEmpty()) {
                    fragment.binding.srl.finishLoadMoreWithNoMoreData()
                } else {
                    fragment.page++
                    fragment.baseAdapter.addData(result.data?.list)
                    fragment.binding.srl.finishLoadMore()
                }
            }
        }
    }

    /**
     * A failed load more keeps the loaded items visible; only a failed refresh shows the error
     * page. Both finish calls end whichever animation is running.
     */
    class ErrorConsumer(
        private val isRefresh: Boolean,
        private val fragment: ShareTwoFragment
    ) : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            handleError(throwable)
        }

        private fun handleError(throwable: Throwable) {
            ToastUtil.show(throwable.message)
            if (isRefresh) {
                fragment.binding.ybContentPage.showError()
            }
            fragment.binding.srl.finishRefresh()
            fragment.binding.srl.finishLoadMore()
        }
    }

    /**
     * Disposes the list and config requests; the prompt timer is already disposed in onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        configDisposable?.dispose()
    }

    /**
     * Skipped while isFirstLoad is true. Otherwise it reloads the config, which resets tabIndex to
     * 0 and refreshes the list.
     */
    @Subscribe
    fun onLoginStatusChanged(event: LoginEvent) {
        if (!isFirstLoad) {
            getConfig()
        }
    }

    override fun isLogin(): Boolean {
        return UserSession.isLoggedIn()
    }

    /**
     * For example, title "实时线报" gives "分享首页-实时线报". The name is used as sub_biz in tracking and by
     * the action holder.
     */
    override fun getScreenName(): String {
        return "分享首页-$title"
    }

    companion object {

        @JvmStatic
        fun newInstance(title: String = ""): ShareTwoFragment {
            return ShareTwoFragment().apply {
                this.title = title
            }
        }
    }
}
