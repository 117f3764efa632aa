/*
 * Shows a non-cancelable image popup whose size is computed before the dialog exists. show first
 * has Glide load the image as a Bitmap only to read its width and height. It then fits the image
 * to the screen, passes the data and the pixel size through the arguments, and shows the dialog
 * under a tag. When the view is built, getDialogView applies that size to the image view and loads
 * the same URL into it. A tap on the image redirects and then closes the dialog.
 */
package com.rendalia.nok.ui.me.popup

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rendalia.common.data.MePopData
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.LayoutHomeAdBinding
import com.rendalia.nok.util.RedirectJumper
import app.clipboard2.ScreenUtils
import com.rendalia.common.utils.dpToPxInt

class MeAdDialog : YbBaseDialogFragment() {

    companion object {
        @JvmStatic
        fun showAd(activity: FragmentActivity, meAdBean: MePopData) {
            // Only delegates to show, keeping a second entry point with the same behaviour.
            show(activity, meAdBean)
        }


        @JvmStatic
        fun show(context: FragmentActivity, bannerData: MePopData) {
            context.let {
                Glide.with(it)
                    .asBitmap()
                    .load(bannerData.icon_url)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val imgWidth = resource.width
                            val imgHeight = resource.height

                            var screenWidth = ScreenUtils.getScreenWidth()
                            var screenHeight = ScreenUtils.getScreenHeight()

                            // Fit the image to the screen width minus a margin, capped by the screen height
                            var adWidth: Int = screenWidth - 100.dpToPxInt()
                            // The aspect ratio is kept as a whole percent in integer math, so it
                            // truncates. For a 1000x500 image and a 780px target width, the ratio
                            // is 50 and the height is 50*780/100 = 390.
                            var adHeight: Int = (imgHeight * 100 / imgWidth) * adWidth / 100

                            // For images too tall for the screen minus 200dp, the height is pinned
                            // and the width is recomputed from the inverse ratio. For example,
                            // with a 500x2000 image and a 1740px height limit, the ratio is 25 and
                            // the width becomes 25*1740/100 = 435.
                            if (adHeight > screenHeight - 200.dpToPxInt()) {
                                adHeight = screenHeight - 200.dpToPxInt()
                                adWidth = (imgWidth * 100 / imgHeight) * adHeight / 100
                            }
                            val meAdDialog = MeAdDialog().apply {
                                arguments = Bundle().apply {
                                    putSerializable("meAdBean", bannerData)
                                    putInt("width", adWidth)
                                    putInt("height", adHeight)
                                }
                            }
                            // Uses the popup's mudule_name as the tag when present, and "me_ad"
                            // otherwise.
                            meAdDialog.showWithController(
                                it,
                                bannerData.mudule_name
                                    ?: "me_ad"
                            )
                        }

                        // Nothing needs releasing here, because the bitmap is used only for its
                        // dimensions and is never kept.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val mDataBinding = LayoutHomeAdBinding.inflate(layoutInflater)
        mDataBinding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        (arguments?.getSerializable("meAdBean") as MePopData?)?.let { meAdBean ->
            mDataBinding.apply {
                // Any exception thrown while sizing, loading or wiring the image is swallowed. The
                // close button is set up before this block, so it still works.
                try {
                    val layoutParams = iv.layoutParams
                    // getInt returns a non-null Int (0 if the key is absent), so both blocks run
                    // whenever arguments exist.
                    arguments?.getInt("width")?.let {
                        layoutParams.width = it
                    }
                    arguments?.getInt("height")?.let {
                        layoutParams.height = it
                    }
                    Glide.with(requireContext())
                        .load(meAdBean.icon_url)
                        .into(iv)
                    iv.setDebouncedClickListener {
                        RedirectJumper.redirectWithLogin(requireContext(), meAdBean.redirect_data)
                        // Dismisses after starting the redirect, so the popup does not remain over
                        // the destination.
                        dismissAllowingStateLoss()
                    }
                } catch (_: Exception) {
                }
            }
        }
        return mDataBinding.root
    }
}
