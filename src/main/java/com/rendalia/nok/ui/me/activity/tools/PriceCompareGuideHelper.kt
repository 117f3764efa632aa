/*
 * Shows a one-time guide overlay on the compare result screen that highlights the price history
 * block and records a page-view event. showGuideFor takes the overlay container and its inner
 * guide from the activity, plus the target view, and stores them in three fields. positionGuide
 * then reads those fields, builds a GuideInfo with a padded rectangle around the target's
 * on-screen position, and hands it to the guide. A tap on the guide, or a missing guide or target,
 * hides the whole overlay. Every step swallows exceptions, so a failure leaves the overlay
 * unchanged or hidden without reporting anything.
 */
package com.rendalia.nok.ui.me.activity.tools

import android.graphics.RectF
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.ui.home.view.GuideInfo
import com.rendalia.nok.ui.home.view.HomeGuideView
import org.json.JSONObject
import app.clipboard2.EventTracker

class PriceCompareGuideHelper {

    /**
     * These three views are assigned only in showGuideFor and read by positionGuide and hideView,
     * so they stay null until a guide is shown.
     */
    private var guideView: HomeGuideView? = null
    private var priceCompareView: View? = null
    private var priceHistoryView: View? = null
    private val closeListener = View.OnClickListener { view ->
        hideView()
    }
    /**
     * Horizontal padding added on each side of the highlighted rectangle; the vertical edges get
     * none.
     */
    private val guideMargin = 8.dpToPxInt()

    /**
     * Hides the outer overlay container, which also takes the inner guide view with it.
     */
    private fun hideView() {
        try {
            priceCompareView?.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    /**
     * Fills index 0 with the view's x and index 1 with its y, both in screen pixels.
     */
    private fun getScreenLocation(view: View): IntArray {
        val locationOnScreen = IntArray(2)
        view.getLocationOnScreen(locationOnScreen)
        return locationOnScreen
    }

    fun showGuideFor(activity: FragmentActivity?) {
        try {
            // Any other activity type, or null, does nothing and records no event.
            if (activity is CompareResultActivity) {
                priceCompareView = activity.getGuideView()
                guideView = priceCompareView?.findViewById(R.id.guide1)
                priceHistoryView = activity.findViewById(R.id.ctlPriceHistory)
                // Must run after the three fields are set, because it reads them instead of taking
                // arguments.
                positionGuide()
                JSONObject().apply {
                    put("biz", "比价结果页新人教育")
                    EventTracker.trackSensorsEvent("CommonPageView", this)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun positionGuide() {
        try {
            val guide = guideView
            val view = priceHistoryView
            // If either view cannot be found, the overlay is hidden instead of being shown with no
            // target.
            if (guide != null && view != null) {
                val location = getScreenLocation(view)
                // Example: a target at x = 100 that is 300 px wide, with a 20 px margin, gives
                // left 80 and right 300 + 80 + 40 = 420, which is 20 px beyond each edge.
                val left = location[0] - guideMargin
                val top = location[1].toFloat()
                val right = view.width.toFloat() + left + guideMargin * 2
                val bottom = view.height + top
                val targetRect = RectF(
                    left.toFloat(),
                    top,
                    right,
                    bottom
                )
                val titleWidth = 245.dpToPxInt()
                val titleHeight = 141.dpToPxInt()
                val titleRule = RelativeLayout.ALIGN_PARENT_RIGHT
                // Since bottom is top + height, this anchors the guide image 8dp below the
                // target's bottom edge.
                val anchorY = (targetRect.top + view.height + 8.dpToPxInt()).toInt()
                val imageRightMargin = (18).dpToPxInt()
                val imageResId = R.drawable.icon_price_compare_guide1
                val guideInfo = GuideInfo(
                    targetRect = targetRect,
                    titleIconRes = imageResId,
                    titleWidth = titleWidth,
                    height = titleHeight,
                    titleRule = titleRule,
                    anchorY = anchorY,
                    titleRightMargin = imageRightMargin
                )
                // Any tap on the guide dismisses the overlay.
                guide.setDebouncedClickListener {
                    hideView()
                }
                guide.setInfo(guideInfo)
            } else {
                hideView()
            }
        } catch (e: Exception) {
        }
    }
}
