/*
 * Shows a paged ranking list loaded from "/api/goods/getOrderSalesRank", filtered by four
 * controls: the llMine/llTuandui tabs, three category buttons, the tvSort label and the rgSort
 * day-range group. Each filter change calls loadData(true), which resets paging and builds the
 * request from the current view state, so the views themselves hold the filter values. Load-more
 * calls loadData(false), which sends page+1 together with the cursor from the previous response.
 * Only the latest request stays subscribed, and failures go to LoadErrorConsumer.
 */
package com.rendalia.nok.ui.me.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityOrderRangeBinding
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

@Route(path = "/app/order_range")
class OrderRangeActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderRangeBinding

    /**
     * Disposed before every new request and in onDestroy, so a slower earlier response cannot
     * overwrite newer results.
     */
    private var requestDisposable: Disposable? = null
    /**
     * Cursor from the last successful response. It is sent only on load-more, as an empty string
     * when null.
     */
    private var cursorId: String? = null
    /**
     * Pages shown so far. After two successful load-mores it is 3, so the next load-more asks for
     * page 4.
     */
    private var page: Int = 1
    private val adapter = YbBaseAdapter<BaseHolderBean>()

    override fun getPageName(): String {
        return "出单榜"
    }

    override fun initView() {
        super.initView()
        binding.llMine.setDebouncedClickListener {
            // Tapping the already-selected tab does nothing. ivMine visibility is what loadData
            // reads for user_type, so it must be updated before loadData runs.
            if (binding.ivMine.isVisible) return@setDebouncedClickListener
            binding.tvMine.setTextColor(ContextCompat.getColor(this, R.color.main_color))
            binding.tvTuandui.setTextColor("#ffffff".parseColorOrDefault())
            binding.ivMine.visibility = View.VISIBLE
            binding.ivTuandui.visibility = View.GONE
            binding.ivSelectedLogo1.visibility = View.GONE
            binding.ivSelectedLogo2.visibility = View.VISIBLE
            binding.ivSelectedLogo11.visibility = View.VISIBLE
            binding.ivSelectedLogo22.visibility = View.GONE
            binding.contentPage.showLoading()
            loadData(true)
        }

        binding.llTuandui.setDebouncedClickListener {
            if (binding.ivTuandui.isVisible) return@setDebouncedClickListener
            binding.tvTuandui.setTextColor(ContextCompat.getColor(this, R.color.main_color))
            binding.tvMine.setTextColor("#ffffff".parseColorOrDefault())
            binding.ivTuandui.visibility = View.VISIBLE
            binding.ivMine.visibility = View.GONE
            binding.ivSelectedLogo1.visibility = View.VISIBLE
            binding.ivSelectedLogo2.visibility = View.GONE
            binding.ivSelectedLogo11.visibility = View.GONE
            binding.ivSelectedLogo22.visibility = View.VISIBLE
            binding.contentPage.showLoading()
            loadData(true)
        }

        // Category selection is kept by hand: each category listener unchecks the other two. When
        // neither rbProduct nor rbShop is checked, loadData sends category "3".
        binding.rbProduct.isChecked = true

        binding.ivSort.setDebouncedClickListener {
            // Forwards to tvSort so the icon and the label share one toggle.
            binding.tvSort.performClick()
        }

        binding.tvSort.setDebouncedClickListener {
            // The label text is the sort state. loadData maps "单量" to sort_type 1, "收益" to 2 and
            // any other text to 1.
            binding.tvSort.text = if (binding.tvSort.text == "单量") "收益" else "单量"
            binding.contentPage.showLoading()
            loadData(true)
        }

        binding.recyclerView.adapter = adapter
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }

        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        // The first load at the end of initView runs under this loading state.
        binding.contentPage.showLoading()
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadData(true)
        }

        binding.rbProduct.setDebouncedClickListener {
            if (binding.rbProduct.isChecked) return@setDebouncedClickListener
            binding.rbProduct.isChecked = true
            binding.rbShop.isChecked = false
            binding.rbHangye.isChecked = false
            binding.contentPage.showLoading()
            loadData(true)
        }

        binding.rbShop.setDebouncedClickListener {
            if (binding.rbShop.isChecked) return@setDebouncedClickListener
            binding.rbProduct.isChecked = false
            binding.rbShop.isChecked = true
            binding.rbHangye.isChecked = false
            binding.contentPage.showLoading()
            loadData(true)
        }

        binding.rbHangye.setDebouncedClickListener {
            if (binding.rbHangye.isChecked) return@setDebouncedClickListener
            binding.rbProduct.isChecked = false
            binding.rbShop.isChecked = false
            binding.rbHangye.isChecked = true
            binding.contentPage.showLoading()
            loadData(true)
        }

        // The checked button id is read inside loadData and mapped to day_type.
        binding.rgSort.setOnCheckedChangeListener { _, _ ->
            binding.contentPage.showLoading()
            loadData(true)
        }

        // Initial load with the default filters: product category, the current tvSort text and the
        // ivMine visibility from the layout.
        loadData(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderRangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // initView reads binding, so it must run after binding is inflated above.
        initView()
        initListeners()
    }

    override fun onDestroy() {
        // Disposing first stops a pending response from calling the binding after the activity
        // ends.
        requestDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * On refresh, rewinds page and scroll to the top. It then collects every filter from the views
     * into string query parameters and subscribes to the request.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val mutableMap = mutableMapOf<String, String>()

        val cateType = if (binding.rbProduct.isChecked) "1" else if (binding.rbShop.isChecked) "2" else "3"
        // A refresh always asks for page 1. Load-more asks for page+1 but leaves page unchanged
        // until items arrive, so a failed or empty load-more repeats the same page number.
        mutableMap["page"] = if (isRefresh) "${1}" else "${page + 1}"
        mutableMap["page_size"] = "10"
        mutableMap["category_type"] = cateType
        mutableMap["sort_type"] = if (binding.tvSort.text == "单量") "1" else if (binding.tvSort.text == "收益") "2" else "1"
        // Sends 1 while the llMine tab is selected, otherwise 2.
        mutableMap["user_type"] = if (binding.ivMine.isVisible) "1" else "2"
        mutableMap["day_type"] = when (binding.rgSort.checkedRadioButtonId) {
            R.id.rbFilter2 -> "2"
            R.id.rbFilter3 -> "3"
            R.id.rbFilter4 -> "4"
            R.id.rbFilter5 -> "5"
            else -> "1"
        }
        if (!isRefresh) {
            mutableMap["cursor_id"] = cursorId ?: ""
        }
        requestDisposable?.dispose()
        requestDisposable = ApiClient.getSharedInstance().rxRequest("/api/goods/getOrderSalesRank", mutableMap, LastIdListDataResult::class.java).subscribe({
            hideLoading()
            // Updated on every success, even when the list is empty.
            cursorId = it.data?.cursor_id
            if (isRefresh) {
                binding.refreshLayout.finishRefresh()
                // An empty refresh shows the empty state without clearing the adapter.
                if (it.data?.list.isNullOrEmpty()) {
                    binding.contentPage.showEmpty()
                } else {
                    adapter.setData(it.data!!.list)
                    binding.contentPage.showContent()
                }
            } else {
                if (it.data?.list.isNullOrEmpty()) {
                    // An empty page ends paging. page stays unchanged.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    page++
                    adapter.addItems(it.data!!.list)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }, LoadErrorConsumer(isRefresh) { binding })
    }

    /**
     * A nested class that receives the binding through a lambda, so it reads the activity's
     * binding only when an error arrives. A failed refresh replaces the content with the error
     * page, whose button retries with loadData(true). A failed load-more keeps the list. Both
     * refresh and load-more are finished either way.
     */
    class LoadErrorConsumer(val isRefresh: Boolean, val binding: () -> ActivityOrderRangeBinding) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastUtil.show(it.message)
            if (isRefresh) binding().contentPage.showError()
            binding().refreshLayout.finishRefresh()
            binding().refreshLayout.finishLoadMore()
        }
    }
}
