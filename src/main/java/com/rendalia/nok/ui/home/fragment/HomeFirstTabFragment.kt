/*
 * Shows one home sub-tab's product feed as a two-column staggered grid and pages it from the
 * recommend-goods endpoint. getInstance puts the tab info into the arguments, and onAttach reads
 * it back. The first onResume after each onCreateView builds the list and then requests the first
 * page. Each getData call posts the tab's parameters, plus the cursor from the previous response
 * for later pages. Its callback updates cursorId, page and the adapter's loading status. Card
 * binding and card clicks send SensorsData events tagged with the tab name, and list scrolling
 * posts drag and idle states over EventBus.
 */
package com.rendalia.nok.ui.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.clipboard.ScrollStateEvent
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import app.tracking2.PageBrowseTimer
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureData
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.item.HolderBean10001
import com.rendalia.common.data.item.HomeSubTabInfo
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.ContentLoadingStatus
import com.rendalia.common.list.LoadMoreStatus
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbLoadAndPageAdapter
import com.rendalia.nok.databinding.LayoutHomeTabBinding
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 首页商品流
 */
class HomeFirstTabFragment : BaseFragment(), ViewHolderActionListener {
    /**
     * This is replaced on every onCreateView. scrollToTop checks that it is initialized because it
     * can be called before any view exists.
     */
    private lateinit var binding: LayoutHomeTabBinding
    /**
     * Taken from the last successful response, even when that response's list was empty. It is
     * sent only with later-page requests, as an empty string when null.
     */
    private var cursorId: String? = null
    private var headerAdapter: YbLoadAndPageAdapter? = null
    private var homeSubTabInfo: HomeSubTabInfo? = null
    /**
     * onCreateView sets this back to true, so a recreated view is set up and loaded again on its
     * next resume.
     */
    private var isFirstLoad = true
    /**
     * The counter only grows when a later page returns items, so empty or failed pages leave it
     * unchanged.
     */
    private var page = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the argument is missing, homeSubTabInfo stays null and getData returns without
        // sending any request.
        homeSubTabInfo = arguments?.getSerializable("homeSubTabInfo") as HomeSubTabInfo?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutHomeTabBinding.inflate(layoutInflater, container, false)
        isFirstLoad = true
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Loading is deferred to the first resume of each view, so a tab that is never shown never sends a
        // request. After that, returning to the tab does not reload.
        if (isFirstLoad) {
            initView()
            isFirstLoad = false
            getData(true)
        }
    }

    private fun getData(isFirstPage: Boolean) {
        val homeSubTabInfo = homeSubTabInfo ?: return
        // A first-page load resets the load-more state, the page counter and the scroll position,
        // so a reload always starts from the top.
        if (isFirstPage) {
            headerAdapter?.loadMoreStatus = LoadMoreStatus.NONE
            page = 1
            PageBrowseTimer.recordListPosition(homeSubTabInfo.name,page)
            binding.recycler.scrollToPosition(0)
        }

        // The page number is computed from the counter: after two later pages have been appended,
        // page is 3, so the next request asks for "4".
        val params =
            linkedMapOf<String, Any?>(
                "qudao" to homeSubTabInfo.qudao,
                "class_id" to homeSubTabInfo.id,
                "page" to if (isFirstPage) "1" else (page + 1).toString(),
                "page_size" to "10"
            )

        // The first request carries no cursor, so the server starts a fresh sequence.
        if (!isFirstPage) params["cursor_id"] = cursorId ?: ""
        params["biz"] = "首页信息流"

        val response = object : ResponseCallback<LastIdListDataResult> {
            override fun onError(errorMessage: String, code: Int) {
                // On a first-page failure the whole content area shows failure. On a later-page
                // failure a toast appears and only the load-more footer fails, so items already
                // loaded stay visible.
                if (isFirstPage) {
                    headerAdapter?.contentLoadingStatus = ContentLoadingStatus.Fail
                } else {
                    ToastUtil.show(errorMessage)
                    headerAdapter?.loadMoreStatus = LoadMoreStatus.Fail
                }
            }

            override fun onSuccess(t: LastIdListDataResult) {
                val cursorId = t.data?.cursor_id
                this@HomeFirstTabFragment.cursorId = cursorId
                val list = t.data?.list
                if (isFirstPage) {
                    page = 1
                    PageBrowseTimer.recordListPosition(homeSubTabInfo.name,page)
                    // An empty or null first page switches the adapter to its empty state instead
                    // of calling setData.
                    if (list.isNullOrEmpty()) {
                        headerAdapter?.contentLoadingStatus = ContentLoadingStatus.Empty
                    } else {
                        headerAdapter?.setData(t.data?.list)
                    }
                } else {
                    // An empty later page marks the end of the list without advancing page.
                    if (list.isNullOrEmpty()) {
                        headerAdapter?.loadMoreStatus = LoadMoreStatus.End
                    } else {
                        page += 1
                        PageBrowseTimer.recordListPosition(homeSubTabInfo.name,page)
                        headerAdapter?.loadMoreStatus = LoadMoreStatus.NONE
                        headerAdapter?.addItems(t.data?.list)
                    }
                }
            }
        }
        ApiClient.getInstance().post(
            "/api/portal/getRecommendGoods",
            params, LastIdListDataResult::class.java, response
        )
    }

    private fun initView() {
        binding.recycler.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // The fragment is passed as the ViewHolderActionListener, so card actions come back to
        // onViewHolderAction below.
        headerAdapter = object : YbLoadAndPageAdapter(this@HomeFirstTabFragment, true, { isRefresh ->
            getData(isRefresh.not())
        }) {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // After the normal bind, each HolderBean10001 row is registered for SensorsData
                // exposure. runCatching swallows any JSON or SDK exception, so a tracking failure
                // cannot break binding.
                super.onBindViewHolder(holder, position)
                (items?.getOrNull(position) as? HolderBean10001)?.let { bean ->
                    kotlin.runCatching {
                        val jsonObject = JSONObject()
                        jsonObject.put("biz", "首页商品流")
                        jsonObject.put("tab_1", homeSubTabInfo?.name)
                        jsonObject.put("goods_id", bean.goods_id)
                        jsonObject.put("commodity_name", bean.goods_title)
                        jsonObject.put(
                            "commodity_platform_source",
                            bean.commodity_platform_source
                        )
                        // This records the fragment's current page counter at bind time, not the
                        // page the item came from.
                        jsonObject.put(
                            "list_position",
                            page.toString()
                        )
                        // The exposure id is built from the goods id and the adapter position.
                        val exposureData = SAExposureData(
                            "CommonCardView",
                            jsonObject,
                            bean.goods_id + position
                        )
                        SensorsDataAPI.sharedInstance()
                            .addExposureView(holder.itemView, exposureData)
                    }
                }
            }
        }

        binding.recycler.adapter = headerAdapter
        binding.recycler.addItemDecoration(HomeGridItemDecoration())
        // Dragging posts ScrollStateEvent(true) and idle posts false. The settling state posts
        // nothing.
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        EventBus.getDefault().post(ScrollStateEvent(false))
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        EventBus.getDefault().post(ScrollStateEvent(true))
                    }
                }
            }
        })
    }

    override fun onViewHolderAction(
        actionName: String,
        position: Int,
        bean: Any,
        view: View,
        vararg extra: String
    ) {
        // Only "10001click" is handled. The cast makes any other bean type for that action throw
        // ClassCastException.
        when (actionName) {
            "10001click" -> {
                bean as ProductBean
                val obj = JSONObject()
                obj.put("biz","首页")
                obj.put("tab_name",homeSubTabInfo?.name)
                obj.put("commodity_source", bean.promotion_name)
                obj.put("commodity_platform_source", bean.commodity_platform_source)
                obj.put("goods_id", bean.goods_id)
                obj.put("goods_sign", bean.goods_sign)
                obj.put("commodity_cata", bean.commodity_cata)
                obj.put("commodity_name", bean.goods_title)
                obj.put("commodity_tag", bean.commodity_tag)
                obj.put("original_price", bean.price)
                obj.put("present_price", bean.after_coupon_price)
                obj.put("commission_price", bean.pre_commission)
                EventTracker.trackSensorsEvent("CommonProductCardClick", obj)
            }
        }
    }

    companion object {
        /**
         * The tab info goes into the arguments Bundle rather than a field, so it is restored when
         * the system recreates the fragment.
         */
        @JvmStatic
        fun getInstance(homeSubTabInfo: HomeSubTabInfo?): HomeFirstTabFragment {
            val fragment = HomeFirstTabFragment()
            val bundle =
                Bundle().apply { this.putSerializable("homeSubTabInfo", homeSubTabInfo) }
            fragment.arguments = bundle
            return fragment
        }
    }

    fun scrollToTop() {
        // Calls made before onCreateView are ignored instead of throwing.
        if (::binding.isInitialized)
            binding.recycler.scrollToPosition(0)
    }
}
