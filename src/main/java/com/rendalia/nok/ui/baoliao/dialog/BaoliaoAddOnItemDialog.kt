/*
 * Shows a bottom-sheet form that collects a title, a link and a count, and passes them to a
 * caller-supplied callback as one ExternalLinkData. newInstance stores the callback, getDialogView
 * inflates the binding and wires the listeners, and onResume then focuses the title field, so
 * binding must be set before onResume runs. The count is kept in counter, which seeds the counter
 * view, is updated by it, and is read only on confirm.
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
import com.rendalia.nok.databinding.DialogBaoliaoAddOnItemBinding

class BaoliaoAddOnItemDialog : YbBottomDialogFragment() {
    private lateinit var binding: DialogBaoliaoAddOnItemBinding

    /**
     * Set only through newInstance and held in memory, not in the arguments Bundle; when it is
     * null, confirm still dismisses but passes nothing on.
     */
    private var onAdd: ((ExternalLinkData) -> Unit)? = null

    /**
     * Current count as a string. It starts at "1" and is replaced on each counter view change.
     */
    private var counter = "1"

    companion object {
        @JvmStatic
        fun newInstance(onAdd: (ExternalLinkData) -> Unit): BaoliaoAddOnItemDialog {
            return BaoliaoAddOnItemDialog().also { it.onAdd = onAdd }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the keyboard reopens whenever the dialog comes back to the
        // foreground.
        requestFocusAndShowKeyboard(binding.etTitle)
    }

    override fun getDialogView(): View {
        binding = DialogBaoliaoAddOnItemBinding.inflate(LayoutInflater.from(requireContext()))

        binding.btnConfirm.setDebouncedClickListener {
            // Both fields are checked again here because the watchers only act after a text
            // change. An empty field makes the click a no-op and leaves the dialog open.
            if (binding.etTitle.text.isNotEmpty() && binding.etLink.text.isNotEmpty()) {
                onAdd?.invoke(
                    ExternalLinkData().also {
                        it.id = "4"
                        it.name = binding.etTitle.text.toString()
                        it.url = binding.etLink.text.toString()
                        it.num = counter
                    }
                )

                dismissAllowingStateLoss()
            }
        }

        binding.etTitle.addTextChangedListener(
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
                    // Each watcher reads both fields, so the button is enabled only when both are
                    // non-empty, whichever was typed last. Clearing either field disables it.
                    binding.btnConfirm.isEnabled = s?.isNotEmpty() == true && !binding.etLink.text.isNullOrEmpty()
                }
            }
        )

        binding.etLink.addTextChangedListener(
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
                    binding.btnConfirm.isEnabled = s?.isNotEmpty() == true && !binding.etTitle.text.isNullOrEmpty()
                }
            }
        )

        // The view is seeded before the listener is attached, so the shown number and the
        // submitted num start out equal.
        binding.counterView.setNum(counter)
        binding.counterView.setOnChanged {
            counter = it
        }

        return binding.root
    }
}
