/*
 * A keyword search screen: typed text or a tapped history tag opens XianbaoSearchResultActivity
 * through an activity-result launcher, and a "key" string sent back in the result replaces the
 * search box text. Saved history is read from SearchHistoryManager under "baoliao_search_history"
 * on every resume, and the local searchHistory list mirrors it. Hot keywords are fetched once in
 * onCreate. That Rx request's Disposable is kept in searchDisposable and disposed in onDestroy.
 */
package com.rendalia.nok.ui.baoliao

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BaoliaoSearchKeyDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityBaoliaoSearchBinding
import com.rendalia.nok.util.SearchHistoryManager
import io.reactivex.rxjava3.disposables.Disposable
import navigation.RedirectNavigator
import ui.button.ButtonInfo

@Route(path = "/app/search_xianbao")
class XianbaoSearchActivity : BaseActivity(), ActivityResultCallback<ActivityResult> {
    private lateinit var binding: ActivityBaoliaoSearchBinding
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private val searchHistory: MutableList<String> = mutableListOf()
    private var searchDisposable: Disposable? = null
    override fun getPageName() = "线报搜索"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaoliaoSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // registerForActivityResult must be called before the activity is started, so the launcher
        // is created here rather than when a search begins. The activity itself is the callback,
        // so results arrive in onActivityResult.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            this
        )
        initView()
        // Hot keywords load only once per creation, unlike history, which reloads on every resume.
        loadHotKeywords()
    }

    override fun onResume() {
        super.onResume()
        // History reloads on each resume, so the history group shows what SearchHistoryManager
        // holds whenever the user comes back from another screen.
        loadSearchHistory()
    }


    override fun initView() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while the box has text.
                binding.clearImage.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.clearImage.setDebouncedClickListener {
            binding.etSearch.setText("")
        }
        // The action id and key event are ignored, so any editor action starts a search. Returning
        // true consumes the action even for blank input, so input such as "   " trims to empty,
        // shows the toast and goes no further.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            val content = binding.etSearch.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@setOnEditorActionListener true
            }
            openSearchResult(content)
            true
        }
        // Uses the same blank-input check as the keyboard action, so both entry points behave the
        // same.
        binding.searchTitle.setDebouncedClickListener {
            val content = binding.etSearch.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@setDebouncedClickListener
            }
            openSearchResult(content)
        }

        binding.deleteImage.setDebouncedClickListener {
            val dialog = YbConfirmDialog.newInstance()
            dialog.content = "确认要清空历史搜索吗？"
            dialog.setRightButtonInfo(ButtonInfo("确定") {
                clearHistory(it)
            })
            dialog.setLeftButtonInfo(ButtonInfo("取消"))
            dialog.show(supportFragmentManager, "delete_history")
        }
    }

    /**
     * Clears the in-memory list, the tag view and the stored history together. A later
     * loadSearchHistory then finds nothing and keeps the group hidden.
     */
    private fun clearHistory(view: View) {
        binding.run {
            groupHistory.visibility = View.GONE
            searchHistory.clear()
            historyTags.clear()
            SearchHistoryManager.clearHistory("baoliao_search_history")
        }
    }

    /**
     * The keyword travels inside RedirectData as link_val {"keyword": key} in the "redirect_data"
     * extra. The result screen is launched through the launcher, so its reply reaches
     * onActivityResult.
     */
    private fun openSearchResult(key: String) {
        val redirectData = RedirectData()
        redirectData.sub_type = "search_result_xianbao"
        redirectData.link_type = "native"
        redirectData.link_val = HashMap<String, Any>().apply {
            put("keyword", key)
        }
        val intent = Intent(this, XianbaoSearchResultActivity::class.java).apply {
            putExtra("redirect_data", redirectData)
        }
        activityResultLauncher.launch(intent)
        hideSoftInput(binding.etSearch)
    }


    private fun loadSearchHistory() {
        // The list is cleared first so that repeated resumes don't append duplicate entries.
        searchHistory.clear()
        val history = SearchHistoryManager.getHistory("baoliao_search_history")
        if (history.isNullOrEmpty()) {
            binding.groupHistory.visibility = View.GONE
        } else {
            searchHistory.addAll(history)
            binding.historyTags.setTags(searchHistory) { _, key ->
                onHistoryTagClick(key)
            }
            binding.groupHistory.visibility = View.VISIBLE
        }
    }

    private fun onHistoryTagClick(key: String) {
        // The tapped key is written into the box first, so the box matches the search being
        // opened.
        binding.etSearch.setText(key)
        openSearchResult(key)
    }

    // Hot keywords are hidden when the list is empty or the request fails.
    private fun loadHotKeywords() {
        // Any earlier request is disposed first, so two responses can't both write the hot tags.
        searchDisposable?.dispose()
        searchDisposable = ApiClient.getInstance()
            .rxRequest(
                "/api/InsiderReport/searchKeyword",
                emptyMap<String, String>(),
                BaoliaoSearchKeyDataResult::class.java
            )
            .subscribe({
                if (it.data.isNullOrEmpty()) {
                    binding.groupHot.visibility = View.GONE
                } else {
                    binding.groupHot.visibility = View.VISIBLE
                    // Tags are built from the item names in the same order as it.data, so a tag's
                    // position indexes straight back into it.data. For example, tapping the third
                    // tag navigates with it.data[2].redirect_data.
                    binding.hotTags.setTags(it.data!!.map { item -> item.name }) { position, _ ->
                        RedirectNavigator.navigate(
                            this,
                            it.data!![position].redirect_data
                        )
                    }
                }
            }, {
                binding.groupHot.visibility = View.GONE
            })
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops a late response from touching binding views after
        // the screen is gone.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroy()
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK results change the search text; any other result code leaves the box as
        // it was.
        if (result.resultCode == RESULT_OK) {
            val key = result.data?.getStringExtra("key")
            binding.etSearch.setText(key)
        }
    }
}
