/*
 * Finishes showing a home ad once Glide has loaded its bitmap. It sizes the dialog to fit the
 * screen while keeping the image's aspect ratio. It records the show time and the "version--index"
 * pair in MMKV, then opens HomeAdDialog with the chosen sub-bean and the computed size.
 * HomeAdDialog.showAd fills versionRef and subBeanRef before starting the load that ends here.
 */
package com.rendalia.nok.ui.home.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mmkv.MMKV
import com.rendalia.common.data.HomeAdBean
import com.rendalia.common.data.HomeAdSubBean

import app.clipboard2.ScreenUtils

import kotlin.jvm.internal.Ref
import com.rendalia.common.utils.dpToPxInt

class AdImageTarget(
    private val adBean: HomeAdBean, private val versionRef: Ref.IntRef, private val activity: FragmentActivity, private val subBeanRef: Ref.ObjectRef<HomeAdSubBean>
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        val width = bitmap.width
        val height = bitmap.height
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()

        // Fit the image to the screen width, keeping its aspect ratio
        var dialogWidth = screenWidth - dpToPxInt(100)
        // Integer math keeps the ratio to hundredths. For example, a 1000x1500 image on a 1080px
        // screen with 100dp = 300px gives dialogWidth 780. The ratio is 1500*100/1000 = 150, so
        // the height is 150*780/100 = 1170.
        var dialogHeight = height * 100 / width * dialogWidth / 100

        // Too tall: fit to the screen height instead
        if (dialogHeight > screenHeight - dpToPxInt(200)) {
            dialogHeight = screenHeight - dpToPxInt(200)
            dialogWidth = width * 100 / height * dialogHeight / 100
        }

        MMKV.defaultMMKV().putLong("big_ad_time", System.currentTimeMillis())
        // showAd reads the index after "--" on its next call to pick the following child ad.
        MMKV.defaultMMKV().putString("ad_version", adBean.ads_version + "--" + versionRef.element).commit()

        val dialog = HomeAdDialog()
        val bundle = Bundle()
        bundle.putSerializable("homeAdSubBean", subBeanRef.element)
        bundle.putInt("width", dialogWidth)
        bundle.putInt("height", dialogHeight)
        dialog.arguments = bundle
        dialog.showWithController(activity, "ad")

    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
