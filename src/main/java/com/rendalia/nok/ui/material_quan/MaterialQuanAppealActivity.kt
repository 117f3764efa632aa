/*
 * Sends an appeal. The user types a reason, and submit posts it with the redirect's link_val
 * entries to the appeal endpoint, closing the page on success. The counter below the field updates
 * on every text change.
 */
package com.rendalia.nok.ui.material_quan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityFeedbackBinding
import api.ApiResult

/**
 * 素材圈申诉, opened by a blocked circle's or material's appeal button. The text form is the
 * feedback page's; the redirect's link_val (the ids of what is appealed) goes along with the text
 * to materialQuan/appeal.
 */
@Route(path = "/app/material_quan_appeal")
class MaterialQuanAppealActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedbackBinding
    private var linkVal: Map<String, Any>? = null

    override fun getPageName(): String = "素材圈申诉"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.title = "申诉"
        // as? leaves linkVal null when the extra is missing or of another type; then only the
        // content is sent.
        linkVal = (intent.getSerializableExtra("redirect_data") as? RedirectData)?.link_val

        binding.btNext.bindEditText(binding.etContent)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts the untrimmed length against 100, e.g. 30 characters show 您还能输入70字.
                binding.tvCount.text = "您还能输入${100 - (s?.length ?: 0)}字"
            }
        })
        binding.btNext.setDebouncedClickListener {
            submit()
        }
    }

    private fun submit() {
        val content = binding.etContent.text.toString().trim()
        // The trimmed text is checked, so a reason of only spaces is refused.
        if (content.isEmpty()) {
            ToastUtil.show("请输入申诉理由")
            return
        }
        val params = mutableMapOf<String, Any?>()
        linkVal?.let { params.putAll(it) }
        // content is put after the link_val entries, so it wins over a link_val key of the same
        // name.
        params["content"] = content
        showProgressView()
        ApiClient.getInstance()
            .rxRequest("/api/materialQuan/appeal", params, ApiResult::class.java)
            .subscribe({
                hideProgressView()
                // The server's message is shown when it has one, otherwise 提交成功.
                ToastUtil.show(if (it.message.isNullOrEmpty()) "提交成功" else it.message)
                finish()
            }, {
                hideProgressView()
                ToastUtil.show(it.message)
            }).let { addDisposable("appeal", it) }
    }

    /**
     * Overridden with an empty body, so this page runs no delayed status bar step.
     */
    override fun applyStatusBarDelayed() {}
}
