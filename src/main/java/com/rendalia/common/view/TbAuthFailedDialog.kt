/*
 * A dialog that outside touches don't cancel, whose next button runs the callback from newInstance
 * and then dismisses, while the cancel button and close icon only dismiss. Unlike the other
 * authorization dialogs it sends no tracking events.
 */
package com.rendalia.common.view

import android.view.View
import com.rendalia.common.databinding.DialogTbAuthFailedBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class TbAuthFailedDialog : YbBaseDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(clickListener: (() -> Unit)?): TbAuthFailedDialog {
            return TbAuthFailedDialog().apply {
                this.clickListener = clickListener
            }
        }
    }

    var clickListener: (() -> Unit)? = null

    override fun getDialogView(): View {
            setCanceledOnTouchOutside(false)
            val binding = DialogTbAuthFailedBinding.inflate(layoutInflater)
            // The callback runs before dismissal; a null callback leaves a plain dismiss.
            binding.tvNext.setDebouncedClickListener {
                clickListener?.invoke()
                dismissAllowingStateLoss()
            }
            binding.tvCancel.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            binding.ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            return binding.root
        }
}
