/*
 * Collects a threshold amount and a discount in a bottom sheet, then passes one ExternalLinkData
 * built from them to onAdd. Two text watchers keep the confirm button enabled only while both
 * fields hold text. The radio group swaps the unit word used in the result. getDialogView assigns
 * binding, and onResume later reads it to focus the amount field and raise the keyboard, so
 * onResume depends on that order.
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
import com.rendalia.nok.databinding.DialogBaoliaoAddDiscountPromotionBinding
import app.clipboard2.DecimalInputFilter
import kotlin.jvm.JvmStatic

class BaoliaoAddDiscountPromotionDialog : YbBottomDialogFragment() {

    private lateinit var binding: DialogBaoliaoAddDiscountPromotionBinding
    private var onAdd: ((ExternalLinkData) -> Unit)? = null

    /**
     * Starts as the word that rb1 maps to, and changes only in the radio group listener.
     */
    private var unit = "件"

    companion object {

        @JvmStatic
        fun newInstance(onAdd: (ExternalLinkData) -> Unit): BaoliaoAddDiscountPromotionDialog {
            val dialog = BaoliaoAddDiscountPromotionDialog()
            dialog.onAdd = onAdd
            return dialog
        }
    }

    override fun getDialogView(): View {
        binding = DialogBaoliaoAddDiscountPromotionBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        binding.btnConfirm.setDebouncedClickListener {
            // The check is repeated here because the watchers run only after an edit, so the
            // button's first state comes from the layout.
            if (binding.etTotal.text.isEmpty() || binding.etDiscount.text.isEmpty()) {
                return@setDebouncedClickListener
            }
            // The leading empty string turns this into String concatenation of the CharSequence
            // parts. With total 100, unit 元 and discount 8, the text ends in 100元打8折, after
            // whatever manView shows.
            val content = "" + binding.manView.text + binding.etTotal.text + unit + "打" + binding.etDiscount.text + "折"
            val link = ExternalLinkData("3", content)
            onAdd?.invoke(link)
            // Closes only after onAdd has run, so the caller receives the link before this sheet
            // goes away.
            dismissAllowingStateLoss()
        }
        // Assigning a new array replaces any filters the layout already set on this field.
        binding.etTotal.filters = arrayOf(DecimalInputFilter())
        // Confirm is enabled only while both inputs are filled
        binding.etTotal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each watcher checks its own new text plus the other field, so clearing either
                // field disables confirm.
                if (s.isNullOrEmpty() || binding.etDiscount.text.isEmpty()) {
                    binding.btnConfirm.isEnabled = false
                } else {
                    binding.btnConfirm.isEnabled = true
                }
            }
        })
        binding.etDiscount.filters = arrayOf(DecimalInputFilter())
        binding.etDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() || binding.etTotal.text.isEmpty()) {
                    binding.btnConfirm.isEnabled = false
                } else {
                    binding.btnConfirm.isEnabled = true
                }
            }
        })
        // Any id other than rb1 or rb2 keeps the current unit.
        binding.amountGroup.setOnCheckedChangeListener { group, checkedId ->
            unit = when (checkedId) {
                R.id.rb1 -> "件"
                R.id.rb2 -> "元"
                else -> unit
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because DialogFragment applies its style only when it creates the
        // dialog afterwards.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onResume() {
        super.onResume()
        // Focuses the amount field first, since it comes first in the composed text.
        requestFocusAndShowKeyboard(binding.etTotal)
    }
}
