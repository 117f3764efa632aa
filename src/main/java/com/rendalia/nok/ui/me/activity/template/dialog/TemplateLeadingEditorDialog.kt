/*
 * Presents three text fields, prefilled from leading, each with a live length counter, and returns
 * the edited lines through onConfirm. newInstance sets the list and callback on a fresh instance;
 * getDialogView then inflates the layout, wires the counters, fills the fields and installs the
 * confirm handler. Confirming with every field empty does nothing; otherwise the callback gets all
 * three strings in field order and the dialog dismisses itself.
 */
package com.rendalia.nok.ui.me.activity.template.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogTemplateLeadingEditorBinding
import kotlin.jvm.JvmStatic

class TemplateLeadingEditorDialog : YbBottomDialogFragment() {
    private lateinit var binding: DialogTemplateLeadingEditorBinding
    /**
     * Read only when getDialogView fills the fields, so later changes do not reach the screen;
     * only indices 0 to 2 are used.
     */
    var leading: List<String> = listOf()
    /**
     * Receives exactly three strings, empty ones included, e.g. ["Hi", "", ""].
     */
    var onConfirm: ((leading: List<String>) -> Unit)? = null

    companion object {
        /**
         * The values are set before the dialog is shown because getDialogView reads them while
         * building the view.
         */
        @JvmStatic
        fun newInstance(leading: List<String>, onConfirm: (leading: List<String>) -> Unit) =
            TemplateLeadingEditorDialog().apply {
                this.leading = leading
                this.onConfirm = onConfirm
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun getDialogView(): View {
        binding = DialogTemplateLeadingEditorBinding.inflate(LayoutInflater.from(requireContext()))

        // Each counter shows the current length against 8, e.g. typing "abc" shows "3/8"; the
        // watchers are attached before the setText calls below, so the prefilled text also updates
        // the counters.
        binding.etContent1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvCount1.text = "${s.toString().length}/8"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.etContent2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvCount2.text = "${s.toString().length}/8"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.etContent3.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvCount3.text = "${s.toString().length}/8"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // getOrNull leaves a field empty when leading has no entry at that index, so an empty list
        // gives three empty fields.
        binding.etContent1.setText(leading.getOrNull(0) ?: "")
        binding.etContent2.setText(leading.getOrNull(1) ?: "")
        binding.etContent3.setText(leading.getOrNull(2) ?: "")

        binding.ivConfirm.setDebouncedClickListener {
            val content: List<String> = listOf(
                binding.etContent1.text.toString(),
                binding.etContent2.text.toString(),
                binding.etContent3.text.toString()
            )
            // Nothing to confirm while all three lines are empty
            if (content.count { it.isEmpty() } == 3) return@setDebouncedClickListener
            // Invoked before dismissing, so the callback runs while the dialog is still attached.
            onConfirm?.invoke(content)
            dismissAllowingStateLoss()
        }

        return binding.root
    }
}
