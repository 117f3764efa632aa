/*
 * Lists the share lists of one channel, with pull-to-refresh and load-more paging. The channel
 * type and title come from the link_val of redirect_data. The type sets both the search parameter
 * and the adapter's row type. Each successful refresh puts a search row first and then the lists;
 * later pages are appended. page and cursorId track the last page loaded and the server's cursor
 * for the next one.
 */
package com.rendalia.nok.ui.productsshare

import android.os.Bundle
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ProductsShareSearchResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShareBillItem
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityProductsShareChannelBinding
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.disposables.Disposable

/**
 * All lists of one channel: type 1 官方推荐 or type 2 达人清单 (link_val type and title), led by
 * the search entry row.
 */
@Route(path = "/app/products_share_channel")
class ProductsShareChannelActivity : BaseActivity() {
    private lateinit var binding: ActivityProductsShareChannelBinding
    private var type = 1
    private lateinit var adapter: BillAdapter
    private var page = 1
    private var cursorId: String? = null
    private var disposable: Disposable? = null

    override fun getPageName(): String = "多商品分享-清单频道"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsShareChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)

        val linkVal = (intent.getSerializableExtra("redirect_data") as? RedirectData)?.link_val
        // The type is read as a number and then truncated, so "2.0" and "2" both give type 2. A
        // missing or unparsable value gives type 1.
        type = linkVal?.get("type")?.toString()?.toDoubleOrNull()?.toInt() ?: 1
        binding.tvTitle.text = linkVal?.get("title")?.toString().orEmpty()
        // Types 7 and 8 are the channel rows of the official and the talent lists.
        adapter = BillAdapter(type + 6, this)
        binding.recyclerview.adapter = adapter

        binding.tvWen.setDebouncedClickListener {
            RedirectJumper.redirectWithLogin(
                this,
                RedirectData("https://h5.shop.example/app_h5/#/help?imgUrl=listingviewh", "web")
            )
        }
        binding.ybContentPage.setTargetView(binding.refreshLayout)
        binding.ybContentPage.setOnErrorButtonClickListener {
            binding.ybContentPage.showLoading()
            loadData(true)
        }
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(false) }
        binding.ybContentPage.showLoading()
        loadData(true)
    }

    private fun loadData(refresh: Boolean) {
        if (refresh) {
            binding.refreshLayout.reset()
        }
        val params = mutableMapOf<String, String>()
        params["type"] = type.toString()
        // A refresh asks for page 1. A load-more asks for the page after the last one loaded and
        // sends the cursor from the previous response, or an empty string if there is none.
        params["page"] = if (refresh) "1" else (page + 1).toString()
        params["page_size"] = "10"
        if (!refresh) {
            params["cursor_id"] = cursorId ?: ""
        }
        // Only one page request runs at a time; a new refresh drops a pending load-more, and a new
        // load-more drops a pending refresh.
        disposable?.dispose()
        disposable = ApiClient.getInstance()
            .rxRequest("/api/material/search", params, ProductsShareSearchResult::class.java)
            .subscribe({
                // The cursor is taken from every successful response, including an empty one.
                cursorId = it.data?.cursor_id
                val list = it.data?.list
                if (refresh) {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    if (list.isNullOrEmpty()) {
                        binding.ybContentPage.showEmpty()
                    } else {
                        // The search row is a blank item with is_search set, placed at index 0 on
                        // every refresh.
                        adapter.setData(listOf(ShareBillItem(is_search = true)) + list)
                        binding.ybContentPage.showContent()
                    }
                } else if (list.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // page advances only when a non-empty page arrives, so a failed load-more asks
                    // for the same page again.
                    page++
                    adapter.addData(list)
                    binding.refreshLayout.finishLoadMore()
                }
            }, {
                ToastUtil.show(it.message)
                // Only a failed refresh switches to the error state; a failed load-more keeps the
                // rows already shown.
                if (refresh) binding.ybContentPage.showError()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        // Also disposes the share request held by the adapter, if there is one.
        adapter.shareDisposable?.dispose()
    }
}
