package com.rendalia.nok.ui.share.pop

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.clipboard2.ToastUtil
import com.rendalia.common.data.SearchConfig
import com.rendalia.common.data.ShareFilter
import com.rendalia.common.data.ShareFilterConfigResult
import com.rendalia.common.http.ApiClient
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutFilterSearchPopBinding
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Search box laid over a filter tab. Each edit asks config.url for the filters matching the text
 * (keyword, with the config's type); a tap on a result hands it to onSelected and closes the
 * popup. Clearing the text clears the results.
 */
class FilterSearchPop(
    context: Context,
    private val config: SearchConfig,
    private val onSelected: (ShareFilter) -> Unit,
) : FixedPositionPopupView(context) {

    private lateinit var binding: LayoutFilterSearchPopBinding
    private val adapter = FilterSearchAdapter {
        onSelected(it)
        dismiss()
    }
    private var maxHeightForResult = 0
    private var searchDisposable: Disposable? = null

    override fun getImplLayoutId() = R.layout.layout_filter_search_pop

    /**
     * Caps the result list; 0 or less leaves it at its content height.
     */
    fun setMaxHeightForResult(height: Int) {
        maxHeightForResult = height
    }

    override fun onCreate() {
        super.onCreate()
        binding = LayoutFilterSearchPopBinding.bind(popupImplView)
        binding.etSearch.hint = config.hint
        binding.rvResult.layoutManager = LinearLayoutManager(context)
        binding.rvResult.adapter = adapter
        if (maxHeightForResult > 0) {
            binding.rvResult.layoutParams.height = maxHeightForResult
        }
        binding.tvNoResult.visibility = View.GONE
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                search(s?.toString()?.trim().orEmpty())
            }
        })
    }

    private fun search(keyword: String) {
        // Only the latest keyword's answer may fill the list.
        searchDisposable?.dispose()
        if (keyword.isEmpty() || config.url.isNullOrEmpty()) {
            adapter.setList(null)
            binding.tvNoResult.visibility = View.GONE
            return
        }
        searchDisposable = ApiClient.getInstance()
            .rxRequest(
                config.url!!,
                mapOf("keyword" to keyword, "type" to config.type.orEmpty()),
                ShareFilterConfigResult::class.java
            )
            .subscribe({
                adapter.setList(it.data)
                binding.tvNoResult.visibility = if (it.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            }, {
                ToastUtil.show(it.message)
            })
    }

    override fun onDismiss() {
        super.onDismiss()
        searchDisposable?.dispose()
    }
}
