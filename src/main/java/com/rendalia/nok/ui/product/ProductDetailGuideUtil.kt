/*
 * Shows a one-step guide overlay on the product details screen that highlights the view with id
 * ivCutRemind. show inflates the guide through the activity, finds the HomeGuideView and the
 * target view, then builds a GuideInfo from the target's on-screen rectangle grown by padding on
 * every side. When a delay is given, a main-thread coroutine calls dismiss after it. dismiss hides
 * the guide and cancels that pending job, and the guide's right-hand click also leads to it. Every
 * step swallows its exceptions, so a failure leaves the screen without a guide instead of
 * crashing.
 */
package com.rendalia.nok.ui.product

import android.graphics.RectF
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.nok.R
import com.rendalia.nok.ui.home.view.GuideInfo
import com.rendalia.nok.ui.home.view.HomeGuideView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductDetailGuideUtil {

    private var guideView: View? = null

    private var homeGuideView: HomeGuideView? = null

    private var cutRemindView: View? = null

    private var closeJob: Job? = null

    /**
     * Raw pixels, not dp, because it is added to screen coordinates without conversion.
     */
    val padding = 20

    /**
     * Can be called several times or before show, since every reference it touches is nullable.
     */
    fun dismiss() {
        try {
            guideView?.visibility = View.GONE
            closeJob?.let {
                if (it.isActive) it.cancel()
            }
        } catch (e: Exception) {
        }
    }

    private fun getScreenLocation(view: View): IntArray {
        val screenLocation = intArrayOf(0, 0)
        view.getLocationOnScreen(screenLocation)
        return screenLocation
    }

    /**
     *  休眠多久关闭
     * */
    fun show(activity: FragmentActivity?, delay: Long = 0) {
        try {
            // Any other activity type, or null, is ignored and no guide appears.
            if (activity is ProductDetailsActivity) {
                guideView = activity.inflateGuideView()
                homeGuideView = guideView?.findViewById(R.id.guide1)
                cutRemindView = activity.findViewById(R.id.ivCutRemind)
                showGuideInfo()
                // A delay of 0 means the guide stays until it is clicked away.
                if (delay != 0L) closeJob = CoroutineScope(Dispatchers.Main).launch {
                    try {
                        delay(delay)
                        dismiss()
                    } catch (e: Throwable) {
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun showGuideInfo() = try {
        // If either view is not found, the guide is hidden at once instead of being drawn with no
        // target.
        if (homeGuideView == null || cutRemindView == null) {
            dismiss()
        } else {
            val screenLocation = getScreenLocation(cutRemindView!!)
            // For example, with padding 20 and a target at (100, 500) of size 60×40, the rectangle
            // is left 80, top 480, right 180, bottom 560.
            val rectF = RectF(
                (screenLocation[0] - padding).toFloat(),
                (screenLocation[1] - padding).toFloat(),
                (screenLocation[0] - padding + cutRemindView!!.width + padding * 2).toFloat(),
                (screenLocation[1] - padding + cutRemindView!!.height + padding * 2).toFloat(),
            )
            val info = GuideInfo(
                rectF,
                18f.dpToPx(),
                R.drawable.icon_product_detail_guide1,
                176.dpToPxInt(),
                78.dpToPxInt(),
                9,
                (rectF.top + cutRemindView!!.height + padding * 2 + 5.dpToPxInt()).toInt(),
                46.dpToPxInt(),
                rightMargin = 80.dpToPxInt(),
                rightIconRes = R.drawable.icon_home_guide_final
            )
            homeGuideView?.rightClickListener = View.OnClickListener {
                dismiss()
            }
            homeGuideView?.setInfo(info)
        }
    } catch (e: Exception) {
    }
}
