/*
 * Shows paged search results for a keyword, fetched from "/api/InsiderReport/searchInsiderReport"
 * through RetrofitManager. onCreate inflates the binding, wires the listeners, then calls
 * initData, which takes an initial keyword from the routed redirect data and starts the first
 * load. The search box, search button, pull-to-refresh, load-more and error retry all lead into
 * loadData. loadData disposes any pending request before starting a new one, so only the newest
 * response updates the list. The page field holds the last page appended to the adapter.
 */
package com.rendalia.nok.ui.baoliao

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.databinding.ActivityBaoliaoSearchResultBinding
import com.rendalia.nok.util.SearchHistoryManager
import app.clipboard2.ToastUtil
import com.rendalia.common.utils.setDebouncedClickListener
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

@Route(path = "/app/search_result_baoliao")
class BaoliaoSearchResultActivity : BaseActivity(){
    override fun getPageName() = "爆料搜索结果"
    private lateinit var binding: ActivityBaoliaoSearchResultBinding
    @Autowired(name = "redirect_data") lateinit var redirectData: RedirectData
    private val adapter = YbBaseAdapter<BaseHolderBean>()
    /**
     * Load-more asks for page + 1 and raises page only when rows arrive, so an empty or failed
     * load-more keeps the same page; after a refresh page is 1, the next load-more requests 2 and
     * on success page becomes 2.
     */
    private var page = 1
    private var keyword = ""

    private var disposable: Disposable? = null
    /**
     * Handles a failed load: the whole page switches to the error view only for refresh loads, so
     * rows already shown stay after a failed load-more, while both the refresh and load-more
     * indicators are finished either way.
     */
    class SearchErrorConsumer(private val refresh: Boolean,private val activity: BaoliaoSearchResultActivity): Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            activity.apply {
                ToastUtil.show(throwable.message)
                if (refresh) binding.allPage.showError()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun initListeners() {
        // Every branch returns true, consuming the action; submitting the keyword already shown
        // starts no request, so the same term is reloaded only through pull-to-refresh or retry.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            val word = binding.etSearch.text.toString().trim()
            if (word.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                true
            } else if (keyword == word) {
                true
            } else {
                keyword = word
                binding.allPage.showLoading()
                this@BaoliaoSearchResultActivity.loadData(true)
                true
            }
        }
        binding.tvSearch.setDebouncedClickListener {
            val word = binding.etSearch.text.toString().trim()
            if (word.isEmpty()) {
                ToastUtil.show("请输入搜索词")
            } else if (keyword == word) {
            } else {
                keyword = word
                binding.allPage.showLoading()
                this@BaoliaoSearchResultActivity.loadData(true)
            }
        }
        binding.ivClear.setDebouncedClickListener {
            binding.etSearch.setText("")
        }
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            this@BaoliaoSearchResultActivity.apply {
                loadData(true)
            }
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            this@BaoliaoSearchResultActivity.apply {
                loadData(false)
            }
        }
        binding.allPage.setTargetView(binding.refreshLayout)
        binding.allPage.setOnErrorButtonClickListener {
            binding.allPage.showLoading()
            this.loadData(true)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // Guards the lateinit field, since reading it uninitialized would throw; without redirect
        // data the screen closes.
        if(!::redirectData.isInitialized) { finish(); return }
        val linkVal = redirectData.link_val
        if (!linkVal.isNullOrEmpty() && linkVal.containsKey("keyword")) {
            // The "keyword" entry must hold a String, otherwise this cast throws.
            keyword = linkVal["keyword"] as String
            if (keyword.isNotEmpty()) {
                binding.etSearch.setText(keyword)
                binding.allPage.showLoading()
                loadData(true)
            }
        }
    }

    private fun loadData(refresh: Boolean) {
        // Records the keyword in search history on every load, refreshes and load-more included.
        SearchHistoryManager.addHistory("baoliao_search_history", keyword)

        if (refresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val params: MutableMap<String, String> = linkedMapOf()
        // Refresh always asks for page 1; with page = 3, a load-more sends "4".
        params["page"] = (if (refresh) 1 else page + 1).toString()
        params["page_size"] = 10.toString()
        params["keyword"] = keyword
        // Cancels the previous request so a slower earlier response cannot overwrite results for a
        // newer keyword or page.
        disposable?.dispose()
        disposable = RetrofitManager.getInstance().requestSingle("/api/InsiderReport/searchInsiderReport", params, ListDataResult::class.java)
            .subscribe({
                hideLoading()
                if (refresh) {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    // An empty first page shows the empty view instead of the list.
                    if (it.data.isNullOrEmpty()) {
                        binding.allPage.showEmpty()
                    } else {
                        adapter.setData(it.data)
                        binding.allPage.showContent()
                    }
                } else {
                    if (it.data.isNullOrEmpty()) {
                        // An empty load-more marks the list as having no more data and leaves page
                        // unchanged.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        adapter.addData(it.data)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, SearchErrorConsumer(refresh, this@BaoliaoSearchResultActivity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaoliaoSearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initListeners()
        initData()
    }

    override fun onDestroy() {
        // Disposing here stops a late response from touching the binding after the activity is
        // destroyed.
        disposable?.dispose()
        super.onDestroy()
    }
}
