/*
 * Shows one tab's paged list from "/api/share/spy_list", with an optional row of sub-filters taken
 * from the tab's child rows. onCreate reads the tab from arguments and preselects its first child.
 * Every first-page reload (first load, pull-to-refresh, error retry, filter change, login change)
 * and every next-page load goes through getData. Results land in ListResultConsumer or
 * ErrorConsumer, which write back page, excludeIds, articleId and countDes and update the views.
 * Card actions are reported to Sensors and then passed to ShareTabActionHolder, while the parent
 * XianbaoFragment gets the count text, task start, countdown stop and badge clear.
 */
package com.rendalia.nok.ui.baoliao

import app.appconfig.UserSession
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureData
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ShareFilter
import com.rendalia.common.data.ShareListDataResult
import com.rendalia.common.data.ShareSubFilter
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean60004
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.putAllSafely
import com.rendalia.nok.databinding.FragmentXianbaoChildBinding
import com.rendalia.nok.ui.share.BaseLazyShareFragment
import com.rendalia.nok.ui.share.ShareFilterAdapter2
import com.rendalia.nok.ui.share.ShareTabActionHolder
import app.event.LoginEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import app.tracking.PageBrowseTracker
import app.clipboard2.DateUtils2
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import kotlin.jvm.functions.Function1

