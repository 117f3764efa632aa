/*
 * Gates an image guide dialog on a cooldown expiry stored in MMKV under the dialog name plus
 * "_pop_time". showGuide checks that expiry, then has Glide decode the image as a bitmap so
 * ImageLoadTarget can size the dialog to the image's aspect ratio within the screen. The computed
 * width and height travel with the data in the fragment arguments, which getDialogView reads back
 * to size the image view and wire its click handlers. onDisplay writes the next expiry when the
 * dialog is displayed.
 */
package com.rendalia.nok.ui.home.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.clipboard2.DateUtils2
import app.clipboard2.EventTracker
import app.clipboard2.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mmkv.MMKV
import com.rendalia.common.data.UserGuideDialogData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.LayoutUserGuideBinding
import com.rendalia.nok.util.RedirectJumper
import api.ApiResult
import org.json.JSONObject

class UserGuideDialog : YbBaseDialogFragment() {
    companion object {
        /**
         * Delegates to showGuide, only making the caller pass a dialog name instead of using the
         * default.
         */
        @JvmStatic
        fun showDialog(
            activity: FragmentActivity,
            data: UserGuideDialogData,
            dialogName: String
        ) {
            showGuide(activity, data, dialogName)
        }

        @JvmStatic
        fun showGuide(
            context: FragmentActivity,
            data: UserGuideDialogData,
            dialogName: String = "user_guide"
        ) {
            // The stored value is an expiry timestamp written by onDisplay, not the last show
            // time; it is 0 when never written, so a first call passes whenever server time is
            // positive.
            val time = MMKV.defaultMMKV().getLong(dialogName + "_pop_time", 0)
            if (DateUtils2.getServerTime() - time <= 0) {
                // 指定时间段内无法重复弹出广告
                return
            }
            // 预先加载图片获取图片宽高
            Glide.with(context)
                .asBitmap().load(data.icon_url).into(
                    ImageLoadTarget(
                        context,
                        dialogName,
                        data
                    )
                )
        }

        /**
         * Uses the decoded bitmap only to read its dimensions, then builds and shows the dialog;
         * the dialog loads the image again into its own view.
         */
        private class ImageLoadTarget(
            val activity: FragmentActivity,
            val dialogName: String,
            private val data: UserGuideDialogData
        ) :
            CustomTarget<Bitmap>() {

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val width = resource.width
                val height = resource.height
                val screenWidth = ScreenUtils.getRealWidth()
                val screenHeight = ScreenUtils.getRealHeight()
                // 图片总占比
                val dialogWidth = screenWidth - 100.dpToPxInt()
                var dialogHeight =
                    ((height * 100 / width) * dialogWidth) / 100
                // Example: a 500x1500 image on a 1080x2400 screen at 3px per dp gives dialogWidth
                // 780 and ratio 300, so height 2340. That exceeds 2400-600=1800, so height becomes
                // 1800 and width (33*1800)/100=594, keeping the ratio approximately.
                if (dialogHeight > (screenHeight - 200.dpToPxInt())) {
                    dialogHeight = screenHeight - 200.dpToPxInt()
                    val rDialogWidth =
                        ((width * 100 / height) * dialogHeight) / 100
                    val dialog = UserGuideDialog()
                    val bundle = Bundle()
                    // Size and data go into the arguments so they survive fragment recreation;
                    // getDialogView overwrites the data field set below with the value read from
                    // here.
                    bundle.putSerializable("user_guide_data", data)
                    bundle.putInt("width", rDialogWidth)
                    bundle.putInt("height", dialogHeight)
                    dialog.arguments = bundle
                    dialog.data = data
                    dialog.dialogName = dialogName
                    dialog.showWithController(activity, dialogName)
                } else {
                    val dialog = UserGuideDialog()
                    val bundle = Bundle()
                    bundle.putSerializable("user_guide_data", data)
                    bundle.putInt("width", dialogWidth)
                    bundle.putInt("height", dialogHeight)
                    dialog.arguments = bundle
                    dialog.data = data
                    dialog.dialogName = dialogName
                    dialog.showWithController(activity, dialogName)
                }
            }

            /**
             * Nothing to release, since the bitmap is not kept after onResourceReady.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
    }

    private var data: UserGuideDialogData? = null
    /**
     * Width and height stay -1 until getDialogView reads the sizes computed in ImageLoadTarget
     * from the arguments.
     */
    private var width: Int = -1
    private var height: Int = -1
    /**
     * Serves as the tracking name, the MMKV key prefix for the cooldown expiry, and the switch for
     * click reporting.
     */
    private var dialogName: String = ""
    override fun getDialogName(): String {
        return dialogName
    }

    override fun getDialogView(): View {
        // Outside taps do not dismiss; the close icon, the image and the optional close text each
        // call dismissAllowingStateLoss.
        setCanceledOnTouchOutside(false)
        val guideBinding: LayoutUserGuideBinding =
            LayoutUserGuideBinding.inflate(layoutInflater)
        guideBinding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        // With no arguments, the values set directly on the instance remain in place.
        arguments?.let {
            data = it.getSerializable("user_guide_data") as UserGuideDialogData?
            width = it.getInt("width")
            height = it.getInt("height")
        }
        // When data is null, nothing below is set up, and only the close icon is wired.
        data?.run {
            guideBinding.iv.layoutParams.width = this@UserGuideDialog.width
            guideBinding.iv.layoutParams.height = this@UserGuideDialog.height
            Glide.with(requireContext()).load(this.icon_url).into(guideBinding.iv)
            guideBinding.iv.setDebouncedClickListener {
                // Only the "compare_guide" dialog reports a click event before redirecting.
                if (dialogName == "compare_guide") {
                    val eventInfo = JSONObject()
                    eventInfo.put("biz", "我的-比价")
                    eventInfo.put("button_name", "新人引导弹窗")
                    EventTracker.trackSensorsEvent("CommonButtonClick", eventInfo)
                }
                RedirectJumper.redirectWithLogin(requireContext(), this.redirect_data)
                dismissAllowingStateLoss()
            }
            // The optional close text appears only when is_option_show is exactly "1"; tapping it
            // dismisses the dialog and fires a request, ignoring the response.
            if (is_option_show == "1") {
                guideBinding.ivCloseText.visibility = View.VISIBLE
                guideBinding.ivCloseText.setDebouncedClickListener {
                    dismissAllowingStateLoss()
                    // A null request_api becomes an empty path and null params become an empty
                    // map, so the request is still sent; each param value is converted to a
                    // string.
                    val api = request_api ?: ""
                    val param =
                        params?.mapValues {
                            it.value.toString()
                        } ?: mapOf()

                    ApiClient.getInstance().rxRequest(api, param, ApiResult::class.java)
                        .subscribe { }
                }

            } else {
                guideBinding.ivCloseText.visibility = View.GONE
            }
        }

        return guideBinding.root
    }

    override fun onDisplay(activity: FragmentActivity?) {
        super.onDisplay(activity)
        // The expiry is server time plus user_pop_ad_cache minutes at 60*1000 ms each, so 30 puts
        // it 1,800,000 ms ahead. A null value gives an expiry of now, so the next showGuide passes
        // once server time moves past it.
        data?.run {
            MMKV.defaultMMKV().putLong(
                dialogName + "_pop_time",
                DateUtils2.getServerTime() + 60 * 1000 * (this.user_pop_ad_cache?.toInt()
                    ?: 0)
            )
        }
    }
}
