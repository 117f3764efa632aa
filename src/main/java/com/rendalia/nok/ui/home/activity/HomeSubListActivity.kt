/*
 * Shows a paged search list of goods for one keyword and channel, both taken from the launching
 * route, with three sort tabs and a switch between a two-column grid and a one-column list. The
 * tab state lives in sortStates, and each tab click updates it, redraws the tabs and reloads from
 * page one. loadList turns the sort state, the page counter and the search_param and cursor_id
 * returned by the server into request parameters. Its success handler then replaces or appends
 * adapter data and drives the refresh layout and content page states. Errors go through
 * LoadErrorConsumer, and a LoginEvent also reloads the first page.
 */
package com.rendalia.nok.ui.home.activity

import android.graphics.Rect
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.SearchDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityHomeSubListBinding
import app.clipboard2.ToastUtil
import app.event.LoginEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import kotlin.math.roundToInt
import config.EmptyConfig

@Route(path = "/app/home_sub_list")
class HomeSubListActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeSubListBinding

    @Autowired(name = "title")
    @JvmField
    var pageTitle: String? = null

    @Autowired(name = "qudao")
    @JvmField
    var channel: String? = null

    /**
     * The view type and the full-span flag both read listMode on every bind, so flipping listMode
     * and calling notifyDataSetChanged is what switches the layout.
     */
    private val adapter: YbBaseAdapter<BaseHolderBean> =
        object : YbBaseAdapter<BaseHolderBean>() {

            // 10003: full-span line item, 10001: two-column grid item
            override fun getItemViewType(position: Int): Int {
                return if (listMode) {
                    10003
                } else {
                    10001
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // With isFullSpan true an item takes both spans of the two-span layout manager,
                // which gives the one-column list look.
                holder.itemView.layoutParams.let {
                    (it as StaggeredGridLayoutManager.LayoutParams).isFullSpan = listMode
                }
            }
        }

    /**
     * page counts the load-more pages that returned items; a refresh resets it to 1.
     */
    private var page = 1
    /**
     * searchParam and cursorId come from each successful response and are sent only with load-more
     * requests, so the server can continue the same result set.
     */
    private var searchParam: String? = ""
    private var cursorId: String? = null

    // 0 无动作   1 asc  2 desc
    private var sortStates: SparseIntArray = SparseIntArray(3).apply {
        // Keys 0, 1 and 2 are the comprehensive, price and sales tabs; only the first starts
        // active, in the ascending state.
        put(0, 1)
        put(1, 0)
        put(2, 0)
    }

    private var listMode: Boolean = false
    /**
     * Holds the request in flight so that a newer load or onDestroy can dispose it before its
     * response reaches the views.
     */
    private var requestDisposable: Disposable? = null


    /**
     * Throws when channel was never supplied; onCreate finishes the activity before any load if it
     * is null.
     */
    fun getChannel():String {
        return channel?: throw UninitializedPropertyAccessException("lateinit property qudao has not been initialized")
    }

    fun setChannel(qudao:String) {
        this.channel = qudao
    }

    /**
     * tvZonghe only shows a checked state, while price and sales also swap an end-side arrow icon
     * that getSortIconRes picks from their state.
     */
    private fun refreshSortViews() {
        binding.run {
            tvZonghe.isChecked = sortStates.get(0) != 0
            tvPrice.isChecked = sortStates.get(1) != 0
            tvSale.isChecked = sortStates.get(2) != 0
            tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this@HomeSubListActivity, getSortIconRes(sortStates[1])), null)
            tvSale.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this@HomeSubListActivity, getSortIconRes(sortStates[2])), null)
        }
    }

    /**
     * Any value outside 0..2 falls back to the neutral icon.
     */
    fun getSortIconRes(sortState: Int): Int {
        return when (sortState) {
            0 -> R.drawable.img_team_filter_none
            1 -> R.drawable.img_team_filter_asc
            2 -> R.drawable.img_team_filter_desc
            else -> {
                R.drawable.img_team_filter_none
            }
        }
    }

    fun setPageTitle(title:String) {
        this.pageTitle = title
    }
    fun getPageTitle():String {
        return pageTitle?: throw UninitializedPropertyAccessException("lateinit property title has not been initialized")
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeSubListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Every search request needs both values, so without either one the page closes right
        // after the toolbar is set up.
        if (pageTitle == null || channel == null) {
            finish()
            return
        }

        binding.tvTitle.text = getPageTitle()

        initView()
        initListeners()
    }

    override fun onDestroy() {
        requestDisposable?.dispose()
        super.onDestroy()
    }

    override fun isNeedEventBus(): Boolean = true

    override fun getPageName() = "商品分类列表"

    override fun isNeedImmersiveStatusBar() = false

    /**
     * The first load starts here with the loading view showing, after initView has already wired
     * the refresh layout and the adapter.
     */
    override fun initListeners() {
        super.initListeners()
        binding.contentPage.showLoading()
        loadList(true)
    }

    override fun initView() {
        binding.run {
            contentPage.setTargetView(refreshLayout)
            contentPage.setEmptyConfig(EmptyConfig(iconRes = R.drawable.img_grid_loading))

            refreshSortViews()

            tvZonghe.setDebouncedClickListener {
                selectSort(0)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvPrice.setDebouncedClickListener {
                selectSort(1)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvSale.setDebouncedClickListener {
                selectSort(2)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            refreshLayout.setOnRefreshListener {
                loadList(true)
            }
            refreshLayout.setOnLoadMoreListener {
                loadList(false)
            }
            contentPage.setOnErrorButtonClickListener {
                contentPage.showLoading()
                loadList(true)
            }

            recyclerContent.adapter = adapter
            recyclerContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // In grid mode the left column gets a 5dp right gap and the right column a 5dp left
            // gap, about 10dp between columns, plus 10dp below each item; in list mode all offsets
            // stay at zero.
            recyclerContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    view.layoutParams.run {
                        if (this is StaggeredGridLayoutManager.LayoutParams) {
                            if (!listMode) {
                                if (spanIndex == 0) {
                                    outRect.left = 0
                                    outRect.right = dpToPx(5f).roundToInt()
                                } else {
                                    outRect.right = 0
                                    outRect.left = dpToPx(5f).roundToInt()
                                }
                            }
                            outRect.bottom = if (!listMode) dpToPxInt(10) else 0
                        }
                    }
                }
            })

            // Rebinding every item after the flip re-evaluates the view type, the full span and
            // the decoration offsets for the new mode.
            cbPailie.setOnCheckedChangeListener { buttonView, isChecked ->
                listMode = isChecked
                adapter.notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        }
    }

    /**
     * Clicking the active tab toggles it between ascending and descending. Clicking an inactive
     * tab activates it, with price starting ascending and comprehensive or sales starting
     * descending, and resets the other tabs to 0. For example, with comprehensive at 1, clicking
     * sales gives states 0, 0, 2.
     */
    fun selectSort(index: Int) {
        for (i in 0 until sortStates.size()) {
            val key = sortStates.keyAt(i)
            val value = sortStates.valueAt(i)
            if (key == index) {
                when (value) {
                    0 -> {
                        sortStates.put(key, if (index == 1) 1 else 2)
                    }

                    1 -> {
                        sortStates.put(key, 2)
                    }

                    2 -> {
                        sortStates.put(key, 1)
                    }
                }
            } else {
                sortStates.put(key, 0)
            }
        }
        refreshSortViews()
        binding.contentPage.showLoading()
        loadList(true)
    }

    /**
     * A refresh resets the footer state, the page counter and the scroll position before the
     * request is built.
     */
    fun loadList(isRefresh: Boolean) {
        isRefresh.takeIf { it }?.let {
            binding.refreshLayout.reset()
            page = 1
            binding.recyclerContent.scrollToPosition(0)
        }

        // sort is the active tab's key plus one and order is its direction; if no tab is active,
        // the defaults 1 and asc are sent. Price descending, for example, gives sort 2 and order
        // desc.
        var sort = 1
        var order = "asc"
        for (i in 0 until sortStates.size()) {
            val key = sortStates.keyAt(i)
            val value = sortStates.valueAt(i)
            when (value) {
                0 -> {}
                1 -> {
                    sort = key + 1
                    order = "asc"
                }

                2 -> {
                    sort = key + 1
                    order = "desc"
                }
            }
        }

        val params = mutableMapOf<String, String>().apply {
            put("keyword", getPageTitle())
            put("qudao", getChannel())
            put("sort", sort.toString())
            put("order", order)
            // A load-more asks for the page after the last one that returned items, because page
            // only advances when a response brings items.
            put("page", if (isRefresh) "1" else "${page + 1}")
            put("page_size", "10")
            if (!isRefresh) {
                put("search_param", searchParam ?: "")
                put("cursor_id", cursorId ?: "")
            } else {
                // Clearing searchParam here makes a refresh start a fresh result set even before
                // its response arrives.
                searchParam = ""
            }
        }

        // Disposing the previous request first means only the latest request's response is
        // applied, so a slow older page cannot overwrite a refresh.
        requestDisposable?.dispose()
        requestDisposable = ApiClient.sharedInstance
            .rxRequest("/api/goods/search", params, SearchDataResult::class.java)
            .subscribe({ result ->
                searchParam = result.data?.search_param
                cursorId = result.data?.cursor_id
                isRefresh.takeIf { it }?.let {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    // An empty first page shows the empty view and does not call setData on the
                    // adapter.
                    if (result.data?.list.isNullOrEmpty()) {
                        binding.contentPage.showEmpty()
                    } else {
                        adapter.setData(result.data!!.list)
                        binding.contentPage.showContent()
                    }
                }?: let {
                    // An empty load-more page marks the end of the data in the refresh layout.
                    if (result.data?.list.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page += 1
                        adapter.addItems(result.data?.list)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, LoadErrorConsumer(isRefresh, this))
    }

    /**
     * Any LoginEvent reloads the first page with the current sort.
     */
    @Subscribe
    fun onLoginStatusChanged(event: LoginEvent) {
        loadList(true)
    }

    /**
     * Handles the failure of one loadList call. isRefresh decides whether the whole page switches
     * to the error view, and the refresh and load-more indicators are stopped either way. The
     * error view's button then reloads the first page.
     */
    private class LoadErrorConsumer(private val isRefresh: Boolean, private val activity: HomeSubListActivity) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            handleError(throwable)
        }

        private fun handleError(throwable: Throwable) {
            ToastUtil.showToast(throwable.message)
            if (isRefresh) {
                activity.binding.contentPage.showError()
            }
            activity.binding.refreshLayout.finishLoadMore()
            activity.binding.refreshLayout.finishRefresh()
        }
    }
}
