/*
 * Shows a full-screen image ad for one of several modules and limits how often each module's ad
 * can appear, using a next-allowed time stored in MMKV. The static show call checks that time,
 * then loads the ad image through Glide as a bitmap only to learn its pixel size. Once the image
 * arrives, the target builds the dialog, puts the ad, module name and size into its arguments, and
 * hands it to the dialog controller. When the dialog builds its view it reads those arguments
 * back, sizes the image to the bitmap's aspect ratio and loads the image into the view. After the
 * dialog is displayed it records the next allowed time and the id that was shown.
 */
package com.rendalia.nok.ui.home.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.appconfig.UserSession
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mmkv.MMKV
import com.rendalia.common.data.MePopData
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayFacade
import com.rendalia.nok.databinding.LayoutHomeAdBinding
import com.rendalia.nok.util.RedirectJumper
import app.clipboard2.DateUtils2

/**
 * 通用广告弹窗
 */
class CommonAdDialog : YbBaseDialogFragment() {

    /**
     * The module names become prefixes of the keys "<module>_pop_time" and "<module>_pop_id"; the
     * "me" and "local" modules store the ad's id, and any other module stores its cursor_id.
     */
    companion object {
        //现存有三处弹窗类型,me,local,home
        const val MODULE_NAME_ME = "me"
        const val MODULE_NAME_LOCAL = "local"
        const val MODULE_NAME_HOME = "首页广告弹窗"
        fun show(
            context: FragmentActivity,
            popAd: MePopData,
            moduleName: String,
            checkPopTime: Boolean = true
        ) {
            // The stored value is the next allowed show time, so a call at or before that time
            // returns without loading anything; when nothing has been stored yet, the default 0
            // lets the first call through.
            if (checkPopTime) {
                //小于间隔不允许弹出
                if (
                    DateUtils2.getServerTime() -
                    MMKV.defaultMMKV().getLong("${moduleName}_pop_time", 0) <= 0
                ) {
                    return
                }
            }
            // The dialog is built only in onResourceReady, so if the image fails to load, no
            // dialog is shown.
            Glide.with(context)
                .asBitmap()
                .load(popAd.icon_url)
                .into(PopAdBitmapTarget(context, moduleName, popAd))
        }

        private class PopAdBitmapTarget(
            private val activity: FragmentActivity,
            private val moduleName: String,
            private val popAd: MePopData,
        ) : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The image can arrive after the activity has started closing, and in that case
                // nothing is shown.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                val width = resource.width
                val height = resource.height
                val dialog = CommonAdDialog()
                val bundle = Bundle()
                bundle.putSerializable("common_ad_data", popAd)
                bundle.putString("module_name", moduleName)
                bundle.putInt("width", width)
                bundle.putInt("height", height)
                // The arguments hold the values that getDialogView reads. The fields are also set
                // directly so that getDialogName works before the view exists.
                dialog.arguments = bundle
                dialog.popAd = popAd
                dialog.moduleName = moduleName
                dialog.showWithController(activity, "$moduleName ${popAd.id}")
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
    }

    /**
     * Stays -1 until getDialogView copies the bitmap size from the arguments.
     */
    private var width = -1

    private var height = -1

    var popAd: MePopData? = null
    var moduleName: String? = null

    init {
        isFullscreen = true
    }

    /**
     * For example, module "me" with ad id 12 gives "me12", and with no module or ad it falls back
     * to "common_ad".
     */
    override fun getDialogName(): String {
        return "${moduleName ?: "common_ad"}${popAd?.id ?: ""}"
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val bindView = LayoutHomeAdBinding.inflate(layoutInflater)

        bindView.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // A missing width or height falls back to 1, which gives a 1:1 ratio.
        arguments.apply {
            popAd = this?.getSerializable("common_ad_data") as MePopData?
            width = this?.getInt("width", 1) ?: 1
            height = this?.getInt("height", 1) ?: 1
            moduleName = this?.getString("module_name")
        }

        bindView.iv.setDebouncedClickListener {
            popAd?.let { popData ->
                popData.redirect_data?.let {
                    // When login is required and the user is logged out, the controller is cleared
                    // for the activity instead of the dialog being dismissed; the redirect runs in
                    // either case.
                    if (it.need_login == "1" && !UserSession.isLoggedIn()) {
                        DialogDisplayFacade.clearActivity(requireActivity())
                    }else{
                        dismissAllowingStateLoss()
                    }
                    RedirectJumper.redirectWithLogin(requireContext(), it)
                }
            }
        }
        // Any exception in this block, such as a failed layout-params cast, skips both the
        // resizing and the image load.
        popAd?.let {  popData ->
            runCatching {
                val params = bindView.iv.layoutParams as ConstraintLayout.LayoutParams
                // For example, a 600×900 bitmap gives the ratio "600:900", so the image's height
                // follows its constrained width.
                params.dimensionRatio = "$width:$height"
                // An ad with is_fullscreen "1" runs edge to edge; any other value leaves 50dp on
                // each side.
                val defaultMargin = if (popData.is_fullscreen == "1") dpToPxInt(0) else dpToPxInt(50)
                params.marginStart = defaultMargin
                params.marginEnd = defaultMargin
                bindView.iv.requestLayout()
                Glide.with(requireContext())
                    .load(popData.icon_url)
                    .into(bindView.iv)
            }
        }
        return bindView.root
    }

    override fun onDisplay(activity: FragmentActivity?) {
        super.onDisplay(activity)
        popAd?.let {
            // user_pop_ad_cache is in minutes. For example, 30 stores the current server time plus
            // 1,800,000 ms, and a null value stores the current time itself.
            MMKV.defaultMMKV().putLong(
                "${moduleName}_pop_time",
                DateUtils2.getServerTime() + (it.user_pop_ad_cache ?: 0) * 60 * 1000L
            ).apply {
                // Writes the id that was shown under "<module>_pop_id": the ad's id for the me and
                // local modules, and its cursor_id for any other module.
                MMKV.defaultMMKV().putString("${moduleName}_pop_id", if (moduleName == MODULE_NAME_ME || moduleName == MODULE_NAME_LOCAL) {
                    it.id
                } else {
                    it.cursor_id
                }).commit()
            }
        }
    }
}
