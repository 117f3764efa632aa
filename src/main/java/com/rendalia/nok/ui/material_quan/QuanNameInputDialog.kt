/*
 * Asks the user for a name in a dialog that opens prefilled and with the keyboard shown, and
 * returns the trimmed text through a callback. newInstance puts the starting name into the
 * arguments bundle and the callback into a plain field. getDialogView builds the view from the
 * binding, reads the name back and wires the confirm button, while onCreateDialog sets the
 * window's soft input mode.
 */
package com.rendalia.nok.ui.material_quan

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogMaterialQuanNameBinding

class QuanNameInputDialog : YbBaseDialogFragment() {
    private lateinit var binding: DialogMaterialQuanNameBinding

    /**
     * Held only on this instance, not in arguments; when it is null the confirm click just
     * dismisses.
     */
    private var callback: ((String) -> Unit)? = null

    override fun getDialogView(): View {
        binding = DialogMaterialQuanNameBinding.inflate(layoutInflater)
        setCanceledOnTouchOutside(true)
        binding.run {
            tvAgree.setDebouncedClickListener {
                // Trimmed, so whitespace-only input yields an empty string;
                // dismissAllowingStateLoss avoids a throw if state was already saved.
                callback?.invoke(contentInput.text.toString().trim())
                dismissAllowingStateLoss()
            }
            contentInput.requestFocus()
            val name = arguments?.getString("name")
            contentInput.setText(name)
            // Puts the cursor after the prefilled text; a missing name gives position 0.
            contentInput.setSelection(name?.length ?: 0)
            return root
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Forces the keyboard open when the window appears, pairing with the requestFocus
            // above.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    companion object {
        @JvmStatic fun newInstance(name: String, callback: (String) -> Unit): QuanNameInputDialog {
            val dialog = QuanNameInputDialog()
            dialog.callback = callback
            val bundle = Bundle()
            // The key must match the one read back in getDialogView.
            bundle.putString("name", name)
            dialog.arguments = bundle
            return dialog
        }
    }
}
