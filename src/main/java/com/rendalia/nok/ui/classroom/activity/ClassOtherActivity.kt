/*
 * Shows a classroom sub page: a horizontal row of category tabs and a paged, refreshable course
 * list for the selected tab. onCreate asks ClassOtherModel for the categories, and the titleList
 * observer selects the first tab and loads page 1. A tab click reloads page 1 for the new tab.
 * loadList sends listParams to course/list and routes the answer to onListLoaded or onListError,
 * which subclasses reuse with their own result type. The search box only opens the search result
 * page with the typed keyword.
 */
package com.rendalia.nok.ui.classroom.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ClassOtherResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.classroom.ClassRoomOtherTitleBean
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityClassOtherBinding
import com.rendalia.nok.ui.classroom.adapter.ClassOtherTitleAdapter
import com.rendalia.nok.ui.classroom.model.ClassOtherModel
import app.clipboard2.ToastUtil
import app.share.ShareActionListener

/**
 * 课堂二级页 (/app/learn_common): the category tabs of course/courseCate for the link_val of
 * redirect_data, and the course cells of the selected tab from course/list.
 */
open class ClassOtherActivity : BaseActivity() {
    private lateinit var binding: ActivityClassOtherBinding
    /**
     * Null when the intent has no redirect_data; the title and the category request then go
     * without it.
     */
    private var redirectData: RedirectData? = null
    private val titleAdapter by lazy { ClassOtherTitleAdapter(this) }
    private val adapter by lazy { YbBaseAdapter<BaseHolderBean>(ShareActionListener(this)) }
    /**
     * Last page applied to the list, updated only in onListLoaded.
     */
    private var page = 1

    override fun getPageName(): String = "悦课堂"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassOtherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        redirectData = intent.getSerializableExtra("redirect_data") as RedirectData?
        binding.tvTitle.text = redirectData?.link_title

        binding.recTitle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recTitle.adapter = titleAdapter
        titleAdapter.setOnItemClickListener { _, _, position ->
            if (titleAdapter.selectedPosition != position) {
                titleAdapter.selectedPosition = position
                // The whole row is redrawn so the old tab loses its selected look.
                titleAdapter.notifyDataSetChanged()
                binding.cont.showLoading()
                loadList(true)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.cont.setTargetView(binding.smr)
        binding.cont.setOnErrorButtonClickListener {
            // The retry button reloads the tabs, not only the list, because an empty tab answer
            // also shows the error view.
            binding.cont.showLoading()
            loadTitles()
        }
        binding.smr.setOnRefreshListener { loadList(true) }
        binding.smr.setOnLoadMoreListener { loadList(false) }
        binding.tvSearch.setDebouncedClickListener {
            val keyword = binding.edSearch.text.toString().trim()
            if (keyword.isEmpty()) {
                ToastUtil.show("请输入搜索内容")
                return@setDebouncedClickListener
            }
            ARouter.getInstance().build("/app/classroom_result")
                .withString("keyword", keyword).navigation()
        }

        val model = getActivityViewModel(ClassOtherModel::class.java)
        model.titleList.observe(this) { titles ->
            if (titles.isNullOrEmpty()) {
                binding.cont.showError()
                return@observe
            }
            // A new set of tabs always starts at the first tab.
            titleAdapter.selectedPosition = 0
            titleAdapter.setList(titles)
            loadList(true)
        }
        binding.cont.showLoading()
        loadTitles()
    }

    private fun loadTitles() {
        // link_val values are sent as their text, e.g. a category id of 3 as "3".
        getActivityViewModel(ClassOtherModel::class.java)
            .loadCourseCategories(redirectData?.link_val?.mapValues { it.value.toString() })
    }

    /**
     * ClassErrorActivity loads the same list under another result type.
     */
    protected open fun loadList(isRefresh: Boolean) {
        val tab = selectedTab
        ApiClient.getInstance().post("/api/course/list", listParams(isRefresh), ClassOtherResult::class.java,
            object : ResponseCallback<ClassOtherResult> {
                override fun onError(errorMessage: String, code: Int) = onListError(tab, isRefresh, errorMessage)

                override fun onSuccess(result: ClassOtherResult) = onListLoaded(tab, isRefresh, result.data)
            })
    }

    /** The tab selected now; an answer for an earlier tab, arriving late, is dropped. */
    protected val selectedTab: Int get() = titleAdapter.selectedPosition

    protected fun listParams(isRefresh: Boolean): Map<String, Any?> {
        // With no tab at the selected position, both category ids are sent as null.
        val title: ClassRoomOtherTitleBean? = titleAdapter.data.getOrNull(titleAdapter.selectedPosition)
        val params = mutableMapOf<String, Any?>()
        params["second_category_id"] = title?.second_category_id
        params["sucai_category_id"] = title?.sucai_category_id
        // Example: after pages 1 and 2 have loaded, page is 2 and a load-more asks for 3.
        params["page"] = if (isRefresh) 1 else page + 1
        return params
    }

    protected fun onListError(tab: Int, isRefresh: Boolean, errorMessage: String) {
        // tab is the tab selected when the request was sent; an answer for another tab leaves the
        // current view alone.
        if (tab != selectedTab) return
        // Both are finished because either a refresh or a load-more may be pending.
        binding.smr.finishRefresh()
        binding.smr.finishLoadMore()
        // Only a failed refresh replaces the list with the error view; a failed load-more keeps
        // what is shown.
        if (isRefresh) binding.cont.showError() else ToastUtil.show(errorMessage)
    }

    protected fun onListLoaded(tab: Int, isRefresh: Boolean, list: List<BaseHolderBean>?) {
        if (tab != selectedTab) return
        if (isRefresh) {
            // A refresh answer is page 1, whatever page was before.
            page = 1
            binding.smr.finishRefresh()
            binding.smr.reset()
            adapter.setData(list)
            if (list.isNullOrEmpty()) binding.cont.showEmpty() else binding.cont.showContent()
        } else if (list.isNullOrEmpty()) {
            // An empty later page ends paging and leaves page unchanged.
            binding.smr.finishLoadMoreWithNoMoreData()
        } else {
            page++
            adapter.addItems(list)
            binding.smr.finishLoadMore()
        }
    }
}
