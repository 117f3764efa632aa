/*
 * A counter widget that inflates its layout into itself, starts the field at 1 and keeps it within
 * 1 to 100. The plus and minus buttons only rewrite the field text. A single text watcher then
 * clamps the value, sets which buttons are enabled and reports in-range values to the callback
 * from setOnChanged. Button clicks, setNum and typing all pass through that watcher.
 */
package com.rendalia.common.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.rendalia.common.databinding.LayoutCounterBinding
import app.clipboard2.ToastUtil

/**
 * 数字加减/输入 控件
 */
class CounterView : LinearLayout {
    private var onChangedListener: ((String) -> Unit)? = null

    lateinit var binding: LayoutCounterBinding

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            LayoutCounterBinding.inflate(LayoutInflater.from(this.context), this, true)

        setupListeners()
    }

    /**
     * Writes value plus one only when the text parses and is below 100, so 99 becomes 100 and 100
     * stays. Button states and the callback are updated by the watcher reacting to setText, not
     * here.
     */
    private fun increaseCount(view: View) {
        val count = binding.counter.text.toString().toIntOrNull()
        val maxLimit = 100
        if (count != null && count < maxLimit) {
            binding.counter.setText((count + 1).toString())
            binding.counter.clearFocus()
        }
    }

    /**
     * Mirror of increaseCount with a floor of 1: 2 becomes 1, while 1 or unparsable text is left
     * unchanged.
     */
    private fun decreaseCount(view: View) {
        val count = binding.counter.text.toString().toIntOrNull()
        if (count != null && count > 1) {
            binding.counter.setText((count - 1).toString())
            binding.counter.clearFocus()
        }
    }

    private fun setupListeners() {
        // Set before the watcher is attached, so this starting 1 is never reported; the button
        // states below are set by hand to match it.
        binding.counter.setText("1")
        binding.addButton.isEnabled = true
        binding.minusButton.isEnabled = false
        binding.addButton.setOnClickListener { increaseCount(it) }

        binding.minusButton.setOnClickListener { decreaseCount(it) }

        // 限制输入框的值
        binding.counter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Out-of-range values are replaced, and the replacement re-enters this method. For
            // example, typing 150 shows the toast and sets 100. The nested pass then takes the
            // equal-to-100 branch, disables plus and reports 100.
            override fun afterTextChanged(s: Editable?) {
                val input = binding.counter.text.toString()
                val value = input.toIntOrNull()
                // 确保输入的值在1到100之间
                if (value != null) {
                    if (value < 1) {
                        binding.counter.setText("1")
                        binding.counter.setSelection(1)
                    } else if (value > 100) {
                        ToastUtil.show("商品数量最大100件")
                        binding.counter.setText("100")
                        binding.counter.setSelection(3)
                    } else if (value == 1) {
                        binding.minusButton.isEnabled = false
                        binding.addButton.isEnabled = true
                    } else if (value == 100) {
                        binding.addButton.isEnabled = false
                        binding.minusButton.isEnabled = true
                    } else {
                        binding.minusButton.isEnabled = true
                        binding.addButton.isEnabled = true
                    }
                    // Skipped on the outer pass of a clamp, so each clamp is reported once, from
                    // the nested pass.
                    if (value in 1..100) onChangedListener?.invoke(binding.counter.text.toString())

                } else {
                    // Empty or non-numeric text, such as a cleared field, disables both buttons
                    // and is not reported.
                    binding.minusButton.isEnabled = false
                    binding.addButton.isEnabled = false
                }
            }
        })
    }

    /**
     * Empty input resets to 1. Other text goes through the watcher, so "0" becomes 1 and "abc"
     * disables both buttons.
     */
    fun setNum(num: String) {
        if (num.isEmpty()) {
            binding.counter.setText("1")
        } else {
            binding.counter.setText(num)
        }
    }

    fun setOnChanged(onChanged: (num: String) -> Unit) {
        onChangedListener = onChanged
    }

}
