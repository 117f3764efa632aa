/*
 * Keyword search screen for reports: typed input, hot tags and history tags all end up in
 * navigation. Typed input and history tags go through search, which opens the native
 * search_result_baoliao page with the keyword; hot tags open their own redirect data. Hot keywords
 * are fetched once in onCreate. History is reread from SearchHistoryManager under the
 * baoliao_search_history key on every onResume, so changes made while the user was on another page
 * show on return. Clearing history goes through a confirm dialog and empties the view, the list
 * and the stored key together.
 */
package com.rendalia.nok.ui.baoliao

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BaoliaoSearchKeyDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityBaoliaoSearchBinding
import navigation.RedirectNavigator
import com.rendalia.nok.util.SearchHistoryManager
import io.reactivex.rxjava3.disposables.Disposable
import ui.button.ButtonInfo
import com.rendalia.common.utils.setDebouncedClickListener
import app.clipboard2.toast

@Route(path = "/app/search_baoliao")
class BaoliaoSearchActivity : BaseActivity() {
    override fun getPageName() = "爆料搜索"

    private lateinit var binding: ActivityBaoliaoSearchBinding

    /**
     * Holds the hot-keyword request so it can be disposed in onDestroy and replaced if
     * initSearchKey runs again.
     */
    private var searchDisposable: Disposable? = null

    /**
     * In-memory copy of the stored history that backs the history tags, rebuilt from storage in
     * refreshHistory.
     */
    private val historyList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaoliaoSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { finish() }

        initListener()
        initSearchKey()
    }

    fun initListener() {
        // actionId is ignored and the listener always returns true, so every editor action is
        // consumed. Whitespace-only input trims to empty and only shows a toast.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            val key = binding.etSearch.text.toString().trim()
            if (key.isEmpty()) {
                "请输入搜索词".toast()
            } else {
                search(key)
            }
            true
        }

        binding.searchTitle.setDebouncedClickListener {
            val key = binding.etSearch.text.toString().trim()
            if (key.isEmpty()) {
                "请输入搜索词".toast()
            } else {
                search(key)
            }
        }

        binding.deleteImage.setDebouncedClickListener {
            val dialog = YbConfirmDialog.newInstance().apply {
                content = "确认要清空历史搜索吗？"
                // Confirming hides the section, then empties the list, the tag view and stored
                // history, so the next onResume finds nothing and keeps it hidden.
                rightButtonInfo = ButtonInfo("确定", onViewClickListener = {
                    binding.groupHistory.visibility = View.GONE
                    historyList.clear()
                    binding.historyTags.clear()
                    SearchHistoryManager.clearHistory("baoliao_search_history")
                })
                leftButtonInfo = ButtonInfo("取消")
            }
            dialog.show(supportFragmentManager, "delete_history")
        }
    }

    override fun onResume() {
        super.onResume()
        refreshHistory()
    }

    override fun onDestroy() {
        // Disposing before super stops a late response from touching binding views after teardown.
        searchDisposable?.dispose()
        super.onDestroy()
    }

    private fun search(key: String) {
        RedirectNavigator.navigate(this, RedirectData().apply {
            sub_type = "search_result_baoliao"
            link_type = "native"
            this.link_val = hashMapOf<String, String>("keyword" to key)
        })
        hideSoftInput(binding.etSearch)
    }

    private fun initSearchKey() {
        // Drops any earlier request so only one subscription at a time updates groupHot.
        searchDisposable?.dispose()
        searchDisposable = RetrofitManager.getInstance().requestSingle(
            "/api/InsiderReport/searchKeyword",
            mapOf<String, Any?>(),
            BaoliaoSearchKeyDataResult::class.java
        ).subscribe({
            // Null or empty data hides the hot section; for example, a response with data = []
            // leaves groupHot GONE.
            if (it.data.isNullOrEmpty()) {
                binding.groupHot.visibility = View.GONE
            } else {
                binding.groupHot.visibility = View.VISIBLE
                // The clicked tag index is read straight back from it.data, so tags must keep the
                // list's order for each tag to open its own redirect_data.
                binding.hotTags.setTags(it.data!!.map { data -> data.name }) { index, _ ->
                    RedirectNavigator.navigate(this, it.data!![index].redirect_data)
                }
            }
        }, {
            // A failed request hides the hot section without telling the user.
            binding.groupHot.visibility = View.GONE
        })
    }

    private fun refreshHistory() {
        // Cleared first so repeated onResume calls replace the list rather than appending
        // duplicates.
        historyList.clear()
        val list = SearchHistoryManager.getHistory("baoliao_search_history")
        if (list.isNullOrEmpty()) {
            binding.groupHistory.visibility = View.GONE
        } else {
            historyList.addAll(list)
            binding.historyTags.setTags(historyList) { _, text ->
                search(text!!)
            }
            binding.groupHistory.visibility = View.VISIBLE
        }
    }
}
