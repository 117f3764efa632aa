/*
 * Shows an authorisation prompt dialog that records a page-view event when displayed and a
 * button-click event when its next button is tapped. Both events carry the same biz and
 * platform_type values. Tapping next runs the caller's callback and then closes the dialog, while
 * the close icon only closes it.
 */
package com.rendalia.common.view

import android.view.View
import androidx.fragment.app.FragmentManager
import app.clipboard2.EventTracker
import com.rendalia.common.databinding.DialogJdAuthBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import org.json.JSONObject

class JdAuthDialog : YbBaseDialogFragment() {
    var clickListener: (() -> Unit)? = null

    override fun getDialogView(): View {
        // Outside taps are ignored, so the dialog closes through its own buttons.
        setCanceledOnTouchOutside(false)
        val binding = DialogJdAuthBinding.inflate(layoutInflater)
        
        binding.tvNext.setDebouncedClickListener { v ->
            EventTracker.trackSensorsEvent("CommonButtonClick", JSONObject().apply {
                put("biz", "授权弹窗")
                put("platform_type", "京东")
            })
            // Order is track, then callback, then dismiss; the close icon skips the first two.
            clickListener?.invoke()
            dismissAllowingStateLoss()
        }

        binding.ivClose.setDebouncedClickListener { v ->
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    /**
     * Only this show overload records the page view; displaying the fragment any other way
     * bypasses it.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        EventTracker.trackSensorsEvent("CommonPageView", JSONObject().apply {
            put("biz", "授权弹窗")
            put("platform_type", "京东")
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(clickListener: (() -> Unit)?): JdAuthDialog {
            return JdAuthDialog().also {
                // The callback lives only on this instance, not in the fragment arguments, so a
                // fragment recreated from saved state has it null.
                it.clickListener = clickListener
            }
        }
    }
}