class XianbaoChildFragment : BaseLazyShareFragment(), Function1<ShareSubFilter, Unit>,
    ViewHolderActionListener {
    /**
     * Inflated in initView; setFilter checks isInitialized before touching views, since it can run
     * before the view exists.
     */
    lateinit var binding: FragmentXianbaoChildBinding
    /**
     * Holds only the latest request: getData disposes the previous one first, so a slower older
     * response can't overwrite newer results.
     */
    private var disposable: Disposable? = null
    var current: ShareFilter? = null
    /**
     * Last page loaded: set to 1 on refresh success and raised only when a load-more brings items,
     * so the next request asks for page + 1.
     */
    var page = 1
    /**
     * Set by setFilter, sent once as article_id, then cleared after the next successful refresh.
     */
    var articleId = ""
    var title = ""
    /**
     * Cleared when a refresh starts and replaced by the server's exclude_ids after each successful
     * load, then sent back with the next request.
     */
    var excludeIds = ""
    /**
     * Count text from the last refresh result; null until the first list arrives.
     */
    var countDes: String? = null

    companion object {
        @JvmStatic
        fun newInstance(data: ShareFilter?): XianbaoChildFragment {
            val fragment = XianbaoChildFragment()
            val bundle = Bundle()
            // Stored under "TAB", the key onCreate reads back.
            bundle.putParcelable("TAB", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * For HolderBean60004 cards, registers an exposure view with Sensors on each bind.
     */
    val baseAdapter = object : YbBaseAdapter<BaseHolderBean>(this) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = items.getOrNull(position)
            if (item is HolderBean60004) {
                val props = JSONObject()
                props.put("biz", "线报")
                props.put("tab_1", current?.title)
                props.put("tab_2", getSelectedFilter()?.value?.title)
                // This is the current page counter at bind time, not the item's adapter position.
                props.put("list_position", page.toString())

                // Server-sent track_params are merged on top and can override the keys above.
                item.track_params?.let { props.putAllSafely(it) }
                val exposureData =
                    SAExposureData("CommonCardView", props, item.id)
                SensorsDataAPI.sharedInstance().addExposureView(holder.itemView, exposureData)
            }
        }
    }

    /**
     * Joins tab and sub-filter titles, e.g. tab "A" with "B" selected gives "A-B", and no
     * selection gives "A".
     */
    private val getMaterialTab = {
        var mat = current?.title ?: ""
        getSelectedFilter()?.let {
            mat += "-" + (it.value.title ?: "")
        }
        mat
    }

    val filterAdapter = ShareFilterAdapter2 {
        // Closes browse timing for the tab before reloading; since getData is asynchronous, the
        // restart below fires right after the request is sent.
        PageBrowseTracker.endTabBrowse(current?.title ?: "")

        binding.contentPage.showLoading()
        getData(true)

        PageBrowseTracker.startTabBrowse(current?.title ?: "")
    }

    override fun getLifecycles(): LifecycleOwner = this

    override fun isNeedEventBus(): Boolean = true

    override fun getScreenName(): String = "线报首页-$title"

    override fun onResume() {
        super.onResume()
        // The parent's count line shows this tab's own count, none until its first list comes.
        (parentFragment as? XianbaoFragment)?.refreshCountDes(countDes)
    }

    override fun initData() {
        // Full reload with the loading view; setFilter also calls this.
        binding.contentPage.showLoading()
        getData(true)
    }

    override fun initView() {
        // Must run before anything else here, as every listener and adapter call below goes
        // through binding.
        binding = FragmentXianbaoChildBinding.inflate(layoutInflater, rootView, true)

        binding.rvChannel.adapter = filterAdapter
        // The content page swaps refreshLayout with the loading, empty and error states.
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData(true)
        }

        binding.refreshLayout.setOnRefreshListener {
            // No showLoading here, because the refresh header already shows progress.
            PageBrowseTracker.endTabBrowse(current?.title ?: "")
            getData(true)

            PageBrowseTracker.startTabBrowse(current?.title ?: "")
        }

        binding.refreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        binding.recyclerView.adapter = baseAdapter

        initChannel()
    }

    private fun initChannel() {
        // Hides the sub-filter row when the tab has no child rows (null or empty).
        if (current?.child_rows.isNullOrEmpty()) {
            binding.rvChannel.visibility = View.GONE
        } else {
            binding.rvChannel.visibility = View.VISIBLE
            filterAdapter.setData(current?.child_rows)
        }
    }

    override fun invoke(p1: ShareSubFilter) {
        // Reloads page one; the selection itself is read through getSelectedFilter.
        binding.contentPage.showLoading()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // A refresh resets the no-more-data state, scrolls to the top and clears excludeIds so
        // page one isn't filtered by earlier results.
        if (isRefresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
            excludeIds = ""
        }

        val params = mutableMapOf<String, String>()
        // E.g. after two loaded pages, page is 2 and load-more requests "3".
        params["page"] = if (isRefresh) "1" else (page + 1).toString()
        current?.let {
            params["first_tab"] = it.id ?: ""
            params["first_tab_title"] = it.title ?: ""
        }
        // Captured now and handed to the consumer, so results are reported against the filter
        // selected when the request was sent.
        val cur = getSelectedFilter()
        cur?.let {
            params["second_tab"] = it.value.id ?: ""
            params["second_tab_title"] = it.value.title ?: ""
        }
        params["exclude_ids"] = excludeIds
        if (articleId.isNotEmpty()) {
            params["article_id"] = articleId
        }

        disposable?.dispose()
        disposable =
            ApiClient.getInstance().rxRequest("/api/share/spy_list", params, ShareListDataResult::class.java)
                .subscribe(ListResultConsumer(isRefresh, this@XianbaoChildFragment, cur), ErrorConsumer(isRefresh, this@XianbaoChildFragment))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The arguments must hold a ShareFilter or nothing under "TAB".
            current = getParcelable("TAB") as ShareFilter?
            title = current?.title.orEmpty()
            // Preselects the first child so getSelectedFilter has a default.
            current?.child_rows?.apply {
                forEachIndexed { index, item ->
                    item.isSelected = index == 0
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending request so no consumer touches the destroyed views.
        disposable?.dispose()
    }

    fun getSelectedFilter(): IndexedValue<ShareFilter>? {
        // Returns the first selected child with its index (used for notifyItemChanged), or null if
        // there is no tab, no child rows or no selection.
        return current?.child_rows?.withIndex()?.find { it.value.isSelected }
    }

    /**
     * 登录状态变更回调
     */
    @Subscribe
    fun onLoginStatusChanged(info: LoginEvent) {
        // Reloads only when isFirstLoad is false.
        if (!isFirstLoad) {
            getData(true)
        }
    }

    override fun onViewHolderAction(
        actionName: String,
        type: Int,
        targetBean: Any,
        view: View,
        vararg extra: String,
    ) {
        // Everything below needs a BaseActivity host, so other hosts are ignored.
        if (requireActivity() !is BaseActivity) {
            return
        }

        if (type == 60004) {
            (parentFragment as? XianbaoFragment)?.stopCountDown()
        }

        if (targetBean is HolderBean60004) {
            when {
                // Report clicks are only tracked and return before reaching ShareTabActionHolder.
                actionName == "60004report" -> {
                    val data = JSONObject()
                    data.put("biz", "线报")
                    data.put("button_name", targetBean.report_button?.button_name)
                    data.put("tab_1", current?.title)
                    data.put("tab_2", getSelectedFilter()?.value?.title)

                    targetBean.track_params?.let { data.putAllSafely(it) }

                    EventTracker.trackSensorsEvent("CommonButtonClick", data)
                    return
                }

                else -> {
                    val btnName = when {
                        // E.g. extras ("x", "Buy") give "Buy"; a missing second extra gives null
                        // and no event.
                        actionName == "60004LinkClick" -> extra.getOrNull(1)
                        actionName == "60004share" -> "分享"
                        actionName == "action" && extra.getOrNull(0) == "智能发单" -> "发单"
                        else -> ""
                    }

                    if (!btnName.isNullOrEmpty()) {
                        val data = JSONObject()
                        data.put("biz", "线报")
                        data.put("button_name", btnName)
                        data.put("tab_1", current?.title)
                        data.put("tab_2", getSelectedFilter()?.value?.title)

                        targetBean.track_params?.let { data.putAllSafely(it) }

                        EventTracker.trackSensorsEvent("CommonButtonClick", data)
                    }
                }
            }
        }

        // Every action that isn't a report reaches here, whether or not it was tracked.
        shareTabActionHolder.handleShareAction(
            requireActivity() as BaseActivity,
            actionName,
            targetBean,
            extra,
            parentFragment,
        )
    }

    private val shareTabActionHolder by lazy {
        ShareTabActionHolder(
            materialTabProvider = getMaterialTab,
            secondaryTabProvider = {
                (parentFragment as? XianbaoFragment)?.getTaskSn() ?: ""
            },
        )
    }

    /**
     * Swaps the tab and redraws the filter row without reloading or resetting the selection.
     */
    fun refreshData(tab: ShareFilter) {
        current = tab
        initChannel()
    }

    /**
     * A non-empty cur selects children whose title equals it, so no match leaves none selected; an
     * empty cur keeps the selection. Before the view exists, the values wait for the first
     * initData.
     */
    fun setFilter(cur: String?, topicId: String?) {
        if (!cur.isNullOrEmpty()) {
            current?.child_rows?.forEach {
                it.isSelected = it.title == cur
            }
        }
        articleId = topicId.orEmpty()

        if (::binding.isInitialized) {
            filterAdapter.setData(current?.child_rows)
            initData()
        }
    }

    override fun isLogin(): Boolean = UserSession.isLoggedIn()

    class ListResultConsumer(
        private val isRefresh: Boolean,
        private val frag: XianbaoChildFragment,
        private val cur: IndexedValue<ShareFilter>?,
    ) : Consumer<ShareListDataResult> {
        override fun accept(t: ShareListDataResult) {

            // Each successful first-page load sends one CommonPageRequest event.
            if (isRefresh) {
                val data = JSONObject()
                data.put("biz", "线报")
                data.put("tab_1", frag.title)
                data.put("tab_2", cur?.value?.title)
                EventTracker.trackSensorsEvent("CommonPageRequest", data)
            }

            // For the tab titled "我的订阅", stores server time under the sub-filter's title, clears
            // its tip, redraws that row and clears the parent's badge; the cast here expects a
            // XianbaoFragment parent.
            if (isRefresh && frag.current?.title == "我的订阅") {
                cur?.let {
                    UserSession.saveLong(it.value.title.orEmpty(), DateUtils2.getServerTime().toLong())
                    it.value.show_tip = "0"
                    frag.filterAdapter.notifyItemChanged(it.index, "0")
                    (frag.parentFragment as XianbaoFragment).clearBadge()
                }
            }

            if (isRefresh) {
                frag.page = 1
                frag.binding.refreshLayout.finishRefresh()
                frag.excludeIds = t.data?.exclude_ids.orEmpty()
                frag.articleId = ""
                // An empty or missing list shows the empty state and leaves the old items in the
                // adapter.
                if (t.data?.list.isNullOrEmpty()) {
                    frag.binding.contentPage.showEmpty()
                } else {
                    frag.baseAdapter.setData(t.data?.list)
                    frag.binding.contentPage.showContent()
                }

                frag.countDes = t.data?.count_des
                try {
                    (frag.parentFragment as? XianbaoFragment)?.run {
                        startTask()
                        // Pushed only while resumed; otherwise onResume sends countDes later.
                        // Exceptions from the parent calls are swallowed.
                        if (frag.isResumed) refreshCountDes(frag.countDes)
                    }
                } catch (e: Exception) {

                }

            } else {
                if (t.data?.list.isNullOrEmpty()) {
                    // An empty page ends loading without raising page.
                    frag.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    frag.page++
                    frag.baseAdapter.addItems(t.data?.list)
                    frag.excludeIds = t.data?.exclude_ids.orEmpty()
                    frag.binding.refreshLayout.finishLoadMore()
                }
            }

            // Sent after page is updated, so it carries the page just loaded.
            PageBrowseTracker.setTabParams(
                frag.title,
                cur?.value?.title,
                frag.page.toString(),
            )
        }
    }

    class ErrorConsumer(
        private val isRefresh: Boolean,
        private val frag: XianbaoChildFragment,
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Any request failure shows its message as a toast.
            ToastUtil.show(t.message)
            if (isRefresh) {
                // Only a refresh failure replaces the list with the error page; a failed load-more
                // keeps the items shown.
                frag.binding.contentPage.showError()
            }
            // Both are finished, as the consumer doesn't track which one started.
            frag.binding.refreshLayout.finishRefresh()
            frag.binding.refreshLayout.finishLoadMore()
        }
    }
}
