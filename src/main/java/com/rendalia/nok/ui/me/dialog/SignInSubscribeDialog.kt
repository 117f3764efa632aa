/*
 * Shows a full-screen guide inviting the user to subscribe to check-in. The caller's lambda from
 * newInstance runs only when the main button is tapped, just before the dialog dismisses, while
 * the close icon only dismisses.
 */
package com.rendalia.nok.ui.me.dialog

import android.view.View
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogSigninSubscribeBinding

//签到订阅引导框
class SignInSubscribeDialog : YbBaseDialogFragment() {

    /**
     * Held only in this field and not in the arguments, so a fragment the system rebuilds has it
     * null, and a tap then just dismisses.
     */
    var clickListener: (() -> Unit)? = null

    init {
        setFullscreen(true)
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogSigninSubscribeBinding.inflate(layoutInflater)
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.btSign.setDebouncedClickListener {
            clickListener?.invoke()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(clickListener: (() -> Unit)? = null) = SignInSubscribeDialog().apply {
            this.clickListener = clickListener
        }
    }

}
