/*
 * Shows a home-screen guide image as a dialog sized to fit the screen, with tap and close actions.
 * showDialog first loads the image as a bitmap only to learn its pixel size, then builds the
 * fragment with the data and the computed width and height in its arguments. getDialogView reads
 * those three argument keys back, sizes the image view and loads the same URL into it. Tapping the
 * image navigates to redirect_data and dismisses. When is_option_show is "1", a second close
 * control also fires a request whose outcome goes to the two singleton consumers.
 */
package com.rendalia.nok.ui.home.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rendalia.common.data.UserGuideDialogData
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.LayoutUserGuideBinding
import com.rendalia.common.http.ApiClient
import api.ApiResult
import io.reactivex.rxjava3.functions.Consumer
import navigation.RedirectNavigator
import com.rendalia.common.utils.setDebouncedClickListener
import app.clipboard2.ScreenUtils
import com.rendalia.common.utils.dpToPxInt

/**
 * Shows a tappable image from UserGuideDialogData, sized by showDialog through the "width" and "height"
 * arguments.
 */
class HomeCommonDialog : YbBaseDialogFragment() {

    override fun getDialogView(): View {
        // Touches outside do not dismiss the dialog; the close icon, the image and the optional
        // close text each call dismissAllowingStateLoss.
        setCanceledOnTouchOutside(false)

        val bi = LayoutUserGuideBinding.inflate(layoutInflater)
        bi.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // With no arguments or no data, the bare layout is returned with only the close icon
        // wired.
        val arguments = arguments ?: return bi.root
        val data = arguments.getSerializable("homeDialogData") as UserGuideDialogData? ?: return bi.root
        try {
            // The pixel size comes from showDialog; Bundle.getInt yields 0 for a missing key.
            bi.iv.layoutParams.apply {
                width = arguments.getInt("width")
                height = arguments.getInt("height")
            }
            Glide.with(requireContext()).load(data.icon_url).into(bi.iv)

            bi.iv.setDebouncedClickListener {
                RedirectNavigator.navigate(requireContext(), data.redirect_data)
                dismissAllowingStateLoss()
            }

            if (data.is_option_show == "1") {
                bi.ivCloseText.visibility = View.VISIBLE

                bi.ivCloseText.setDebouncedClickListener {
                    dismissAllowingStateLoss()
                    // A null request_api becomes an empty string and null params an empty map;
                    // each param value is stringified, so 1 is sent as "1". The dialog is already
                    // dismissed when the request is subscribed.
                    ApiClient.getInstance().rxRequest(data.request_api ?: "", data.params?.mapValues { it.value.toString() } ?: mapOf(),
                        ApiResult::class.java).subscribe(SuccessConsumer,ErrorConsumer)
                }
            } else {
                bi.ivCloseText.visibility = View.GONE
            }
        } catch (e: Exception) {
        }

        return bi.root
    }

    /**
     * This singleton holds no reference to the dialog, so it can outlive the dismissed fragment.
     */
    object SuccessConsumer: Consumer<ApiResult> {
        override fun accept(t: ApiResult) {
            handleResult(t)
        }

        private fun handleResult(result: ApiResult) {

        }
    }

    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            handleError(t)
        }

        private fun handleError(error: Throwable) {

        }
    }

    companion object {
        @JvmStatic
        fun showDialog(context: FragmentActivity, homeDialogData: UserGuideDialogData) {
            try {
                // The bitmap is used only for its dimensions; nothing is displayed here.
                Glide.with(context).asBitmap().load(homeDialogData.icon_url).into(object :CustomTarget<Bitmap>(){
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val w = resource.width
                        val h = resource.height
                        val screenW = ScreenUtils.getScreenWidth() // 屏幕宽度
                        val screenH = ScreenUtils.getScreenHeight() // 屏幕高度

                        // 80dp is left on each side and the height keeps the aspect ratio in
                        // integer math: w=500, h=1000, destW=800 gives 1000*100/500=200, then
                        // 200*800/100=1600.
                        var destW = screenW - dpToPxInt(80 * 2)
                        var destH = h * 100 / w * destW / 100


                        // If the image is too tall, the height is capped at screen height minus
                        // 200dp and the width follows the ratio: a cap of 1400 gives
                        // 500*100/1000=50, then 50*1400/100=700.
                        if (destH > screenH - dpToPxInt(200)) {
                            destH = screenH - dpToPxInt(200)
                            destW = (w * 100 / h) * destH / 100
                        }

                        // These keys must match what getDialogView reads; "homeDialogData" is also
                        // the tag passed to showWithController.
                        HomeCommonDialog().apply {
                            arguments = Bundle().apply {
                                putSerializable("homeDialogData", homeDialogData)
                                putInt("width", destW)
                                putInt("height", destH)
                            }
                        }.showWithController(context, "homeDialogData")

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
            } catch (e: Exception) {
            }
        }
    }

}
