/*
 * Full-screen sign-in reminder whose button text, title and subtitle come from a
 * MeSignBannerConfig that newInstance stores in the arguments. Both the close icon and the sign
 * button send a CommonDialogClick tracking event with the same biz and sub_biz and a different
 * option, then dismiss. The sign button first redirects, with login, using config.redirect_data.
 * Touching outside does not cancel the dialog.
 */
package com.rendalia.nok.ui.me.dialog

import android.os.Bundle
import android.view.View
import app.clipboard2.EventTracker
import com.rendalia.common.data.MeSignBannerConfig
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogSigninRemindBinding
import com.rendalia.nok.util.RedirectJumper
import org.json.JSONObject

class SignInRemindDialog : YbBaseDialogFragment() {

    /**
     * Runs at construction, so full-screen mode is set before getDialogView builds the view.
     */
    init {
        setFullscreen(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(signRemindDialog: MeSignBannerConfig?) = SignInRemindDialog().apply {
            arguments = Bundle().apply {
                putSerializable("signRemindDialog", signRemindDialog)
            }
        }
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogSigninRemindBinding.inflate(layoutInflater)
        binding.ivClose.setDebouncedClickListener {
            val properties = JSONObject()
            properties.put("biz", "签到")
            properties.put("sub_biz", "签到提醒")
            properties.put("option", "关闭")
            EventTracker.trackSensorsEvent("CommonDialogClick", properties)
            dismissAllowingStateLoss()
        }
        // A null config leaves all three texts null and passes null redirect data to
        // redirectWithLogin.
        val config = arguments?.getSerializable("signRemindDialog") as MeSignBannerConfig?
        binding.btSign.text = config?.btn_text
        binding.tvSignTitle.text = config?.title
        binding.tvSignSubTitle.text = config?.sub_title
        binding.btSign.setDebouncedClickListener {
            val properties = JSONObject()
            properties.put("biz", "签到")
            properties.put("sub_biz", "签到提醒")
            properties.put("option", "去签到")
            EventTracker.trackSensorsEvent("CommonDialogClick", properties)
            RedirectJumper.redirectWithLogin(requireContext(), config?.redirect_data)
            dismissAllowingStateLoss()
        }
        return binding.root
    }

}
