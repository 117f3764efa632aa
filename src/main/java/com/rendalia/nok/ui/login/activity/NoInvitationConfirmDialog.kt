/*
 * Shows a bottom dialog with a tip text and three buttons: cancel, close and confirm. Build it
 * with newInstance, which puts the tip into the fragment arguments under "invitation_tip" and
 * stores the confirm callback in a field. Cancel and confirm log LoginNoInviteClick with their
 * button label and then dismiss. Close only dismisses. Confirm runs the callback before
 * dismissing.
 */
package com.rendalia.nok.ui.login.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.databinding.DialogNoInvitationComfirmBinding
import app.clipboard2.EventTracker
import org.json.JSONObject

class NoInvitationConfirmDialog : YbBottomDialogFragment() {
    private lateinit var binding: DialogNoInvitationComfirmBinding
    /**
     * Set only by newInstance. When it is null, confirm just dismisses.
     */
    private var onSureCallback: (() -> Unit)? = null
    override fun getDialogView(): View {
        binding = DialogNoInvitationComfirmBinding.inflate(LayoutInflater.from(requireContext()))
        // When the argument is missing, tip is null and the tip view shows empty text.
        val tip = arguments?.getString("invitation_tip")
        binding.tvTip.text = tip
        binding.tvCancel.setDebouncedClickListener {
            val properties = JSONObject()
            // The logged value is the label currently shown, so it follows the layout text.
            properties.put("dialog_1", binding.tvCancel.text.toString())
            EventTracker.trackSensorsEvent("LoginNoInviteClick", properties)

            dismissAllowingStateLoss()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvSure.setDebouncedClickListener {
            val properties = JSONObject()
            properties.put("dialog_1", binding.tvSure.text.toString())
            EventTracker.trackSensorsEvent("LoginNoInviteClick", properties)

            // Invoked before dismissal, so the callback runs while the dialog is still attached.
            onSureCallback?.invoke()
            dismissAllowingStateLoss()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        return binding.root
    }

    companion object {
        /**
         *
         * @param data String 提示文案
         * @param onSureCallback Function0<Unit>  确定按钮点击回调
         * @return NoInvitationConfirmDialog
         */
        fun newInstance(data: String, onSureCallback: (() -> Unit)? = null): NoInvitationConfirmDialog {
            return NoInvitationConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("invitation_tip", data)
                }
                this.onSureCallback = onSureCallback
            }
        }
    }
}
