/*
 * Shows a full-screen sign-in reward popup and reports what the user did through two optional
 * callbacks. The factory puts a SignInPopUpData into the arguments under "checkInInfo" and keeps
 * the callbacks in plain fields. getDialogView reads that argument back to fill two text views and
 * wires the close and next buttons. Both buttons end in dismissal, and onDismiss then calls
 * dismissListener.
 */
package com.rendalia.nok.ui.me.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.rendalia.common.data.SignInPopUpData
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogSigninTaskGoldBinding

class SignInTaskGoldDialog : YbBaseDialogFragment() {
    /**
     * Called only from the next button, and always before the dialog starts dismissing.
     */
    var clickListener: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            checkInInfo: SignInPopUpData,
            dismissListener: (() -> Unit)? = null,
            clickListener: (() -> Unit)? = null,
        ): SignInTaskGoldDialog {
            val dialog = SignInTaskGoldDialog()
            dialog.clickListener = clickListener
            dialog.dismissListener = dismissListener
            val bundle = Bundle()
            bundle.putSerializable("checkInInfo", checkInInfo)
            dialog.arguments = bundle
            return dialog
        }
    }

    init {
        isFullscreen = true
    }

    override fun getDialogView(): View {
        // Touches outside the content do not close this dialog.
        setCanceledOnTouchOutside(false)
        val binding = DialogSigninTaskGoldBinding.inflate(layoutInflater)
        // If the argument is missing, the cast yields null and both text views keep their layout
        // text.
        val checkInInfo = arguments?.getSerializable("checkInInfo") as SignInPopUpData?
        checkInInfo?.let {
            binding.tv1.text = it.coin
            binding.tv2.text = it.content
        }

        binding.ivClose.setDebouncedClickListener {
            this.dismissAllowingStateLoss()
        }
        binding.tvNext.setDebouncedClickListener {
            clickListener?.invoke()
            // Because clickListener runs first, a caller supplying both callbacks sees
            // clickListener before dismissListener.
            this.dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss listener is notified once the dialog has been dismissed
        dismissListener?.invoke()
    }
}
