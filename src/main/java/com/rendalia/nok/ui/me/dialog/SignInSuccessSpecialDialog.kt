/*
 * Shows a full-screen success dialog for a check-in that earned a multiplied reward, filling the
 * coin count and the multiplier from the CheckInInfo that newInstance stores in the arguments. Its
 * flow matches the normal success dialog: clickListener runs only for the next button, before
 * dismissing. dismissListener runs from onDismiss on every dismissal, so a tap on next fires both,
 * in that order.
 */
package com.rendalia.nok.ui.me.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.rendalia.common.data.CheckInInfo
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogSigninSuccessSpecialBinding

class SignInSuccessSpecialDialog : YbBaseDialogFragment() {

    var clickListener: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    init {
        setFullscreen(true)
    }

    @SuppressLint("SetTextI18n")
    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogSigninSuccessSpecialBinding.inflate(layoutInflater)

        // If the arguments hold no CheckInInfo, the let block is skipped and tv1 and tv11 keep
        // whatever the layout gives them.
        val checkInInfo = arguments?.getSerializable("checkInInfo") as CheckInInfo?
        checkInInfo?.let {
            binding.tv1.text = it.coin
            // With rand = 2 this reads 恭喜您获得2倍金币!; rand is inserted as it is, with no range check.
            binding.tv11.text = "恭喜您获得${it.rand}倍金币!"
        }

        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvNext.setDebouncedClickListener {
            clickListener?.invoke()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Invoked after super for every dismissal, including the close icon, so callers cannot
        // tell from it which button was used.
        dismissListener?.invoke()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            checkInInfo: CheckInInfo,
            dismissListener: (() -> Unit)? = null,
            clickListener: (() -> Unit)? = null,
        ): SignInSuccessSpecialDialog {
            return SignInSuccessSpecialDialog().apply {
                this.clickListener = clickListener
                this.dismissListener = dismissListener

                arguments = Bundle().apply {
                    putSerializable("checkInInfo", checkInInfo)
                }
            }
        }
    }
}
