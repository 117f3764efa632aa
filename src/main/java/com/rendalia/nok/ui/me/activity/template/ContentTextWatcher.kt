/*
 * Shows the clear button ivCancel while the input holds text and hides it when the input is empty;
 * only afterTextChanged acts.
 */
package com.rendalia.nok.ui.me.activity.template

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.rendalia.nok.databinding.DialogTemplateGetGoodsBinding

/**
 * 提取商品弹窗的输入框：有内容时显示清空按钮，为空时隐藏。
 */
class ContentTextWatcher(private val binding: DialogTemplateGetGoodsBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty. GONE also frees the button's space in the layout.
        binding.ivCancel.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
