/*
 * Shows a paged list of share items from /api/share/list, narrowed by a category filter chosen in
 * a five-column grid. Selecting a filter, pull-to-refresh and the error button reload from page
 * one, while load-more asks for the next page with the last cursor. initView must build the
 * binding before initData or setFilter's reload touch it. Item actions go to a lazily built
 * ShareTabActionHolder, and login events reload the list.
 */
package com.rendalia.nok.ui.share

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appconfig.UserSession
import app.clipboard2.EventTracker
import app.event.LoginEvent
import app.event.SignInTaskInfo
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.ShareSubFilter
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.databinding.FragmentShareThreeBinding
import com.rendalia.nok.util.BrowseTaskHelper
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import app.clipboard2.ToastUtil
import kotlin.jvm.JvmStatic

class ShareThreeFragment : BaseLazyShareFragment(), (ShareSubFilter) -> Unit, ViewHolderActionListener {

    var browseTaskHelper: BrowseTaskHelper? = null

    private var disposable: Disposable? = null
    internal lateinit var binding: FragmentShareThreeBinding
    internal val baseAdapter = YbBaseAdapter<BaseHolderBean>(this)
    private var filters: List<ShareSubFilter>? = null
    private val filterAdapter = ShareFilterAdapter().apply { onFilterSelected = this@ShareThreeFragment }
    private val gridLayoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
    private var filterIndex = 0

    /**
     * Title of the currently selected filter, or an empty string when none is selected; it is read
     * fresh on every access.
     */
    private val materialTab
        get() = filterAdapter.selectedFilter?.title.orEmpty()

    /**
     * Built on the first item action; the provider lambda reads materialTab at call time, so it
     * follows later filter changes.
     */
    private val shareTabActionHolder: ShareTabActionHolder by lazy {
        ShareTabActionHolder(materialTabProvider = { materialTab })
    }

    /**
     * cursorId and page track the last loaded page; only a successful refresh or a non-empty
     * load-more updates them.
     */
    internal var cursorId: String? = null
    internal var title: String = ""
    internal var page = 1

    /**
     * refresh=true asks for page 1 with no cursor and replaces the list, while refresh=false asks
     * for page+1 with cursorId and appends. Example: with page 3, load-more sends page 4, and page
     * becomes 4 only if that response has items; an empty response ends load-more and page stays
     * 3.
     */
    private fun getData(refresh: Boolean) {
        if (refresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val selectedFilter = filterAdapter.selectedFilter
        val map = mutableMapOf<String, String>()
        map["page"] = if (refresh) "1" else (page + 1).toString()
        if (!refresh) map["cursor_id"] = cursorId.orEmpty()
        if (selectedFilter != null) {
            map["cate_id"] = selectedFilter.redirect_data?.cate_id.orEmpty()
            map["second_id"] = selectedFilter.redirect_data?.second_id.orEmpty()
            // When the filter has no redirect data or no page_size, a page size of 3 is sent.
            map["page_size"] = selectedFilter.redirect_data?.page_size ?: "3"
        }
        // Cancels any request still in flight so a response for an earlier filter or page can't
        // overwrite the list.
        disposable?.dispose()
        disposable = ApiClient.getInstance()
            .rxRequest("/api/share/list", map, LastIdListDataResult::class.java)
            .subscribe({
                if (refresh) {
                    JSONObject().apply {
                        put("biz", "分享-$title")
                        put("tab_1", materialTab)
                        EventTracker.trackSensorsEvent("CommonPageRequest", this)
                    }
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    // On an empty first page the adapter keeps its old items and cursorId is left
                    // unchanged; only the empty view is shown.
                    if (it.data?.list.isNullOrEmpty()) {

                        binding.contentPage.showEmpty()
                    } else {
                        cursorId = it.data?.cursor_id
                        baseAdapter.setData(it.data?.list ?: mutableListOf())
                        binding.contentPage.showContent()
                    }
                    browseTaskHelper?.showBrowseTask(binding.vsBrowseTask, this)
                } else {
                    if (it.data?.list.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page += 1
                        cursorId = it.data?.cursor_id
                        baseAdapter.addItems(it.data?.list ?: mutableListOf())
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                ToastUtil.show(it.message)
                if (refresh) {
                    binding.contentPage.showError()
                }
                // Both finish calls run on any failure so neither the refresh nor the load-more
                // indicator is left spinning.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    override fun getScreenName(): String {
        return "分享首页-$title"
    }

    override fun isNeedEventBus(): Boolean
        = true

    override fun initData() {
        filterAdapter.updateFilters(filters, filterIndex)
        binding.contentPage.showLoading()
        getData(true)
    }

    override fun initView() {
        binding = FragmentShareThreeBinding.inflate(layoutInflater, rootView, true)
        binding.rvChannel.layoutManager = gridLayoutManager
        binding.rvChannel.adapter = filterAdapter
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData(true)
        }

        binding.refreshLayout.setOnRefreshListener {
            getData(true)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        binding.recyclerView.adapter = baseAdapter
        JSONObject().apply {
            put("biz", "分享")
            put("sub_biz", getScreenName())
            EventTracker.trackSensorsEvent("CommonPageView", this)
        }
    }

    /**
     * Called by the filter adapter on selection; the argument is unused because getData reads the
     * adapter's selectedFilter.
     */
    override fun invoke(p1: ShareSubFilter) {

        binding.contentPage.showLoading()
        getData(true)
    }

    override fun isLogin(): Boolean {
        return UserSession.isLoggedIn()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The filter list and the title both come from arguments, so they survive recreation.
            filters = it.getParcelableArrayList("FILTERS")
            title = it.getString("TITLE").orEmpty()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        // Reloads from page one on a login event once isFirstLoad is false; before that, no
        // request is made here.
        if (isFirstLoad.not()) {
            getData(true)
        }
    }

    override fun onViewHolderAction(
        actionName: String,
        position: Int,
        bean: Any,
        view: View,
        vararg extra: String,
    ) {
        if (requireActivity() is BaseActivity) {
            val activity = (requireActivity() as BaseActivity)
            shareTabActionHolder.handleShareAction(activity, actionName, bean, extra)
        }
    }

    /**
     * cate picks the filter by title, falling back to index 0 when cate is null or empty or when
     * filters is null.
     */
    fun setFilter(cate: String?, signInTaskInfo: SignInTaskInfo?) {
        filterIndex = if (cate.isNullOrEmpty()) {
            0
        } else {
            filters?.indexOfFirst { it.title == cate } ?: 0
        }
        // A helper is created only for the first non-null task info; later calls, including ones
        // with null, go to replaceTask on the existing helper.
        if (browseTaskHelper == null && signInTaskInfo != null) {
            browseTaskHelper = BrowseTaskHelper(signInTaskInfo)
        } else {
            browseTaskHelper?.replaceTask(signInTaskInfo)
        }
        // Before initView has built the binding, only the index and helper are stored, and
        // initData applies them later.
        if (this::binding.isInitialized) {
            filterAdapter.updateFilters(filters, filterIndex)
            initData()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(filters: List<ShareSubFilter>?, title: String = ""): ShareThreeFragment {
            val shareThreeFragment = ShareThreeFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("FILTERS", filters?.let { arrayListOf(*it.toTypedArray()) })
            bundle.putString("TITLE", title)
            shareThreeFragment.arguments = bundle
            // title is also set directly so it is available before onCreate reads it back from the
            // arguments.
            shareThreeFragment.title = title
            return shareThreeFragment
        }
    }
}
