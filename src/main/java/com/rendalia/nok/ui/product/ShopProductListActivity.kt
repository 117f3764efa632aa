/*
 * Shows a paged product list for one shop, opened by route with channel, shop id and shop name
 * extras. onCreate inflates the binding, initView wires refresh, load-more and error-retry to
 * loadProducts, and initListeners shows loading and starts the first refresh. loadProducts keeps
 * one request in flight, then either replaces or appends adapter data and updates the refresh
 * layout and content page. Paging state lives in page and cursorId, shared across calls.
 */
package com.rendalia.nok.ui.product

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ProductListResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.databinding.ActivityShopProductListBinding

import app.clipboard2.ToastUtil

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import kotlin.jvm.JvmField

@Route(path = "/app/shop_product_list")
class ShopProductListActivity : BaseActivity() {
    /**
     * The router fills these injected fields; a null value is later sent as an empty string.
     */
    @Autowired(name = "qudao")
    @JvmField
    var channel: String? = ""
    @Autowired(name = "shop_id")
    @JvmField
    var shopId: String? = ""
    @Autowired(name = "shop_name")
    @JvmField
    var shopName: String? = ""

    private lateinit var binding: ActivityShopProductListBinding
    /**
     * Every position reports view type 10003, so all rows use one holder type.
     */
    private val contentAdapter = object : YbBaseAdapter<BaseHolderBean>() {
        override fun getItemViewType(position: Int): Int {
            return 10003
        }
    }
    /**
     * Last page loaded so far: load-more asks for page + 1 and increments only when that page
     * returns items, e.g. after a refresh page is 1, load-more sends "2", and a non-empty reply
     * sets page to 2.
     */
    private var page = 1
    /**
     * Overwritten by each successful reply, even with null, and sent only on load-more.
     */
    private var cursorId: String? = null
    private var pendingRefresh = false
    private var requestDisposable: Disposable? = null

    override fun initListeners() {
        super.initListeners()
        binding.contentPage.showLoading()
        loadProducts(true)
    }

    private fun loadProducts(isRefresh: Boolean) {
        if (isRefresh) {
            binding.refreshLayout.reset()
            page = 1
            binding.recyclerView.scrollToPosition(0)
        }
        // Refresh always sends page "1"; cursor_id is added below only for load-more.
        val params = linkedMapOf(
            "qudao" to (channel ?: ""),
            "shop_id" to (shopId ?: ""),
            "page" to (if (isRefresh) "1" else "${page + 1}"),
            "page_size" to "10",
            "shop_name" to (shopName ?: "")
        )
        if (!isRefresh) {
            params["cursor_id"] = cursorId ?: ""
        }

        // Dropping the earlier subscription means only the newest request's callbacks run, so a
        // refresh started during load-more discards the stale page.
        requestDisposable?.dispose()
        requestDisposable = ApiClient.getSharedInstance()
            .rxRequest("/api/goods/shopGoods", params, ProductListResult::class.java)
            .subscribe(
                {
                    cursorId = it.data?.cursor_id
                    val list = it.data?.list
                    if (isRefresh) {
                        page = 1
                        binding.refreshLayout.finishRefresh()
                        if (list.isNullOrEmpty()) {
                            binding.contentPage.showEmpty()
                        } else {
                            contentAdapter.setData(it.data!!.list as MutableList<BaseHolderBean>?)
                            binding.contentPage.showContent()
                        }
                    } else {
                        // An empty page ends paging and leaves the page counter unchanged.
                        if (list.isNullOrEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            page++
                            contentAdapter.addItems(it.data!!.list as MutableList<BaseHolderBean>?)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                },
                ErrorConsumer(isRefresh, this),
            )
    }

    /**
     * Error callback for loadProducts: it casts the received value to Throwable, toasts its
     * message, and finishes both refresh and load-more because it does not know which one is
     * active.
     */
    class ErrorConsumer<T : Any>(
        private val isRefresh: Boolean,
        private val activity: ShopProductListActivity,
    ) : Consumer<T> {

        override fun accept(it: T) {
            ToastUtil.show((it as Throwable).message)
            // Only a failed refresh swaps to the error view; a failed load-more keeps the rows
            // already shown.
            if (isRefresh) {
                activity.binding.contentPage.showError()
            }
            activity.binding.refreshLayout.finishLoadMore()
            activity.binding.refreshLayout.finishRefresh()
        }
    }

    override fun initView() {
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener {
            loadProducts(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadProducts(false)
        }
        // Retry shows the loading state again, then reloads from page one.
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadProducts(true)
        }
        binding.recyclerView.adapter = contentAdapter
    }

    override fun getPageName() = "店铺商品列表"

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        // binding is lateinit, so it must be set before initView and initListeners use it.
        // initView runs first so the adapter and listeners exist before the first request.
        binding = ActivityShopProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
        initListeners()
    }

    override fun isNeedImmersiveStatusBar() = false

    override fun onDestroy() {
        // Disposing stops a reply from touching the views of a destroyed activity.
        requestDisposable?.dispose()
        requestDisposable = null
        super.onDestroy()
    }
}
