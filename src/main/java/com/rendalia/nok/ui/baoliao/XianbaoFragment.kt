/*
 * Returns a placeholder view at creation and adds the real layout on the first onResume. It then
 * loads the tab config from spy_config and builds one child page per tab, with custom titles in
 * the indicator. Tab requests arrive as sticky ChangeXianbaoTab events; they are stored in the
 * target fields and applied by switchTab once both the binding and the tabs exist, whichever comes
 * last. The subscribe config, read from MMKV in onCreate, drives a prompt timer that starts on
 * each resume while its switch is "1" and is cancelled on pause and destroy. Child pages call back
 * into startTask, refreshCountDes, clearBadge and stopCountDown.
 */
package com.rendalia.nok.ui.baoliao

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.adapter.NormalFragmentAdapter
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.ShareFilter
import com.rendalia.common.data.ShareFilterConfigResult
import com.rendalia.common.data.XianbaoSubscribeConfig
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.bindIndicatorToViewPager
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentXianbaoBinding
import com.rendalia.nok.databinding.IndicatorXianbaoPageBinding
import com.rendalia.nok.ui.editor.dialog.EditorStarterDialog
import com.rendalia.nok.util.BrowseTaskHelper
import com.rendalia.nok.util.RedirectJumper
import com.tencent.mmkv.MMKV
import app.appconfig.UserSession
import app.clipboard2.DateUtils2
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import app.event.ChangeXianbaoTab
import app.event.SignInTaskInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ui.button.ButtonInfo
import java.util.concurrent.TimeUnit

/**
 * 线报 tab (MainActivity page 2): the spy_config tabs, one XianbaoChildFragment per tab, search,
 * publish, subscription, the list's count text, the browse task and the subscription prompt.
 */
