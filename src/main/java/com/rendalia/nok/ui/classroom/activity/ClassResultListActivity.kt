/*
 * Searches courses by keyword and shows the paged results, reusing the classroom sub page layout
 * with the tab row hidden. Each new search or refresh raises searchGen, and every answer checks
 * the generation it was sent under, so only answers to the latest search change the list. page
 * tracks the last page shown and is reset when a page-1 answer arrives.
 */
package com.rendalia.nok.ui.classroom.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ClassOtherResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityClassOtherBinding
import app.clipboard2.ToastUtil
import app.share.ShareActionListener

/**
 * 课程搜索结果 (/app/classroom_result): course/search for the "keyword" extra, searched again from
 * the box at the top. It uses the layout of the classroom sub pages without their tabs.
 */
class ClassResultListActivity : BaseActivity() {
    private lateinit var binding: ActivityClassOtherBinding
    private val adapter by lazy { YbBaseAdapter<BaseHolderBean>(ShareActionListener(this)) }
    /**
     * The keyword being shown; the box's text becomes the keyword only when the search button is
     * tapped.
     */
    private var keyword = ""
    private var page = 1
    /**
     * Counts page-1 requests; a load-more sends the current value without raising it.
     */
    private var searchGen = 0

    override fun getPageName(): String = "课程搜索"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassOtherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        binding.tvTitle.text = "搜索结果"
        binding.recTitle.visibility = View.GONE
        // Without the extra, an empty keyword is searched.
        keyword = intent.getStringExtra("keyword") ?: ""
        binding.edSearch.setText(keyword)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.cont.setTargetView(binding.smr)
        binding.cont.setOnErrorButtonClickListener {
            binding.cont.showLoading()
            loadList(true)
        }
        binding.smr.setOnRefreshListener { loadList(true) }
        binding.smr.setOnLoadMoreListener { loadList(false) }
        binding.tvSearch.setDebouncedClickListener {
            val text = binding.edSearch.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtil.show("请输入搜索内容")
                return@setDebouncedClickListener
            }
            hideSoftInput(binding.edSearch)
            keyword = text
            binding.cont.showLoading()
            loadList(true)
        }
        binding.cont.showLoading()
        loadList(true)
    }

    private fun loadList(isRefresh: Boolean) {
        // Example: a search for "a" sends gen 1, then a search for "b" sends gen 2; when the
        // answer for "a" arrives, 1 differs from 2 and it is dropped.
        if (isRefresh) searchGen++
        val gen = searchGen
        val params = mutableMapOf<String, Any?>()
        params["keyword"] = keyword
        params["page"] = if (isRefresh) 1 else page + 1
        ApiClient.getInstance().post("/api/course/search", params, ClassOtherResult::class.java,
            object : ResponseCallback<ClassOtherResult> {
                override fun onError(errorMessage: String, code: Int) {
                    // A stale refresh is left for the newer refresh to finish, while a stale
                    // load-more still calls finishLoadMore.
                    if (gen != searchGen) {
                        if (!isRefresh) binding.smr.finishLoadMore()
                        return
                    }
                    binding.smr.finishRefresh()
                    binding.smr.finishLoadMore()
                    // A failed first page shows the error view, whose button reruns it; a failed
                    // later page only shows the toast.
                    if (isRefresh) binding.cont.showError() else ToastUtil.show(errorMessage)
                }

                override fun onSuccess(result: ClassOtherResult) {
                    if (gen != searchGen) {
                        if (!isRefresh) binding.smr.finishLoadMore()
                        return
                    }
                    val list = result.data
                    if (isRefresh) {
                        page = 1
                        binding.smr.finishRefresh()
                        binding.smr.reset()
                        adapter.setData(list)
                        // An empty first page shows its own empty message.
                        if (list.isNullOrEmpty()) binding.cont.showEmpty("没有找到相关课程") else binding.cont.showContent()
                    } else if (list.isNullOrEmpty()) {
                        // An empty later page ends paging and leaves page as it was.
                        binding.smr.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        adapter.addItems(list)
                        binding.smr.finishLoadMore()
                    }
                }
            })
    }
}
