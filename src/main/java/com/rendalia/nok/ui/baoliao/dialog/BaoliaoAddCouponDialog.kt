/*
 * Shows a bottom-sheet form for a spend threshold, a discount and a placement choice, and turns it
 * into an ExternalLinkData handed to the caller's callback. Each text watcher and the radio-group
 * listener re-check the form and enable btnConfirm only when it is complete. On confirm, the same
 * checks run again, a label is built from the fields, and the dialog dismisses itself. The choice
 * in wayGroup sets type and shows etLink only for the custom-link option.
 */
package com.rendalia.nok.ui.baoliao.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.rendalia.common.data.ExternalLinkData
import com.rendalia.common.utils.requestFocusAndShowKeyboard
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogBaoliaoAddCouponBinding
import app.clipboard2.DecimalInputFilter

class BaoliaoAddCouponDialog : YbBottomDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(onAdd: (ExternalLinkData) -> Unit) = BaoliaoAddCouponDialog().apply { this.onAdd = onAdd }
    }

    private lateinit var binding: DialogBaoliaoAddCouponBinding

    // 1 = shop home page, 2 = product detail page, 3 = custom link
    private var type = 0

    private var onAdd: ((ExternalLinkData) -> Unit)? = null

    override fun getDialogView(): View {
        binding = DialogBaoliaoAddCouponBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        binding.btnConfirm.setDebouncedClickListener {
            // Repeats the enable checks so a click never builds data from an incomplete form; rb3
            // also needs a non-empty link.
            if (binding.etTotal.text.isEmpty() || binding.etDiscount.text.isEmpty() ||
                binding.wayGroup.checkedRadioButtonId == -1 ||
                (binding.wayGroup.checkedRadioButtonId == R.id.rb3 && binding.etLink.text.isEmpty())
            ) {
                return@setDebouncedClickListener
            }
            // For example, type 3 with total 100 and discount 20 gives "满100减20元" with the link as
            // url; types 1 and 2 get a fixed prefix instead.
            var text = ""
            if (type == 1) text += "店铺首页"
            else if (type == 2) text += "商品详情页"
            text += "满"
            text += binding.etTotal.text
            text += "减"
            text += binding.etDiscount.text
            text += "元"
            val data = ExternalLinkData("1", text)
            // Only the custom-link choice sets url; the other two choices are carried in the label
            // text alone.
            if (type == 3) data.url = binding.etLink.text.toString()
            onAdd?.invoke(data)
            // Runs after the callback, so the caller receives the data before the dialog goes
            // away.
            dismissAllowingStateLoss()
        }

        binding.etTotal.filters = arrayOf(DecimalInputFilter())
        // Each field watcher re-evaluates the whole form, since a change to any one field can
        // complete it or make it incomplete.
        binding.etTotal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() ||
                    binding.etDiscount.text.isEmpty() ||
                    binding.wayGroup.checkedRadioButtonId == -1 ||
                    (binding.wayGroup.checkedRadioButtonId == R.id.rb3 && binding.etLink.text.isEmpty())
                ) binding.btnConfirm.isEnabled = false
                else binding.btnConfirm.isEnabled = true
            }

        })
        binding.etDiscount.filters = arrayOf(DecimalInputFilter())
        binding.etDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() ||
                    binding.etTotal.text.isEmpty() ||
                    binding.wayGroup.checkedRadioButtonId == -1 ||
                    (binding.wayGroup.checkedRadioButtonId == R.id.rb3 && binding.etLink.text.isEmpty())
                ) binding.btnConfirm.isEnabled = false
                else binding.btnConfirm.isEnabled = true
            }
        })
        // Updates type and the link field's visibility before the enable check, so that check sees
        // the new selection.
        binding.wayGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb1 -> {
                    type = 1
                    binding.etLink.visibility = View.GONE
                }
                R.id.rb2 -> {
                    type = 2
                    binding.etLink.visibility = View.GONE
                }
                R.id.rb3 -> {
                    type = 3
                    binding.etLink.visibility = View.VISIBLE
                }
                else -> {}
            }

            // Leaving rb3 drops the link requirement, so switching away from the custom link can
            // enable the button even when etLink is empty.
            if (binding.etDiscount.text.isEmpty() ||
                binding.etTotal.text.isEmpty() ||
                (binding.wayGroup.checkedRadioButtonId == R.id.rb3 && binding.etLink.text.isEmpty())
            ) binding.btnConfirm.isEnabled = false
            else binding.btnConfirm.isEnabled = true

        }
        binding.etLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs only while etLink can be edited, which is when rb3 is checked, so this
                // check omits the radio group.
                if (s.isNullOrEmpty() ||
                    binding.etTotal.text.isEmpty() ||
                    binding.etDiscount.text.isEmpty()
                ) binding.btnConfirm.isEnabled = false
                else binding.btnConfirm.isEnabled = true
            }
        })
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here so the style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog puts focus back in etTotal and shows
        // the keyboard.
        requestFocusAndShowKeyboard(binding.etTotal)
    }

}
