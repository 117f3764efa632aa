/*
 * Shows an authorisation prompt dialog that records a page-view event when shown and a click event
 * when next is tapped, both tagged with this dialog's platform_type value. Next runs the callback
 * and then dismisses; the close icon only dismisses.
 */
package com.rendalia.common.view

import android.view.View
import androidx.fragment.app.FragmentManager
import app.clipboard2.EventTracker
import com.rendalia.common.databinding.DialogMtAuthBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import org.json.JSONObject

class MtAuthDialog : YbBaseDialogFragment() {
    var clickListener: (() -> Unit)? = null

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogMtAuthBinding.inflate(layoutInflater)

        // The callback may be null; the click is still tracked and the dialog still closes.
        binding.tvNext.setDebouncedClickListener { v ->
            EventTracker.trackSensorsEvent("CommonButtonClick", JSONObject().apply {
                put("biz", "授权弹窗")
                put("platform_type", "美团")
            })
            clickListener?.invoke()
            dismissAllowingStateLoss()
        }

        binding.ivClose.setDebouncedClickListener { v ->
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    /**
     * The page view is recorded only when the dialog is opened through this show overload.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        EventTracker.trackSensorsEvent("CommonPageView", JSONObject().apply {
            put("biz", "授权弹窗")
            put("platform_type", "美团")
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(clickListener: (() -> Unit)?): MtAuthDialog {
            return MtAuthDialog().also {
                // The listener is kept in a plain field, not arguments, so it is absent after
                // recreation from saved state.
                it.clickListener = clickListener
            }
        }
    }
}
