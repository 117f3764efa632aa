/*
 * Collects a business-cooperation request in five text fields and posts it once. The button is
 * bound to all five inputs, and the content field drives a remaining-characters counter. submit
 * sends the fields in a fixed order and keeps the progress view up until the request ends. Success
 * closes the page; failure keeps the input so the user can send again.
 */
package com.rendalia.nok.ui.me.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.bindDisposable
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityBusinessBinding
import api.ApiResult
import app.clipboard2.ToastUtil

/**
 * 商务合作 (/app/user_businessCooperation): company, name, position, phone and the cooperation
 * wanted, sent to user/sendReport like the feedback page, with the "type" extra of the caller.
 */
class BusinessActivity : BaseActivity() {
    private lateinit var binding: ActivityBusinessBinding

    override fun getPageName(): String = "商务合作"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)

        // Every field is required before the button enables.
        binding.nextButton.bindEditText(
            binding.companyInput, binding.nameInput, binding.positionInput, binding.phoneInput, binding.contentInput
        )
        binding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Counts down from 100 as the content grows; for example, 30 characters show
            // "您还能输入70字". A null Editable counts as empty and shows 100.
            override fun afterTextChanged(s: Editable?) {
                // The same 100-character counter as the feedback page.
                binding.countText.text = "您还能输入${100 - (s?.length ?: 0)}字"
            }
        })
        binding.nextButton.setDebouncedClickListener { submit() }
    }

    private fun submit() {
        showProgressView()
        // LinkedHashMap keeps the parameters in the order they are put.
        val params = LinkedHashMap<String, String>().apply {
            // A caller that passes no "type" extra sends "".
            put("type", intent.getStringExtra("type") ?: "")
            put("company", binding.companyInput.text.toString())
            put("username", binding.nameInput.text.toString())
            put("position", binding.positionInput.text.toString())
            put("mobile", binding.phoneInput.text.toString())
            put("content", binding.contentInput.text.toString())
        }
        ApiClient.getInstance().rxRequest("/api/user/sendReport", params, ApiResult::class.java)
            .subscribe({
                hideProgressView()
                ToastUtil.show("提交成功")
                // The page closes only after the server accepts the request.
                finish()
            }, {
                hideProgressView()
                // The inputs stay filled, so pressing the button again resends the same text.
                ToastUtil.show(it.message)
            }).bindDisposable(this, "business_submit")
    }
}
