/*
 * Shows a search screen for shared content whose search runs in two steps: the typed keyword goes
 * through the keyboard action or the search button, then travels as a native redirect to a results
 * page via RedirectJumper, which requires login. Past searches are reloaded as tags from
 * SearchHistoryManager under "share_search_history" on every resume, and tapping a tag searches
 * with it. Clearing history needs confirmation in a dialog and then empties the visible group, the
 * in-memory list and the stored history.
 */
package com.rendalia.nok.ui.share

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityShareSearchBinding
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.util.SearchHistoryManager
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo

@Route(path = "/app/search_share")
class ShareSearchActivity: BaseActivity() {


    /**
     * Inflated in onCreate before initView runs, so every listener set up there can rely on it.
     */
    private lateinit var binding: ActivityShareSearchBinding

    /**
     * In-memory copy of the stored history, rebuilt from storage on each resume.
     */
    private var searchHistory = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
    }

    override fun getPageName(): String {
        return "分享搜索"
    }

    override fun initView() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field has text; clearing via ivClear
                // triggers this watcher again and hides the icon.
                binding.ivClear.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })

        binding.ivClear.setDebouncedClickListener {
            binding.etSearch.setText("")
        }

        // The keyword is trimmed, so whitespace-only input shows the toast instead of searching;
        // the listener returns true in both cases, consuming the editor action.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            val keyword = binding.etSearch.text.toString().trim()
            if (keyword.isEmpty()) {
                ToastUtil.show("请输入搜索词")
            } else {
                search(keyword)
            }
            true
        }

        binding.tvSearch.setDebouncedClickListener {
            val keyword = binding.etSearch.text.toString().trim()
            if (keyword.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@setDebouncedClickListener
            }
            search(keyword)
        }

        binding.ivDelete.setDebouncedClickListener {
            showConfirmDeleteHistory()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not just in onCreate, lets history changed while another screen was open
        // appear on return.
        loadHistory()
    }

    private fun loadHistory() {
        // Cleared first so that repeated resumes do not duplicate entries.
        searchHistory.clear()
        val raw = SearchHistoryManager.getHistory("share_search_history")
        // With null or empty history the group is hidden and the tag view is left as it was.
        if (raw == null || raw.isEmpty()) {
            binding.groupHistory.visibility = View.GONE
            return
        }
        searchHistory.addAll(raw)
        binding.historyTags.setTags(searchHistory) { _, tag ->
            search(tag)
        }
        binding.groupHistory.visibility = View.VISIBLE
    }

    private fun search(keyword: String) {
        val redirectData = RedirectData().apply {
            sub_type = "search_result_share"
            link_type = "native"
            link_val = HashMap<String, Any>().apply {
                put("keyword", keyword)
                // Falls back to "1" when the launching intent carries no sub_tab_value extra.
                put("sub_tab_value", intent.getStringExtra("sub_tab_value") ?: "1")
            }
        }
        RedirectJumper.redirectWithLogin(this, redirectData)
        hideSoftInput(binding.etSearch)
    }

    private fun showConfirmDeleteHistory() {
        val dialog = YbConfirmDialog.newInstance()
        dialog.setContent("确认要清空历史搜索吗？")
        dialog.setRightButtonInfo(ButtonInfo("确定") {
            // Removes history from the view, the list and storage together, so the screen and the
            // store stay in step.
            binding.groupHistory.visibility = View.GONE
            searchHistory.clear()
            binding.historyTags.clear()
            SearchHistoryManager.clearHistory("share_search_history")
        })
        dialog.setLeftButtonInfo(ButtonInfo("取消"))
        dialog.show(supportFragmentManager, "delete_history")
    }

}
