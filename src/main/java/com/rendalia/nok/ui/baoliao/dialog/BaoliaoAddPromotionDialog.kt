/*
 * Shows a bottom-sheet form that builds a promotion title from two numeric inputs and a prefix,
 * then passes it to a caller-supplied callback as an ExternalLinkData. Both fields run through
 * DecimalInputFilter, and each field's watcher keeps the confirm button in step with the other
 * field. A checkbox switches the prefix shown in manView, and confirm reads that label to build
 * the title. newInstance stores the callback, getDialogView sets up binding and the listeners, and
 * onResume then focuses the total field, so it needs binding to be set first.
 */
package com.rendalia.nok.ui.baoliao.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.rendalia.common.data.ExternalLinkData
import com.rendalia.common.utils.requestFocusAndShowKeyboard
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogBaoliaoAddPromotionBinding
import app.clipboard2.DecimalInputFilter

class BaoliaoAddPromotionDialog : YbBottomDialogFragment() {
    private lateinit var binding: DialogBaoliaoAddPromotionBinding

    /**
     * Kept only in memory. If it is null, confirm dismisses without reporting anything.
     */
    private var onAdd: ((ExternalLinkData) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(onAdd: (ExternalLinkData) -> Unit): BaoliaoAddPromotionDialog {
            return BaoliaoAddPromotionDialog().also { it.onAdd = onAdd }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onResume() {
        super.onResume()

        requestFocusAndShowKeyboard(binding.etTotal)
    }

    override fun getDialogView(): View {
        binding = DialogBaoliaoAddPromotionBinding.inflate(LayoutInflater.from(requireContext()))

        binding.btnConfirm.setDebouncedClickListener {
            // An empty field makes the click do nothing and keeps the dialog open.
            if (binding.etTotal.text.isNotEmpty() && binding.etDiscount.text.isNotEmpty()) {
                // e.g. "满100减20元" or "每满100减20元"
                var title = ""
                // The prefix is read from the label at click time, so toggling the checkbox after
                // typing still changes the result. For example, total 50 and discount 5 give
                // 满50减5元 when unchecked and 每满50减5元 when checked.
                title += binding.manView.text
                title += binding.etTotal.text.toString() + "减"
                title += binding.etDiscount.text.toString() + "元"

                // Only the built title comes from the user, and the first argument is a fixed
                // value.
                onAdd?.invoke(ExternalLinkData("2", title))

                dismissAllowingStateLoss()
            }
        }

        // Android applies input filters before text reaches the Editable, so the watcher and the
        // confirm step only ever see filtered text.
        binding.etTotal.filters = arrayOf<InputFilter>(DecimalInputFilter())
        binding.etTotal.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                override fun afterTextChanged(s: Editable?) {
                    // The watcher checks the other field as well, so the button is enabled only
                    // while both fields hold text, whichever one changed last.
                    binding.btnConfirm.isEnabled = s?.isNotEmpty() == true && binding.etDiscount.text.isNotEmpty()
                }
            }
        )

        binding.etDiscount.filters = arrayOf<InputFilter>(DecimalInputFilter())
        binding.etDiscount.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                override fun afterTextChanged(s: Editable?) {
                    binding.btnConfirm.isEnabled = s?.isNotEmpty() == true && binding.etTotal.text.isNotEmpty()
                }
            }
        )

        // Only the visible prefix changes here. The label text itself is the state that confirm
        // later reads.
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.manView.text = "每满"
            } else {
                binding.manView.text = "满"
            }
        }

        return binding.root
    }
}
