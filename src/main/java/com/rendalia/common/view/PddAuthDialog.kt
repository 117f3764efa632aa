/*
 * Shows an authorisation prompt dialog. It records a page-view event when shown through show and a
 * click event when the next button is tapped, both with the same biz and platform_type values.
 * Next then runs the stored callback and dismisses, while the close icon only dismisses.
 */
package com.rendalia.common.view

import android.view.View
import androidx.fragment.app.FragmentManager
import app.clipboard2.EventTracker
import com.rendalia.common.databinding.DialogPddAuthBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import org.json.JSONObject

class PddAuthDialog : YbBaseDialogFragment() {
    var onNext: (() -> Unit)? = null

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogPddAuthBinding.inflate(layoutInflater)
        binding.nextButton.setDebouncedClickListener {
            EventTracker.trackSensorsEvent("CommonButtonClick", JSONObject().apply {
                put("biz", "授权弹窗")
                put("platform_type", "拼多多")
            })
            // The callback runs before the dismissal, and stays null if the fragment was recreated
            // rather than built by newInstance.
            onNext?.invoke()
            dismissAllowingStateLoss()
        }
        binding.closeIcon.setDebouncedClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        EventTracker.trackSensorsEvent("CommonPageView", JSONObject().apply {
            put("biz", "授权弹窗")
            put("platform_type", "拼多多")
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(onNext: () -> Unit): PddAuthDialog {
            return PddAuthDialog().also { it.onNext = onNext }
        }
    }
}
