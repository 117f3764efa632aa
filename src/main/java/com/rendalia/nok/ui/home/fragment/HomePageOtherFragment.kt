/*
 * Shows one home tab as a goods list that can be sorted, paged and switched between a two-column
 * grid and a full-width list, with an optional banner and a grid of sub-category shortcuts above
 * it. A placeholder view is returned first; on the first onResume the real layout is inflated
 * asynchronously, and its callback sets binding and then runs initView and initHeader. Every fetch
 * goes through getData, which builds query parameters from sortStatus and page and hands the
 * response to SearchConsumer or ErrorConsumer. Those consumers update the adapter, the refresh
 * layout and the state container. Nothing may call getData before binding exists.
 */
package com.rendalia.nok.ui.home.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.ChildRowXX
import com.rendalia.common.data.HomeTitleData
import com.rendalia.common.data.SearchDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentHomeOtherBinding
import com.rendalia.nok.databinding.LayoutItemHomeSubHeaderBinding
import com.rendalia.nok.ui.me.adapter.MeBannerAdapter
import navigation.RedirectNavigator
import app.event.LoginEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.parseColorOrDefault
import kotlin.math.roundToInt
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.dpToPx
import config.EmptyConfig

class HomePageOtherFragment : BaseFragment() {
    private var homeTitleData: HomeTitleData? = null
    private lateinit var bannerAdapter: MeBannerAdapter
    private var page = 1
    private var getDataDisposable: Disposable? = null
    /**
     * Keys 0, 1 and 2 belong to the tvZonghe, tvPrice and tvSale tabs. After changeTabStatus runs,
     * at most one key is nonzero. The initial state makes the first tab active and ascending.
     */
    private val sortStatus = SparseIntArray(3).apply {
        put(0, 1) // 0：不排序；1：升序；2：降序
        put(1, 0)
        put(2, 0)
    }
    /**
     * Toggled by the cbPailie checkbox and read by the adapter's view type, by the full-span
     * setting and by the item decoration, so all three change together.
     */
    private var isLinearLayout = false
    private val contentAdapter = object : YbBaseAdapter<BaseHolderBean>() {
        override fun getItemViewType(position: Int): Int {
            // 列表模式与网格模式使用不同的条目类型
            return if (isLinearLayout) 10003 else 10001
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // The cast relies on the list using the StaggeredGridLayoutManager set in initView;
            // with any other layout manager it would throw.
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // 列表模式下条目占满整行
            layoutParams.isFullSpan = isLinearLayout
        }
    }

    private lateinit var binding: FragmentHomeOtherBinding

    private var rootView: ViewGroup? = null
    private var isFirstLoad = true

