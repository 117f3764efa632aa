/*
 * A dialog that outside touches don't cancel, which reports both its display and its next-button
 * click to EventTracker with the same biz and platform_type fields. The callback set through
 * newInstance runs on the next button before the dialog dismisses; the close icon only dismisses.
 */
package com.rendalia.common.view

import android.view.View
import androidx.fragment.app.FragmentManager
import com.rendalia.common.databinding.DialogTbAuthBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import app.clipboard2.EventTracker
import org.json.JSONObject

class TbAuthDialog : YbBaseDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(clickListener: (() -> Unit)?): TbAuthDialog {
            return TbAuthDialog().apply {
                this.clickListener = clickListener
            }
        }
    }

    /**
     * Not saved in arguments, so a fragment the system recreates starts with this null and the
     * next button then only dismisses.
     */
    var clickListener: (() -> Unit)? = null

    override fun getDialogView(): View {
            setCanceledOnTouchOutside(false)
            val binding = DialogTbAuthBinding.inflate(layoutInflater)
            binding.nextText.setDebouncedClickListener {
                EventTracker.trackSensorsEvent(
                    "CommonButtonClick", JSONObject().apply {
                        put("biz", "授权弹窗")
                        put("platform_type", "淘宝")
                    }
                )
                clickListener?.invoke()
                dismissAllowingStateLoss()
            }
            binding.closeIcon.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            return binding.root
        }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        EventTracker.trackSensorsEvent(
            "CommonPageView", JSONObject().apply {
                put("biz", "授权弹窗")
                put("platform_type", "淘宝")
            }
        )
    }
}
