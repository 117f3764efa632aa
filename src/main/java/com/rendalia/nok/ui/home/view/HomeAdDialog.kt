/*
 * Shows one home-screen ad from a HomeAdBean, moving one step through child_rows per call. showAd
 * reads the stored "version--index" pair and picks the next child when ads_version matches, or the
 * first child when it does not. It then loads the image through AdImageTarget, which saves the new
 * pair and opens this dialog. The dialog view reads the sub-bean and size from its arguments and
 * loads the image. A click on the image tracks the event, navigates to redirect_data and
 * dismisses.
 */
package com.rendalia.nok.ui.home.view

import android.view.View
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.rendalia.common.data.HomeAdBean
import com.rendalia.common.data.HomeAdSubBean
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayManager
import com.rendalia.nok.databinding.LayoutHomeAdBinding

import app.clipboard2.EventTracker

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator

class HomeAdDialog : YbBaseDialogFragment() {

    override fun getDialogView(): View {
        //点击外部区域不关闭
        setCanceledOnTouchOutside(false)
        val binding = LayoutHomeAdBinding.inflate(layoutInflater)
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        // Without these arguments, the image view is left unsized and unloaded, and only the close
        // button acts.
        arguments?.let { args ->
            args.getSerializable("homeAdSubBean")?.let {
                val homeAd = it as HomeAdSubBean
                try {
                    val layoutParams = binding.iv.layoutParams
                    layoutParams.width = args.getInt("width")
                    layoutParams.height = args.getInt("height")

                    Glide.with(requireContext()).load(homeAd.icon_url).into(binding.iv)
                    binding.iv.setDebouncedClickListener {
                        var jsonObject = JSONObject()
                        jsonObject.put("biz", "首页广告弹窗")
                        jsonObject.put("item_id", homeAd.id)
                        jsonObject.put("name", homeAd.name)
                        EventTracker.trackSensorsEvent("AdClick", jsonObject)

                        RedirectNavigator.navigate(requireContext(), homeAd.redirect_data)
                        EventTracker.trackClick("首页", "首页广告弹窗", homeAd.redirect_data.link_title)
                        dismissAllowingStateLoss()
                    }
                } catch (e: Exception) {
                }
            }
        }
        return binding.root
    }

    override fun getPriority(): DialogDisplayManager.Priority {
        return DialogDisplayManager.Priority.HIGH
    }

    companion object {
        @JvmStatic
        fun showAd(activity: FragmentActivity, bean: HomeAdBean) {
            val homeAdSubBean = Ref.ObjectRef<HomeAdSubBean>()
            val versionRef = Ref.IntRef()

            try {
                // Stored as "<ads_version>--<index of the last shown ad>"
                val versionPair = MMKV.defaultMMKV().getString("ad_version", "0--0")?.split("--")
                if (versionPair?.getOrNull(0) == bean.ads_version) {
                    // Example: a stored "7--1" with ads_version "7" gives index 2. If child_rows
                    // has no index 2, showAd returns, and no ad shows until ads_version changes.
                    versionRef.element = (versionPair!!.getOrNull(1)?.toInt() ?: 0) + 1
                    bean.child_rows?.getOrNull(versionRef.element)?.let {
                        homeAdSubBean.element = it
                    } ?: return
                } else {
                    // A differing stored version restarts at the first child.
                    versionRef.element = 0
                    bean.child_rows?.getOrNull(0)?.let {
                        homeAdSubBean.element = it
                    } ?: return
                }
            } catch (e: Exception) {
            }

            // The pair is saved only when the bitmap loads. A failed load therefore leaves the
            // same ad to be picked on the next call.
            Glide.with(activity).asBitmap()
                .load(homeAdSubBean.element!!.icon_url)
                .into(AdImageTarget(bean, versionRef, activity, homeAdSubBean))

            // Exposure is tracked as soon as the load starts, before the dialog appears.
            EventTracker.trackExposure("首页", "首页广告弹窗", homeAdSubBean.element.redirect_data.link_title)
        }

    }
}
