/*
 * Collects feedback text from the user and submits it to the server. A counter shows how much of a
 * 100-character allowance remains. On submit the page shows a progress view and sends the type,
 * the user's nickname and mobile, and the content. SubmitSuccessConsumer or SubmitErrorConsumer
 * then hides the progress view and reports the result, and the success path also closes the page.
 */
package com.rendalia.nok.ui.me.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.appconfig.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityFeedbackBinding
import api.ApiResult
import java.util.LinkedHashMap

@Route(path = "/app/user_feedback")
class FeedbackActivity : BaseActivity() {

    private val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener(this::onBackClick)

        binding.btNext.bindEditText(binding.etContent)
        binding.etContent.addTextChangedListener(object:TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as zero, so 30 typed characters shows 70 remaining.
                val len = s?.toString()?.length?:0
                binding.tvCount.text = "您还能输入${100 - len}字"
            }
        })
        setDebouncedClickListener(binding.btNext, this::onSubmitClick)
    }

    override fun getPageName(): String = "意见反馈"

    override fun applyStatusBarDelayed() {}

    @SensorsDataInstrumented
    fun onSubmitClick(v: View) {
        // This progress view is hidden later by whichever consumer receives the result.
        showProgressView()
        val params = LinkedHashMap<String, String>().apply {
            put("type", "1")
            // The username and mobile are added only when a user is logged in, and null fields are
            // sent as empty strings.
            UserSession.getCurrentUser()?.let {
                put("username", it.nickname ?: "")
                put("mobile", it.mobile ?: "")
            }
            put("content", binding.etContent.text.toString())
        }
        // The subscription is not stored, and both consumers keep a reference to this activity
        // until the request finishes.
        ApiClient.getInstance().rxRequest("/api/user/sendReport", params, ApiResult::class.java)
            .subscribe(SubmitSuccessConsumer(this), SubmitErrorConsumer(this))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    fun onBackClick(v: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