    override fun onAttach(context: Context) { // 将 Context 参数设置为非空
        super.onAttach(context) // 调用父类的 onAttach 方法，传递 Context 参数
        arguments?.let {
            homeTitleData = it.getSerializable("homeTitleData") as HomeTitleData?
        }
        // Created here rather than in initView because the banner setup in initView needs an
        // existing adapter.
        bannerAdapter = MeBannerAdapter(requireContext(), null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 先返回占位布局，真正的页面布局在 onResume 中异步加载后添加进来
        rootView = inflater.inflate(R.layout.layout_other_tab_placeholder, container, false) as ViewGroup
        return rootView
    }

    /**
     * Runs only from the async inflation callback, after binding has been assigned.
     */
    private fun initView() {
        binding.refreshLayout.setHeaderBackgroundColor("#ffffff".parseColorOrDefault())
        binding.cont.let {
            it.setTargetView(binding.contentList)
            it.setEmptyConfig(
                EmptyConfig(iconRes = R.drawable.img_grid_loading)
            )
        }
        setTabStatus()
        binding.tvZonghe.setDebouncedClickListener {
            changeTabStatus(0)
        }
        binding.tvPrice.setDebouncedClickListener {
            changeTabStatus(1)
        }
        binding.tvSale.setDebouncedClickListener {
            changeTabStatus(2)
        }
        // A pull to refresh restarts from page 1, while load more asks for the page after the
        // current one.
        binding.refreshLayout.setOnRefreshListener { getData(true) }
        binding.refreshLayout.setOnLoadMoreListener { getData(false) }
        // Shows loading first so the error view is replaced while the first page is fetched again.
        binding.cont.setOnErrorButtonClickListener {
            binding.cont.showLoading()
            getData(true)
        }
        binding.contentList.adapter = contentAdapter
        binding.contentList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // In grid mode the left column gets a 5dp right gap and the right column a 5dp left gap,
        // giving 10dp between columns and none at the screen edges. List mode leaves the side
        // offsets unset and drops the 10dp bottom gap.
        binding.contentList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val layoutParams = view.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    if (!isLinearLayout) {
                        if (layoutParams.spanIndex == 0) {
                            outRect.left = 0
                            outRect.right = dpToPx(5f).roundToInt()
                        } else {
                            outRect.right = 0
                            outRect.left = dpToPx(5f).roundToInt()
                        }
                    }
                    outRect.bottom = if (isLinearLayout) 0 else dpToPxInt(10)
                }
            }
        })

        binding.cbPailie.setOnCheckedChangeListener { buttonView, isChecked ->
            isLinearLayout = isChecked
            // A full rebind is needed because the view type and the full-span flag of every
            // visible item depend on the new mode.
            contentAdapter.notifyDataSetChanged()
        }

        binding.banner
            .setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(activity)
            .setIndicator(CircleIndicator(activity))
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            .setOnBannerListener { data: Any, position ->
                val bannerData = data as BannerData
                RedirectNavigator.navigate(requireContext(), bannerData.redirect_data)
            }
    }

    /**
     * Tapping the active tab flips it between 1 and 2. Tapping another tab starts the price tab at
     * 1 and the other tabs at 2, and resets every other key to 0. Example: {0:1,1:0,2:0}, tap
     * price gives {0:0,1:1,2:0}, tap price again gives {1:2}, tap sales gives {0:0,1:0,2:2}. Then
     * it updates the tabs and reloads page 1.
     */
    private fun changeTabStatus(type: Int) {
        for (index in 0 until sortStatus.size()) {
            val key = sortStatus.keyAt(index)
            val value = sortStatus.valueAt(index)
            if (key == type) {
                when (value) {
                    0 -> sortStatus.put(key, if (type == 1) 1 else 2)
                    1 -> sortStatus.put(key, 2)
                    2 -> sortStatus.put(key, 1)
                }
            } else {
                sortStatus.put(key, 0)
            }
        }
        setTabStatus()
        binding.cont.showLoading()
        getData(true)
    }

    /**
     * Every tab shows as checked while its status is nonzero. Only price and sales get an arrow
     * drawable that reflects the direction.
     */
    private fun setTabStatus() {
        binding.tvZonghe.isChecked = sortStatus[0] != 0
        binding.tvPrice.isChecked = sortStatus[1] != 0
        binding.tvSale.isChecked = sortStatus[2] != 0

        val priceDrawable = AppCompatResources.getDrawable(requireContext(), getStatusDrawable(sortStatus[1]))
        binding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, priceDrawable, null)

        val saleDrawable = AppCompatResources.getDrawable(requireContext(), getStatusDrawable(sortStatus[2]))
        binding.tvSale.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, saleDrawable, null)
    }

    /**
     * Any value other than 1 or 2, including 0, maps to the neutral icon.
     */
    private fun getStatusDrawable(status: Int): Int {
        return when (status) {
            1 -> R.drawable.img_team_filter_asc
            2 -> R.drawable.img_team_filter_desc
            else -> R.drawable.img_team_filter_none
        }
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onLoginStatusChanged(event: LoginEvent) {
        // binding only exists once the async inflation callback has run, so events before
        // that are ignored; the initial load happens in initHeader.
        if (!isFirstLoad && ::binding.isInitialized) {
            getData(true)
        }
    }

    /**
     * Uses a four-column grid for the sub-category shortcuts. When homeTitleData is null, the tab
     * bar, header and banner are not set up and no first request is made, so the list stays in
     * whatever state the layout starts in.
     */
    private fun initHeader() {
        binding.recyclerHeader.run {
            layoutManager = GridLayoutManager(requireContext(), 4)
            if (homeTitleData != null) {
                binding.ctlTab.isVisible = true
                binding.recyclerHeader.isVisible = true
                binding.cont.showLoading()
                getData(true)

                val subList = homeTitleData?.child_rows
                val subAdapter = object : YbSingleTypeAdapter<ChildRowXX>(subList, R.layout.layout_item_home_sub_header) {
                    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                        super.onBindViewHolder(holder, position)
                        // Each recycled item view is bound again, and the position is checked
                        // against the current child_rows before it is indexed.
                        val headerBinding = LayoutItemHomeSubHeaderBinding.bind(holder.itemView)
                        homeTitleData?.child_rows?.let {
                            if (it.size > position) {
                                val data = it[position]
                                headerBinding.title.text = data.name
                                ImageLoader.loadImage(requireContext(), data.icon_url, headerBinding.imageView)
                            }
                        }
                    }

                    override fun onItemClick(position: Int, data: ChildRowXX) {
                        super.onItemClick(position, data)
                        homeTitleData?.child_rows?.let {
                            if (it.size > position) {
                                val item = it[position]
                                // Opens the sub-list route with the tapped item's name as the
                                // title, using the same qudao value that getData sends.
                                ARouter.getInstance()
                                    .build("/app/home_sub_list")
                                    .withString("title", item.name)
                                    .withString("qudao", "1")
                                    .navigation(requireContext())
                            }
                        }
                    }
                }
                adapter = subAdapter

                // homeTitleData was checked non-null just above, and it is assigned only in
                // onAttach.
                if (!homeTitleData!!.banner_list.isNullOrEmpty()) {
                    binding.banner.isVisible = true
                    binding.banner.setDatas(homeTitleData!!.banner_list)
                } else {
                    binding.banner.isVisible = false
                }
            }
        }
    }

    /**
     * A refresh resets paging, clears the no-more-data state through reset and scrolls back to the
     * top before the new request is made.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            binding.refreshLayout.reset()
            page = 1
            binding.contentList.scrollToPosition(0)
        }
        // 排序相关字段
        var sort = 1
        var order = "asc"
        // The last key with a nonzero status decides the sort, with sort = key + 1. Example: {1:2}
        // gives sort=2 and order=desc. If every status were 0, the defaults of sort 1 and
        // ascending would be sent.
        for (index in 0 until sortStatus.size()) {
            val key = sortStatus.keyAt(index)
            val value = sortStatus.valueAt(index)
            when (value) {
                1 -> {
                    order = "asc"
                    sort = key + 1
                }
                2 -> {
                    order = "desc"
                    sort = key + 1
                }
            }
        }
        val param = mutableMapOf<String, String>().also {
            // The tab's own name is used as the search keyword, falling back to an empty string
            // when there is no title data.
            val keyWord = homeTitleData?.name ?: ""
            it["keyword"] = keyWord
            it["qudao"] = "1"
            it["sort"] = sort.toString()
            it["order"] = order
            // page counts the pages already loaded. With page 3, load more requests 4, and page
            // becomes 4 only after a nonempty response arrives.
            it["page"] = if (isRefresh) "1" else (page + 1).toString()
            it["page_size"] = "10"
        }

        // Cancels any request still in flight, so a stale response, for example from the previous
        // sort, cannot overwrite or append to the newer results.
        getDataDisposable?.dispose()
        getDataDisposable = RetrofitManager.getInstance().requestSingle("/api/goods/search", param, SearchDataResult::class.java).subscribe(
            SearchConsumer(isRefresh, this),
            ErrorConsumer(isRefresh, this)
        )
    }

    /**
     * A refresh response replaces the list or shows the empty state. A load-more response either
     * appends and advances page, or marks that there is no more data when the list is empty.
     */
    class SearchConsumer(private val isRefresh: Boolean, private val fragment: HomePageOtherFragment) : Consumer<SearchDataResult> {
        override fun accept(it: SearchDataResult) {
            if (isRefresh) {
                fragment.page = 1
                fragment.binding.refreshLayout.finishRefresh()
                if (it.data?.list.isNullOrEmpty()) {
                    fragment.binding.cont.showEmpty()
                } else {
                    fragment.contentAdapter.setData(it.data!!.list)
                    fragment.binding.cont.showContent()
                }
            } else {
                if (it.data?.list.isNullOrEmpty()) {
                    fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    fragment.page++
                    fragment.contentAdapter.addData(it.data?.list)
                    fragment.binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    /**
     * The error view is shown only for refreshes, so a failed load more keeps the items already
     * shown. Both finish calls run because either kind of loading may be pending.
     */
    class ErrorConsumer(private val isRefresh: Boolean, private val fragment: HomePageOtherFragment) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastUtil.show(it.message)
            if (isRefresh) {
                fragment.binding.cont.showError()
            }
            fragment.binding.refreshLayout.finishLoadMore()
            fragment.binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * isFirstLoad is cleared right after the inflation is scheduled, before the callback runs, so
     * a quick second onResume does not inflate again. For the same reason onLoginStatusChanged
     * also checks that binding is initialized.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            val asyncLayoutInflater = AsyncLayoutInflater(requireContext())
            asyncLayoutInflater.inflate(R.layout.fragment_home_other, null) { view, resid, parent ->
                rootView?.addView(view)
                binding = FragmentHomeOtherBinding.bind(view)
                initView()
                initHeader()
            }
            isFirstLoad = false
        }
    }

    override fun onDestroyView() {
        // Cancels the pending request so its consumers do not act on a view that is being
        // destroyed.
        getDataDisposable?.dispose()
        // A recreated view gets a new placeholder, so the content layout is inflated again.
        isFirstLoad = true
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun getInstance(data: HomeTitleData?): HomePageOtherFragment {
            val fragment = HomePageOtherFragment()
            val args = Bundle()
            args.putSerializable("homeTitleData", data)
            fragment.arguments = args
            return fragment
        }
    }
}
