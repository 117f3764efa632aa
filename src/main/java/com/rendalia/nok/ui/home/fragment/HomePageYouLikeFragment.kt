/*
 * Shows a two-column staggered grid of guessed goods, fetched ten per page from
 * "/api/goods/guessGoods", with pull-to-refresh, load-more and a retry button. The placeholder
 * root is inflated in onCreateView, and the real layout is added into it on the first onResume, so
 * binding exists only from then on. initView routes the refresh, load-more and retry listeners to
 * getData, and DataCallback applies each response to the adapter and the container states. Each
 * resume re-reads the "open_recommend" setting and the login state, then switches between the grid
 * and a tip.
 */
package com.rendalia.nok.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentYouLikeBinding
import app.appconfig.UserSession
import app.appinfo.AppInfoCache
import kotlin.jvm.JvmStatic
import config.EmptyConfig

class HomePageYouLikeFragment : BaseFragment() {
    @JvmField
    val headerAdapter = YbBaseAdapter<BaseHolderBean>()
    /**
     * Assigned only in the first onResume, so any use before that throws.
     */
    private lateinit var binding: FragmentYouLikeBinding
    private var rootView: ViewGroup? = null
    private var isFirstLoad = true
    /**
     * The last page loaded successfully. A load-more asks for page + 1 and only advances this on a
     * non-empty reply: after a refresh page is 1, the next request sends "2", and success sets
     * page to 2.
     */
    private var page = 1
    /**
     * True only when the stored setting and login both hold; it starts true until the first resume
     * computes it.
     */
    private var openRecommend = true

    private fun getData(loadMore: Boolean) {
        // A refresh resets the layout, page and scroll position before sending, so the new first
        // page starts at the top.
        if (!loadMore) {
            binding.smr.reset()
            page = 1
            binding.recycler.scrollToPosition(0)
        }

        val map = LinkedHashMap<String, String>()
        map["qudao"] = "1"
        map["page"] = if (loadMore) {
            (page + 1).toString()
        } else {
            "1"
        }
        map["page_size"] = "10"
        map["oaid"] = AppInfoCache.getOaid() ?: ""
        // The callback is told it is a refresh exactly when loadMore is false.
        RetrofitManager.getInstance().queryRequest("/api/goods/guessGoods", map, ListDataResult::class.java,
                DataCallback(this, !loadMore))
    }

    private fun initView() {
        // Hides the loading image from the placeholder layout once the real content is attached.
        rootView?.findViewById<ImageView>(R.id.ivLoading)?.run {
            visibility = View.GONE
        }
        binding.smr.setOnRefreshListener { getData(false) }

        binding.smr.setOnLoadMoreListener { getData(true) }
        binding.recycler.adapter = headerAdapter
        binding.recycler.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.cont.setTargetView(binding.smr)
        binding.cont.setEmptyConfig(EmptyConfig(iconRes = R.drawable.img_grid_loading))
        // The retry button shows loading and reloads from page 1.
        binding.cont.setOnErrorButtonClickListener {
            binding.cont.showLoading()
            getData(false)
        }

        binding.recycler.addItemDecoration(HomeGridItemDecoration())

        binding.tvOpenRecommend.setOnClickListener {
            // Opens the settings screen only when requireLogin returns true.
            if (UserSession.requireLogin()) {
                ARouter.getInstance().build("/app/settings").navigation(requireContext())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.layout_first_tab_placeholder, container, false) as ViewGroup

        return rootView
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            // Inflates with attachToParent true, so the binding's views are added under rootView.
            binding = FragmentYouLikeBinding.inflate(layoutInflater, rootView, true)
            initView()
            isFirstLoad = false

            openRecommend = MMKV.defaultMMKV().getBoolean("open_recommend", true)
                && UserSession.isLoggedIn()
            if (openRecommend) {
                binding.flContent.visibility = View.VISIBLE
                binding.ctlTip.visibility = View.GONE
                binding.cont.showLoading()
                getData(false)
            } else {
                binding.flContent.visibility = View.GONE
                binding.ctlTip.visibility = View.VISIBLE
            }
        } else {
            val newOpenRecommend = MMKV.defaultMMKV().getBoolean("open_recommend", true)
                && UserSession.isLoggedIn()
            // Acts only when the state has changed, so returning to the tab does not reload an
            // unchanged grid.
            if (openRecommend != newOpenRecommend) {
                openRecommend = newOpenRecommend
                if (openRecommend) {
                    binding.flContent.visibility = View.VISIBLE
                    binding.ctlTip.visibility = View.GONE
                    binding.cont.showLoading()
                    getData(false)
                } else {
                    binding.flContent.visibility = View.GONE
                    binding.ctlTip.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getScreenName(): String {
        return "首页_猜你喜欢"
    }

    /**
     * Holds the fragment directly and reaches its private binding, page and adapter.
     */
    private class DataCallback(
        private val fragment: HomePageYouLikeFragment,
        private val isRefresh: Boolean,
    ) : ResponseCallback<ListDataResult> {
        /**
         * A failed refresh shows the error state, while finishLoadMore runs for both kinds of
         * request.
         */
        override fun onError(errorMessage: String, errorCode: Int) {
            if (isRefresh) {
                fragment.binding.cont.showError()
                fragment.binding.smr.finishRefresh()
            }
            fragment.binding.smr.finishLoadMore()
        }

        override fun onSuccess(t: ListDataResult) {
            if (isRefresh) {
                fragment.page = 1
                fragment.binding.smr.finishRefresh()
                // An empty first page shows the empty state and leaves the adapter's old data in
                // place.
                if (t.data.isNullOrEmpty()) {
                    fragment.binding.cont.showEmpty()
                } else {
                    fragment.headerAdapter.setData(t.data)
                    fragment.binding.cont.showContent()
                }
            } else {
                if (t.data.isNullOrEmpty()) {
                    // An empty load-more page ends paging and leaves page unchanged.
                    fragment.binding.smr.finishLoadMoreWithNoMoreData()
                } else {
                    fragment.page += 1
                    fragment.headerAdapter.addData(t.data)
                    fragment.binding.smr.finishLoadMore()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): HomePageYouLikeFragment {
            return HomePageYouLikeFragment()
        }
    }
}
