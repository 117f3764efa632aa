/*
 * Shows and pages 线报 search results for one keyword, taken first from redirect_data and then from
 * the search box. initData and search both end in loadData(true), and the refresh layout's pull
 * and load-more gestures also call loadData. loadData keeps one live subscription and replaces any
 * earlier one, so only the latest request updates the list. page and excludeIds carry paging state
 * between requests and are reset on each refresh. Item actions go through onViewHolderAction to
 * ShareTabActionHolder, and every exit through finish() returns the current keyword.
 */
package com.rendalia.nok.ui.baoliao

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.appconfig.UserSession
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShareListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityBaoliaoSearchResultBinding
import com.rendalia.nok.ui.share.ShareTabActionHolder
import com.rendalia.nok.util.SearchHistoryManager
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 线报 search results: spy_list filtered by the keyword from redirect_data, with the same item
 * actions as the 线报 tab. Finishing hands the last keyword back to XianbaoSearchActivity.
 */
@Route(path = "/app/search_result_xianbao")
class XianbaoSearchResultActivity : BaseActivity(), ViewHolderActionListener {
    private lateinit var binding: ActivityBaoliaoSearchResultBinding
    /**
     * The activity itself is the adapter's action listener, so item taps arrive in
     * onViewHolderAction.
     */
    private val adapter = YbBaseAdapter<BaseHolderBean>(this)
    private val shareTabActionHolder by lazy { ShareTabActionHolder(materialTabProvider = { "线报搜索" }) }
    /**
     * Last page applied to the list; a load-more asks for page + 1, and only a non-empty answer
     * advances it.
     */
    private var page = 1
    private var keyword = ""
    /**
     * exclude_ids from the latest answer, sent back with the next load-more; a refresh clears it
     * so page 1 goes without any.
     */
    private var excludeIds = ""
    /**
     * The request in flight; it is disposed before each new request and in onDestroy.
     */
    private var disposable: Disposable? = null

    override fun getPageName() = "线报搜索结果"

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

    override fun initListeners() {
        // Any editor action runs the search, whatever its id, and returning true consumes it.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            search()
            true
        }
        binding.tvSearch.setDebouncedClickListener {
            search()
        }
        binding.ivClear.setDebouncedClickListener {
            binding.etSearch.setText("")
        }
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(false) }
        binding.allPage.setTargetView(binding.refreshLayout)
        binding.allPage.setOnErrorButtonClickListener {
            binding.allPage.showLoading()
            loadData(true)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        val redirectData = intent.getSerializableExtra("redirect_data") as? RedirectData
        // link_val values may be of any type, so the keyword is read as text; a missing one gives
        // an empty keyword.
        keyword = redirectData?.link_val?.get("keyword")?.toString().orEmpty()
        // Without a keyword there is nothing to search, so the page closes at once.
        if (keyword.isEmpty()) {
            finish()
            return
        }
        binding.etSearch.setText(keyword)
        binding.allPage.showLoading()
        loadData(true)
    }

    private fun search() {
        val word = binding.etSearch.text.toString().trim()
        if (word.isEmpty()) {
            ToastUtil.show("请输入搜索词")
        } else if (word != keyword) {
            keyword = word
            hideSoftInput(binding.etSearch)
            binding.allPage.showLoading()
            loadData(true)
        }
    }

    private fun loadData(refresh: Boolean) {
        // Same history as the search page, so the keyword shows there on return.
        SearchHistoryManager.addHistory(SearchHistoryManager.BAOLIAO_SEARCH_HISTORY_KEY, keyword)
        if (refresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
            excludeIds = ""
        }
        val params = mutableMapOf<String, String>()
        // Example: with page 2 shown, a load-more sends "3"; a refresh always sends "1".
        params["page"] = (if (refresh) 1 else page + 1).toString()
        params["keyword"] = keyword
        params["exclude_ids"] = excludeIds
        disposable?.dispose()
        disposable = ApiClient.getInstance()
            .rxRequest("/api/share/spy_list", params, ShareListDataResult::class.java)
            .subscribe({
                val list = it.data?.list
                if (refresh) {
                    // A refresh answer is page 1, whatever page was before.
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    excludeIds = it.data?.exclude_ids.orEmpty()
                    // A null data or list counts as empty.
                    if (list.isNullOrEmpty()) {
                        binding.allPage.showEmpty()
                    } else {
                        adapter.setData(list)
                        binding.allPage.showContent()
                    }
                } else if (list.isNullOrEmpty()) {
                    // An empty load-more ends paging and leaves page and excludeIds unchanged.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    page++
                    excludeIds = it.data?.exclude_ids.orEmpty()
                    adapter.addItems(list)
                    binding.refreshLayout.finishLoadMore()
                }
            }, {
                ToastUtil.show(it.message)
                // A failed refresh shows the error view, whose button retries from page 1; a
                // failed load-more keeps the list and only shows the toast.
                if (refresh) binding.allPage.showError()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    override fun onViewHolderAction(actionName: String, type: Int, bean: Any, view: View, vararg extra: String) {
        // The vararg extras are copied into an array for the holder.
        shareTabActionHolder.handleShareAction(this, actionName, bean, arrayOf(*extra), this)
    }

    override fun getLifecycles(): LifecycleOwner = this

    override fun isLogin(): Boolean = UserSession.isLoggedIn()

    override fun finish() {
        // The keyword as last searched goes back under "key", including when initData closes the
        // page with an empty keyword.
        setResult(RESULT_OK, Intent().putExtra("key", keyword))
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
