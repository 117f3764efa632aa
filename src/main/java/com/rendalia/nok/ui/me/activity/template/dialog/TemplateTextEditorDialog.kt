/*
 * Bottom dialog for editing a single text value. newInstance stores a title, a starting text and a
 * callback, and getDialogView shows them with a live character counter. Confirm passes the entered
 * text back only when it is non-empty.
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
import com.rendalia.nok.databinding.DialogTemplateTextEditorBinding

class TemplateTextEditorDialog : YbBottomDialogFragment() {
    private lateinit var binding: DialogTemplateTextEditorBinding

    var onConfirm: ((content: String) -> Unit)? = null

    var title = ""

    var text = ""

    companion object {
        @JvmStatic
        fun newInstance(title: String, text: String, onConfirm: (content: String) -> Unit) =
            TemplateTextEditorDialog().apply {
                this.title = title
                this.text = text
                this.onConfirm = onConfirm
            }
    }

    override fun getDialogView(): View {
        binding = DialogTemplateTextEditorBinding.inflate(LayoutInflater.from(requireContext()))
        binding.tvOne.text = title
        // The watcher is attached before setText, so the starting text also fills the counter; for
        // example, "abc" shows 3/20.
        binding.etContent.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // The count is the full length of the text over a fixed 20, and this watcher
                    // only displays it.
                    binding.tvCount.text = editable.toString().length.toString() + "/20"
                }
            },
        )
        binding.etContent.setText(text)

        binding.ivConfirm.setDebouncedClickListener {
            // With empty text, confirm leaves the dialog open and does not call the callback.
            if (binding.etContent.text.toString().isNotEmpty()) {
                onConfirm?.invoke(binding.etContent.text.toString())
                dismissAllowingStateLoss()
            }
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As in the picture dialog, the style is set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }
}
