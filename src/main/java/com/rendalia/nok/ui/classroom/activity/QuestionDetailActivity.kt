package com.rendalia.nok.ui.classroom.activity

import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.nok.databinding.ActivityQuestionDetailBinding

/**
 * 问题详情 (/app/question_detail), opened from a row of the common-question groups. The question
 * travels in redirect_data: link_val "title" (else link_title) and "content", which may hold HTML.
 */
class QuestionDetailActivity : BaseActivity() {

    override fun getPageName(): String = "问题详情"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityQuestionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        val redirectData = intent.getSerializableExtra("redirect_data") as RedirectData?
        binding.tvTitle.text = redirectData?.link_val?.get("title")?.toString() ?: redirectData?.link_title
        binding.tvContent.text = HtmlCompat.fromHtml(
            redirectData?.link_val?.get("content")?.toString() ?: "",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
