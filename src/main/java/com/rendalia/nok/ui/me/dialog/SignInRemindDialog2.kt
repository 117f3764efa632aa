/*
 * Shows a full-screen check-in reminder whose title, subtitle and button text come from a
 * MeSignBannerConfig that newInstance passes in through the fragment arguments. Each of the three
 * buttons reports a CommonDialogClick event with the same biz and sub_biz and its own option
 * value, then closes the dialog. The not-again button also tells the server to stop this popup,
 * and the sign button follows the config's redirect.
 */
package com.rendalia.nok.ui.me.dialog

import android.os.Bundle
import android.view.View
import app.clipboard2.EventTracker
import com.rendalia.common.data.MeSignBannerConfig
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogSigninRemind2Binding
import com.rendalia.nok.util.RedirectJumper
import api.ApiResult
import org.json.JSONObject

//签到提醒弹框
class SignInRemindDialog2 : YbBaseDialogFragment() {

    init {
        setFullscreen(true)
    }


    override fun getDialogView(): View {
        // Taps outside the dialog do not close it; each button closes it with
        // dismissAllowingStateLoss, which does not throw if the host's state is already saved.
        setCanceledOnTouchOutside(false)
        val binding = DialogSigninRemind2Binding.inflate(layoutInflater)
        binding.ivClose.setDebouncedClickListener {
            EventTracker.trackSensorsEvent("CommonDialogClick", JSONObject().apply {
                put("biz", "签到")
                put("sub_biz", "签到提醒")
                put("option", "关闭")
            })
            dismissAllowingStateLoss()
        }
        binding.tvSignNotAgain.setDebouncedClickListener {
            EventTracker.trackSensorsEvent("CommonDialogClick", JSONObject().apply {
                put("biz", "签到")
                put("sub_biz", "签到提醒")
                put("option", "不再提醒")
            })
            dismissAllowingStateLoss()

            // Sent after dismissing, with is_popup set to "0"; the bare subscribe() starts the
            // request, but nothing here reads its ApiResult, so the dialog closes whatever the
            // reply is.
            ApiClient.getInstance().rxRequest("/api/checkin/setPopup",
                mapOf("is_popup" to "0"),
                ApiResult::class.java).subscribe()
        }

        // This is null when newInstance got null or the arguments are missing; the safe calls then
        // set each text to null, leaving the views empty, and pass a null redirect_data on.
        val data = arguments?.getSerializable("signRemindDialog") as MeSignBannerConfig?
        binding.btSign.text = data?.btn_text
        binding.tvSignTitle.text = data?.title
        binding.tvSignSubTitle.text = data?.sub_title
        binding.btSign.setDebouncedClickListener {
            EventTracker.trackSensorsEvent("CommonDialogClick", JSONObject().apply {
                put("biz", "签到")
                put("sub_biz", "签到提醒")
                put("option", "去签到")
            })
            // Runs before dismissing so that requireContext is called while the fragment is still
            // attached, since it throws otherwise.
            RedirectJumper.redirectWithLogin(requireContext(), data?.redirect_data)
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(meSignBannerConfig: MeSignBannerConfig?) = SignInRemindDialog2().apply {

            val bundle = Bundle()
            // Stored in the arguments rather than a field so the config comes back with the
            // fragment if the system recreates it; getDialogView reads it under the same key.
            bundle.putSerializable("signRemindDialog", meSignBannerConfig)
            arguments = bundle
        }
    }
}
