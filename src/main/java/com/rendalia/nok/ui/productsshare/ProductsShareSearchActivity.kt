/*
 * Lets the user pick a list tab and type a keyword or tap a past one, then hands both to the
 * search result page through RedirectJumper. tabIndex is zero-based here, while tab_value in
 * redirect data is one-based, both when it is read and when it is written. The history tags are
 * rebuilt in onResume, each time the page comes back to the front.
 */
package com.rendalia.nok.ui.productsshare

import android.os.Bundle
import android.view.View
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityProductsShareSearchBinding
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.util.SearchHistoryManager
import ui.button.ButtonInfo

/**
 * Search input for the multi-goods share lists: which lists to search (tab_value from 1 in
 * redirect_data) and the search history.
 */
@Route(path = "/app/search_products_share")
class ProductsShareSearchActivity : BaseActivity() {
    private lateinit var binding: ActivityProductsShareSearchBinding
    private var tabIndex = 0

    override fun getPageName(): String = "多商品分享搜索"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsShareSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        val linkVal = (intent.getSerializableExtra("redirect_data") as? RedirectData)?.link_val
        // tab_value 1 selects the first tab. For example, "2.0" gives index 1, and values out of
        // range are clamped to the first or last tab.
        tabIndex = ((linkVal?.get("tab_value")?.toString()?.toDoubleOrNull()?.toInt() ?: 1) - 1)
            .coerceIn(0, ProductsShareSearchResultActivity.TABS.size - 1)
        initView()
    }

    override fun initView() {
        // A tab switch only updates tabIndex; nothing is searched until the user submits.
        ProductsShareSearchResultActivity.bindTabs(this, binding.tabLayout, tabIndex) {
            tabIndex = it
        }
        // Any editor action, not only the search key, runs the search and consumes the event.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            search(binding.etSearch.text.toString().trim())
            true
        }
        binding.tvSearch.setDebouncedClickListener {
            search(binding.etSearch.text.toString().trim())
        }
        binding.ivDelete.setDebouncedClickListener {
            YbConfirmDialog.newInstance().apply {
                content = "确认要清空历史搜索吗？"
                leftButtonInfo = ButtonInfo("取消")
                // The history is cleared only after the user confirms.
                rightButtonInfo = ButtonInfo("确定", onViewClickListener = {
                    binding.groupHistory.visibility = View.GONE
                    binding.tagHistory.clear()
                    SearchHistoryManager.clearHistory(SearchHistoryManager.PRODUCTS_SHARE_SEARCH_HISTORY_KEY)
                })
            }.show(supportFragmentManager, "delete_history")
        }
    }

    override fun onResume() {
        super.onResume()
        val history = SearchHistoryManager.getHistory(SearchHistoryManager.PRODUCTS_SHARE_SEARCH_HISTORY_KEY)
        if (history.isNullOrEmpty()) {
            binding.groupHistory.visibility = View.GONE
        } else {
            binding.groupHistory.visibility = View.VISIBLE
            // Tapping a history tag fills the box and searches that keyword at once.
            binding.tagHistory.setTags(history) { _, key ->
                binding.etSearch.setText(key)
                search(key)
            }
        }
    }

    private fun search(keyword: String) {
        // Blank input, including input of spaces only, is refused.
        if (keyword.isEmpty()) {
            ToastUtil.show("请输入搜索词")
            return
        }
        val redirectData = RedirectData().apply {
            sub_type = "search_result_products_share"
            link_type = "native"
            link_val = hashMapOf<String, Any>(
                "keyword" to keyword,
                "tab_value" to (tabIndex + 1).toString(),
            )
        }
        RedirectJumper.redirectWithLogin(this, redirectData)
        // This page stays open, so going back returns here with the tab and keyword kept.
        hideSoftInput(binding.etSearch)
    }
}
