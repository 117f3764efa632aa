/*
 * Shows a dialog that asks the user to authorize a platform account before searching. create puts
 * the clipboard text and a RedirectData into the fragment arguments. getDialogView reads them
 * back, shows the text and picks a platform icon from the "qudao" code in link_val. It then builds
 * a tip sentence with the "qudao_name" value underlined and coloured. The go button follows the
 * same RedirectData and dismisses the dialog. A page-view event carrying the platform name is sent
 * each time the view is built.
 */
package com.rendalia.nok.ui.app.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.rendalia.common.data.RedirectData
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogAisearchUnbindBinding
import app.clipboard2.EventTracker
import navigation.RedirectNavigator
import org.json.JSONObject

class YbAiSearchUnbindDialog: YbBaseDialogFragment() {

    companion object {
        /**
         * Passing the values through arguments lets a recreated fragment read them again. Both
         * parameters default to an empty string and null.
         */
        fun create(clipData: String = "",data: RedirectData? = null): YbAiSearchUnbindDialog {
            val dialog = YbAiSearchUnbindDialog()
            val bundle = Bundle()
            bundle.putString("clipData",clipData)
            bundle.putSerializable("redirectData",data)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getDialogView(): View {
        // Tapping outside the dialog does not close it.
        this.canceledOnTouchOutside = false
        val binding = DialogAisearchUnbindBinding.inflate(requireActivity().layoutInflater)

        binding.ivClose.setDebouncedClickListener {
            this.dismissAllowingStateLoss()
        }

        // When arguments are null, only the close button is wired up. No text, icon, tip, go
        // action or tracking event is set.
        this.arguments?.run {
            val clipData = this.getString("clipData")
            val redirectData = this.getSerializable("redirectData") as RedirectData?
            binding.content.text = clipData ?: ""

            // A code other than 1, 2, 3, 9 or 88 leaves the icon view as the layout defines it.
            val qudao = redirectData?.link_val.getStringValue("qudao")
            when(qudao) {
                "1" -> {
                    binding.qudaoIcon.setImageResource(R.mipmap.ic_tb_icon)
                }
                "2" -> {
                    binding.qudaoIcon.setImageResource(R.mipmap.ic_jd_icon)
                }
                "9" -> {
                    binding.qudaoIcon.setImageResource(R.mipmap.ic_vip_icon)
                }
                "3" -> {
                    binding.qudaoIcon.setImageResource(R.mipmap.ic_pdd_icon)
                }
                "88" -> {
                    binding.qudaoIcon.setImageResource(R.mipmap.ic_dy_icon)
                }
            }

            val qudaoName = redirectData?.link_val.getStringValue("qudao_name")
            // The name replaces the * placeholder. For example, the name "AB" puts the
            // placeholder's index 4 in start and 6 in end, so the span covers exactly the name. An
            // empty name gives start 0 and end 0, which is an empty span.
            val tipsText = "请先授权*后再搜索下单或分享可享权益哦".replace("*",qudaoName)
            val start = tipsText.indexOf(qudaoName)
            val end = start + qudaoName.length
            val spannableString = SpannableString(tipsText)
            spannableString.setSpan(
                UnderlineSpan(),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )  // 添加下划线
            spannableString.setSpan(
                ForegroundColorSpan("#7449FF".parseColorOrDefault()),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )  // 设置颜色
            binding.tips.text = spannableString

            binding.btnGo.setDebouncedClickListener {
                // The same RedirectData that supplied the platform code and name decides where the
                // go button navigates.
                RedirectNavigator.navigate(context, redirectData)
                dismissAllowingStateLoss()
            }

            // Sends the page-view event with the platform name, even when that name is empty.
            val jsonObject = JSONObject()
            jsonObject.put("biz", "账号未授权弹窗")
            jsonObject.put("commodity_platform_source", qudaoName)
            EventTracker.trackSensorsEvent("CommonPageView", jsonObject)
        }

        return binding.root
    }

    /**
     * Always returns true, which turns on the base dialog class's transform behaviour.
     */
    override fun isTransformDialog(): Boolean {
        return true
    }
}
