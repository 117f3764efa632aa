/*
 * Same flow as the first authorization dialog with a different platform_type value: outside
 * touches don't cancel it, showing it and clicking next each send an EventTracker event, and next
 * runs onNext before dismissing while the close icon only dismisses.
 */
package com.rendalia.common.view

import android.view.View
import androidx.fragment.app.FragmentManager
import com.rendalia.common.databinding.DialogVipAuthBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import app.clipboard2.EventTracker
import org.json.JSONObject

class VipAuthDialog : YbBaseDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(onNext: () -> Unit): VipAuthDialog {
            return VipAuthDialog().apply {
                this.onNext = onNext
            }
        }
    }

    var onNext: (() -> Unit)? = null

    override fun getDialogView(): View {
            setCanceledOnTouchOutside(false)
            val binding = DialogVipAuthBinding.inflate(layoutInflater)
            binding.tvNext.setDebouncedClickListener {
                EventTracker.trackSensorsEvent(
                    "CommonButtonClick", JSONObject().apply {
                        put("biz", "授权弹窗")
                        put("platform_type", "唯品会")
                    }
                )
                onNext?.invoke()
                dismissAllowingStateLoss()
            }
            binding.ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            return binding.root
        }

    override fun show(manager: FragmentManager, tag: String?) {
        // The page-view event follows super.show, so it is sent on each show call even though the
        // fragment transaction commits later.
        super.show(manager, tag)

        EventTracker.trackSensorsEvent(
            "CommonPageView", JSONObject().apply {
                put("biz", "授权弹窗")
                put("platform_type", "唯品会")
            }
        )
    }
}
