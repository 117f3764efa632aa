/*
 * Lists coin-shop exchange orders fetched page by page from the orderList endpoint, 20 per
 * request. onCreate builds the screen, and initView connects pull-to-refresh, load-more and the
 * error button to loadData. A refresh restarts at page 1 and replaces the adapter's items. A
 * load-more asks for the next page and appends to them. The page and cursorId fields carry paging
 * state from one request to the next.
 */
package com.rendalia.nok.ui.me.activity.signin

import android.os.Bundle

import androidx.core.view.isVisible

import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ExchangeDetailItem
import com.rendalia.common.data.ExchangeDetailResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivitySignInExchangeDetailBinding
import com.rendalia.nok.databinding.ItemGoldDetailBinding

import app.clipboard2.ToastUtil

class SignInExchangeDetailActivity : BaseActivity() {

    /**
     * Last page number shown. It resets to 1 on refresh and advances only when a load-more returns
     * items, so a failed or empty request asks for the same page again.
     */
    private var page = 1
    /**
     * Cursor from the latest successful response, sent back only on load-more. Each success
     * overwrites it, with null when the response has no data block, which is then sent as an empty
     * string.
     */
    private var cursorId: String? = null
    private lateinit var binding: ActivitySignInExchangeDetailBinding

    private val adapter = object : YbSingleTypeAdapter<ExchangeDetailItem>(
        null,
        R.layout.item_gold_detail,
    ) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            val v = ItemGoldDetailBinding.bind(holder.itemView)
            items.getOrNull(position)?.apply {
                v.tvTitle.text = goods_name
                v.tvSubTitle.text = created_at
                v.tvValue.text = coin
                // The divider is hidden only on the first row, so lines separate items but none
                // sits above the list.
                v.viewDivider.isVisible = position != 0
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInExchangeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        initView()
        binding.contentPage.showLoading()
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        // Clears the refresh layout's state, rewinds the counter and scrolls to the top before a
        // refresh request.
        if (isRefresh) {
            binding.refreshLayout.reset()
            page = 1
            binding.recyclerView.scrollToPosition(0)
        }
        ApiClient.getInstance()
            .post("/api/coinshop/orderList", linkedMapOf<String, String>().apply {
                // Example: after a refresh page is 1, so load-more asks for page 2 with the stored
                // cursor. If items come back, page becomes 2 and the next load-more asks for 3.
                put("page", if (isRefresh) "1" else (page + 1).toString())
                put("page_size", "20")
                if (!isRefresh) {
                    put("cursor_id", cursorId.orEmpty())
                }
            }, ExchangeDetailResult::class.java, object : ResponseCallback<ExchangeDetailResult> {
                override fun onError(errorMessage: String, errorCode: Int) {
                    ToastUtil.show(errorMessage)
                    // Only a failed refresh swaps in the error view. A failed load-more keeps the
                    // list and just shows the toast. Both spinners are stopped either way.
                    if (isRefresh) {
                        binding.contentPage.showError()
                    }
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }

                override fun onSuccess(data: ExchangeDetailResult) {
                    val list = data.data
                    cursorId = list?.cursor_id
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh()
                        page = 1
                        // An empty first page shows the empty view, so the !! below is reached
                        // only when the list has items.
                        if (list?.list.isNullOrEmpty()) {
                            binding.contentPage.showEmpty()
                        } else {
                            adapter.setData(data.data!!.list)
                            binding.contentPage.showContent()
                        }
                    } else {
                        if (list?.list.isNullOrEmpty()) {
                            // An empty load-more marks the end, and page stays unchanged.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            page++
                            adapter.appendItems(data.data!!.list)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                }
            })
    }

    override fun getPageName(): String {
        return "兑换明细"
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    override fun applyStatusBarDelayed() {
    }

    override fun initView() {
        super.initView()
        binding.contentPage.setTargetView(binding.recyclerView)
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(false) }
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadData(true)
        }
        binding.recyclerView.adapter = adapter
    }

}
