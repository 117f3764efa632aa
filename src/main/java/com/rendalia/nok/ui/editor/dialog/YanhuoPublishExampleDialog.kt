/*
 * Shows an example dialog built from its own inflated layout, with outside taps turned off as a
 * way to cancel, so the close icon is the on-screen way to dismiss it.
 */
package com.rendalia.nok.ui.editor.dialog

import android.view.View
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogYanhuoPublishExampleBinding

class YanhuoPublishExampleDialog: YbBaseDialogFragment() {
    private lateinit var binding: DialogYanhuoPublishExampleBinding

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        binding = DialogYanhuoPublishExampleBinding.inflate(layoutInflater)
        // dismissAllowingStateLoss still dismisses if the host state has already been saved.
        binding.ivClose.setDebouncedClickListener{
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance() = YanhuoPublishExampleDialog ()
    }
}