class XianbaoFragment : BaseFragment(), AsyncLayoutInflater.OnInflateFinishedListener {
    private lateinit var binding: FragmentXianbaoBinding
    /**
     * True until the first onResume attaches the real layout. It keeps binding, initView and the
     * config request from running more than once.
     */
    private var isFirst = true
    /**
     * The placeholder returned by onCreateView; the real content is added into it.
     */
    private var rootView: ViewGroup? = null
    /**
     * Set by onInflateFinished if an async inflation delivers it before the first resume;
     * otherwise onResume inflates fragment_xianbao synchronously.
     */
    private var contentView: View? = null
    private var tabs: List<ShareFilter>? = null
    private var fragments: Array<XianbaoChildFragment>? = null
    /**
     * One slot per tab, filled as the navigator creates each title, so clearBadge can hide a badge
     * later. It stays empty until setTabs runs.
     */
    private var titleBindings = arrayOfNulls<IndicatorXianbaoPageBinding>(0)
    private var configDisposable: Disposable? = null
    private var countDown: Disposable? = null
    private var subscribeConfig: XianbaoSubscribeConfig? = null
    var browseTaskHelper: BrowseTaskHelper? = null
    private var browseTaskInfo: SignInTaskInfo? = null
    /**
     * The pending request from ChangeXianbaoTab. All three empty means nothing is pending, and
     * switchTab clears all three after applying them.
     */
    private var targetTab = ""
    private var targetFilter = ""
    private var targetArticleId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.layout_other_tab_placeholder, container, false) as ViewGroup
        return rootView
    }

    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        contentView = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment creation, so a config stored later is only seen after the
        // fragment is recreated.
        val configStr = MMKV.defaultMMKV().getString("xianbao_subscribe_config", "")
        subscribeConfig = createGson().fromJson(configStr, XianbaoSubscribeConfig::class.java)
    }

    /**
     * The real layout is attached on the first resume only, like the other lazy tabs.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            if (contentView == null) {
                // Inflated without a parent, because addView below attaches it to the placeholder.
                contentView = layoutInflater.inflate(R.layout.fragment_xianbao, null)
            }
            rootView?.addView(contentView)
            // binding exists only from this first resume on. That is why changeXianbaoTab checks
            // isInitialized before touching the views.
            binding = FragmentXianbaoBinding.bind(contentView!!)
            isFirst = false
            initView()
            binding.contentPage.showLoading()
            getConfig()
        }
        // Checked on every resume, so each return to this tab starts the prompt timer again from
        // zero.
        if (subscribeConfig?.`switch` == "1") {
            countDown()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the tab cancels the pending prompt, so time spent elsewhere does not count
        // toward the interval.
        countDown?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        configDisposable?.dispose()
        countDown?.dispose()
    }

    private fun initView() {
        (binding.indicator.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ScreenUtils.getStatusBarHeight() + 5.dpToPxInt()
        binding.contentPage.setTargetView(binding.viewPager)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getConfig()
        }
        binding.searchLayout.setDebouncedClickListener {
            ARouter.getInstance().build("/app/search_xianbao").navigation()
        }
        binding.publishImage.setDebouncedClickListener {
            EditorStarterDialog.newInstance().show(parentFragmentManager, "editor_starter")
        }
        binding.subImage.setDebouncedClickListener {
            openSubscribe()
        }
        binding.countLayout.visibility = View.GONE
    }

    private fun getConfig() {
        // Disposing the previous request first keeps an earlier attempt from delivering its result
        // after a retry.
        configDisposable?.dispose()
        configDisposable = ApiClient.getInstance()
            .rxRequest("/api/share/spy_config", mapOf<String, String>(), ShareFilterConfigResult::class.java)
            .subscribe({
                // An empty tab list is handled like a failure, so the error button offers a
                // reload.
                if (it.data.isNullOrEmpty()) {
                    binding.contentPage.showError()
                } else {
                    binding.contentPage.showContent()
                    tabs = it.data
                    setTabs()
                }
            }, {
                ToastUtil.show(it.message)
                binding.contentPage.showError()
            })
    }

    private fun setTabs() {
        val list = tabs ?: return
        // Recreated at the new size each time tabs are set, so indices match the current list.
        titleBindings = arrayOfNulls(list.size)
        val navigator = CommonNavigator(requireContext())
        // Up to five tabs share the indicator's width; six or more keep their own width and
        // scroll.
        navigator.isAdjustMode = list.size <= 5
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val titleBinding = IndicatorXianbaoPageBinding.inflate(LayoutInflater.from(context))
                titleBinding.title.text = list.getOrNull(index)?.title
                titleBinding.badge.visibility = if (hasTip(list.getOrNull(index))) View.VISIBLE else View.GONE
                // Stored so clearBadge can reach this title's badge after the title is created.
                titleBindings[index] = titleBinding
                titleView.setContentView(titleBinding.root)
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleBinding.title.setTextColor("#171717".parseColorOrDefault())
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleBinding.title.setTextColor("#656565".parseColorOrDefault())
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                titleView.setDebouncedClickListener {
                    binding.viewPager.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = 3f.dpToPx()
                indicator.lineWidth = 12f.dpToPx()
                indicator.roundRadius = 1f.dpToPx()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors("#7749FF".parseColorOrDefault())
                return indicator
            }
        }
        binding.indicator.navigator = navigator
        // Pages are built from the same list as the titles, so a tab index is also a page index in
        // fragments.
        val pages = list.map { XianbaoChildFragment.newInstance(it) }.toTypedArray()
        fragments = pages
        binding.viewPager.adapter = NormalFragmentAdapter(pages, this)
        binding.viewPager.bindIndicatorToViewPager(binding.indicator)
        // Posted to run after the adapter and indicator set-up has gone through, so a request that
        // arrived before the tabs loaded is applied to the new pages.
        binding.viewPager.post {
            switchTab()
        }
    }

    /**
     * A tab shows its badge while it or one of its filters has show_tip "1".
     */
    private fun hasTip(tab: ShareFilter?): Boolean {
        // A tab with show_tip "0" and one child row with "1" shows the badge. A null tab, or one
        // with no child_rows, counts only its own show_tip.
        return tab?.show_tip == "1" || tab?.child_rows?.any { it.show_tip == "1" } == true
    }

    /**
     * Applies a tab request from ChangeXianbaoTab: the tab is matched by title or id, the filter by
     * title inside the child.
     */
    private fun switchTab() {
        val list = tabs ?: return
        // With nothing pending, the pager stays where it is.
        if (targetTab.isEmpty() && targetFilter.isEmpty() && targetArticleId.isEmpty()) {
            return
        }
        // targetTab may hold a title or an id. An empty or unknown value keeps the current page
        // but still passes the filter and article id to it.
        var index = list.indexOfFirst { it.title == targetTab || it.id == targetTab }
        if (index < 0) {
            index = binding.viewPager.currentItem
        }
        binding.viewPager.currentItem = index
        fragments?.getOrNull(index)?.setFilter(targetFilter, targetArticleId)
        targetTab = ""
        targetFilter = ""
        targetArticleId = ""
    }

    @Subscribe(sticky = true)
    fun changeXianbaoTab(event: ChangeXianbaoTab) {
        // Removing the sticky event means each request is applied once, and a later registration
        // does not receive it again.
        EventBus.getDefault().removeStickyEvent(event)
        targetTab = event.tabValue
        targetFilter = event.filterValue
        targetArticleId = event.articleId
        browseTaskInfo = event.browseTaskInfo
        // A helper is created on the first event that carries a task. After that, each event hands
        // its task, which may be null, to replaceTask.
        if (browseTaskHelper == null && browseTaskInfo != null) {
            browseTaskHelper = BrowseTaskHelper(browseTaskInfo)
        } else {
            browseTaskHelper?.replaceTask(browseTaskInfo)
        }
        // Before the first resume, the targets wait in the fields and are applied by setTabs.
        if (this::binding.isInitialized) {
            switchTab()
        }
    }

    /**
     * Called by the child after a refresh: shows the browse task countdown when one is pending.
     */
    fun startTask() {
        // Uses binding, so it must only be called after the first resume has created it.
        browseTaskHelper?.showBrowseTask(binding.vsBrowseTask, this)
    }

    /**
     * Empty when no event has brought a browse task.
     */
    fun getTaskSn(): String = browseTaskInfo?.taskSn ?: ""

    fun refreshCountDes(countDes: String?) {
        // Null or empty hides the count row; any other text shows it.
        if (countDes.isNullOrEmpty()) {
            binding.countLayout.visibility = View.GONE
        } else {
            binding.countLayout.visibility = View.VISIBLE
            binding.countText.text = countDes
        }
    }

    /**
     * The "我的订阅" tab was just read, so its badge goes away.
     */
    fun clearBadge() {
        // When tabs is null or has no such title, the index is -1, and both getOrNull calls do
        // nothing.
        val index = tabs?.indexOfFirst { it.title == "我的订阅" } ?: -1
        tabs?.getOrNull(index)?.show_tip = "0"
        titleBindings.getOrNull(index)?.badge?.visibility = View.GONE
    }

    fun stopCountDown() {
        countDown?.dispose()
    }

    private fun openSubscribe() {
        // Without a configured redirect, the subscribe button and the prompt's 去订阅 do nothing.
        val redirectData = subscribeConfig?.redirect_data
        if (redirectData != null) {
            RedirectJumper.redirectWithLogin(requireContext(), redirectData)
        }
    }

    /**
     * After subscribe_interval seconds (10 when unset) on this tab, once a day, the subscription
     * prompt is offered unless the user turned it off.
     */
    private fun countDown() {
        // Any earlier timer is dropped, so only one prompt is ever pending.
        countDown?.dispose()
        if (!UserSession.shouldShowXianbaoSubscriptionDialog()) {
            return
        }
        // A prompt already shown today stops the timer from starting. The date is saved at the
        // moment the prompt shows.
        if (DateUtils2.isSameDay(System.currentTimeMillis(), UserSession.getXianbaoSubscriptionDate())) {
            return
        }
        // A missing or non-numeric interval such as "abc" falls back to 10 seconds, while "30"
        // waits 30 seconds.
        val seconds = subscribeConfig?.subscribe_interval?.toLongOrNull() ?: 10L
        countDown = Observable.timer(seconds, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Checked again when the timer fires, since the prompt may have been turned off in
                // the meantime.
                if (UserSession.shouldShowXianbaoSubscriptionDialog()) {
                    UserSession.setXianbaoSubscriptionDate(System.currentTimeMillis())
                    val dialog = YbConfirmDialog.newInstance()
                    dialog.title = "提示"
                    dialog.content = "没找到满意的线报？\n试试线报订阅功能，实时掌握关注商品线报～"
                    dialog.leftButtonInfo = ButtonInfo("取消")
                    // 去订阅 and 不再提示 both turn the prompt off for good. 取消 leaves only today's saved
                    // date, so the prompt can return on another day.
                    dialog.rightButtonInfo = ButtonInfo("去订阅", onViewClickListener = {
                        UserSession.dismissXianbaoSubscriptionDialog()
                        openSubscribe()
                    })
                    dialog.bottomButtonInfo = ButtonInfo("不再提示", onViewClickListener = {
                        UserSession.dismissXianbaoSubscriptionDialog()
                    })
                    dialog.show(parentFragmentManager, "subscription_dialog")
                }
            }
    }

    override fun getScreenName(): String = "线报首页"

    override fun isNeedEventBus(): Boolean = true

    companion object {
        @JvmStatic
        fun getInstance(): XianbaoFragment = XianbaoFragment()
    }
}
