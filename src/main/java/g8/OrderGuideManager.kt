/*
 * Runs a chained, step-by-step highlight guide over an activity. A bind method gets a container
 * view from one of two activity types and makes it visible. It finds six HomeGuideView steps
 * inside the container and the icons they point at, then starts a step. Each showGuide step
 * measures its icon on screen, pads it into a rounded rectangle and passes a GuideInfo to its
 * view. The right click goes to the next step and the left click hides everything. A step whose
 * view or icon is null calls the next one directly, so a bind method must run first to fill the
 * fields the steps read.
 */
package g8

import android.graphics.RectF
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.nok.R
import com.rendalia.nok.ui.home.view.GuideInfo
import com.rendalia.nok.ui.home.view.HomeGuideView
import com.rendalia.nok.ui.me.activity.JingxizhiActivity
import com.rendalia.nok.ui.me.activity.OrderNewActivity

/**
 * One instance keeps only the most recent binding: calling a bind method again replaces the
 * container and all six step views, but an icon field is replaced only if that bind method looks
 * it up.
 */
class OrderGuideManager {

    /**
     * Shown when a bind method runs and hidden by hideContainer; hiding it hides every step at
     * once, whatever their own visibility.
     */
    private var container: View? = null
    /**
     * Step views are found by id inside container, not in the activity; a missing id leaves the
     * field null and its step is skipped.
     */
    private var guideView1: HomeGuideView? = null
    private var guideView2: HomeGuideView? = null
    private var guideView3: HomeGuideView? = null
    private var guideView4: HomeGuideView? = null
    private var guideView5: HomeGuideView? = null
    private var guideView6: HomeGuideView? = null

    /**
     * Targets are looked up in the activity: helpIcon for step 1, filterIcon for steps 2 and 3,
     * rankIcon for step 4, hideIcon for steps 5 and 6.
     */
    private var helpIcon: View? = null
    private var filterIcon: View? = null
    private var rankIcon: View? = null
    private var hideIcon: View? = null

    // Margin of the highlighted area around the target icon
    private val padding = 14.dpToPxInt()

    /**
     * Sets hideIcon only, leaving the other icon fields as an earlier bind left them, and shows
     * step 6 alone with no chain after it.
     */
    fun bindAndShowGuide6(activity: FragmentActivity?) {
        try {
            if (activity is OrderNewActivity || activity is JingxizhiActivity) {
                // OrderNewActivity supplies the layout through inflateGuideView and
                // JingxizhiActivity through getGuideView; both results are treated the same from
                // here on.
                container = when (activity) {
                    is OrderNewActivity -> {
                        activity.inflateGuideView()
                    }
                    is JingxizhiActivity -> {
                        activity.getGuideView()
                    }
                    else -> {
                        null
                    }
                }

                // If no container comes back, every findViewById below yields null, showGuide6
                // falls to hideContainer, and that does nothing on a null container.
                container?.visibility = VISIBLE;

                guideView1 = container?.findViewById<HomeGuideView?>(R.id.guide1)
                guideView2 = container?.findViewById<HomeGuideView?>(R.id.guide2)
                guideView3 = container?.findViewById<HomeGuideView?>(R.id.guide3)
                guideView4 = container?.findViewById<HomeGuideView?>(R.id.guide4)
                guideView5 = container?.findViewById<HomeGuideView?>(R.id.guide5)
                guideView6 = container?.findViewById<HomeGuideView?>(R.id.guide6)

                hideIcon = activity.findViewById<View>(R.id.ivHide)
                showGuide6()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * isShowGuide5 picks the entry point: false runs the full chain from step 1, true shows only
     * step 5, which is the last step and closes the guide on its right click.
     */
    fun bindAndShow(activity: FragmentActivity?, isShowGuide5: Boolean) {
        try {
            if (activity is OrderNewActivity || activity is JingxizhiActivity) {
                container = when (activity) {
                    is OrderNewActivity -> {
                        activity.inflateGuideView()
                    }
                    is JingxizhiActivity -> {
                        activity.getGuideView()
                    }
                    else -> {
                        null
                    }
                }

                container?.visibility = VISIBLE;

                guideView1 = container?.findViewById<HomeGuideView?>(R.id.guide1)
                guideView2 = container?.findViewById<HomeGuideView?>(R.id.guide2)
                guideView3 = container?.findViewById<HomeGuideView?>(R.id.guide3)
                guideView4 = container?.findViewById<HomeGuideView?>(R.id.guide4)
                guideView5 = container?.findViewById<HomeGuideView?>(R.id.guide5)
                guideView6 = container?.findViewById<HomeGuideView?>(R.id.guide6)

                // These lookups may return null when the activity's layout has no such id; the
                // steps treat a null icon as a reason to skip.
                helpIcon = activity.findViewById<View?>(R.id.ivWenti)
                filterIcon = activity.findViewById<View?>(R.id.ivFilter)
                rankIcon = activity.findViewById<View?>(R.id.ivRank)
                hideIcon = activity.findViewById<View?>(R.id.ivHide)

                if (!isShowGuide5) {
                    showGuide1()
                } else {
                    showGuide5()
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Shared by steps 1 to 4 so that their left click dismisses the whole guide rather than
     * advancing; steps 5 and 6 set no left listener.
     */
    private val leftClickListener = View.OnClickListener {
        hideContainer()
    }

    /**
     * Unlike the later steps, it changes no visibility, so guideView1 appears only if the layout
     * already shows it.
     */
    fun showGuide1() {
        try {
            val targetView = guideView1
            val icon = helpIcon

            if (targetView != null && icon != null) {
                // Worked example: an icon at screen (900, 120), 72 by 72 px, with padding 42 px
                // (14 dp at density 3) gives left 858, top 78, right 72 + 858 + 84 = 1014 and
                // bottom 72 + 78 + 84 = 234, a box 42 px larger than the icon on every side.
                val loc = locationOf(icon)
                val left = loc[0].toFloat() - padding
                val top = loc[1].toFloat() - padding
                // The rectangle is in screen coordinates from getLocationOnScreen. An icon with
                // width and height 0 still yields a square 2 * padding wide.
                val iconRectF = RectF(
                    left,
                    top,
                    icon.width + left + padding * 2,
                    icon.height + top + padding * 2,
                )
                // anchorY equals the rectangle's bottom edge, 234 in the example above, and
                // titleRule aligns to the parent's right for every step; only the drawables and
                // the sizes passed in differ between steps.
                val info = GuideInfo(
                    targetRect = iconRectF,
                    cornerRadius = 18f.dpToPx(),
                    titleRule = RelativeLayout.ALIGN_PARENT_RIGHT,
                    anchorY = (top + icon.height + padding * 2).toInt(),
                    titleIconRes = R.drawable.icon_order_guide1,
                    titleWidth = 195.dpToPxInt(),
                    height = 87.dpToPxInt(),
                    bitmapRes = R.drawable.icon_order_guide_target1,
                    gap = 7.dpToPxInt()
                )
                targetView.setLeftClickListener(leftClickListener)
                targetView.setRightClickListener {
                    showGuide2()
                }
                targetView.setInfo(info)
            } else {
                // Skipping here passes straight to step 2, so a screen without a help icon starts
                // the guide at the filter icon.
                showGuide2()
            }
        } catch (_: Exception) {
        }
    }

    fun showGuide2() {
        try {
            val targetView = guideView2
            val icon = filterIcon

            if (targetView != null && icon != null) {
                // Each later step shows itself and hides every earlier step view, so at most one
                // step is visible when the chain runs forward.
                targetView.visibility = VISIBLE
                guideView1?.visibility = GONE
                val loc = locationOf(icon)
                val left = loc[0].toFloat() - padding
                val top = loc[1].toFloat() - padding
                val iconRectF = RectF(
                    left,
                    top,
                    icon.width + left + padding * 2,
                    icon.height + top + padding * 2,
                )
                val info = GuideInfo(
                    targetRect = iconRectF,
                    cornerRadius = 18f.dpToPx(),
                    titleRule = RelativeLayout.ALIGN_PARENT_RIGHT,
                    anchorY = (top + icon.height + padding * 2).toInt(),
                    titleIconRes = R.drawable.icon_order_guide2,
                    titleWidth = 195.dpToPxInt(),
                    height = 94.dpToPxInt(),
                    bitmapRes = R.drawable.icon_order_guide_target2,
                    gap = 35.dpToPxInt()
                )
                targetView.setLeftClickListener(leftClickListener)
                targetView.setRightClickListener {
                    showGuide3()
                }
                targetView.setInfo(info)
            } else {
                showGuide3()
            }
        } catch (e: Exception) {
        }
    }

    fun showGuide3() {
        try {
            val targetView = guideView3
            // Step 3 highlights the same filterIcon as step 2, so its rectangle matches step 2's;
            // it differs in content, a larger title area and a rightMargin of 0.
            val icon = filterIcon

            if (targetView != null && icon != null) {
                targetView.visibility = VISIBLE
                guideView1?.visibility = GONE
                guideView2?.visibility = GONE
                val loc = locationOf(icon)
                val left = loc[0].toFloat() - padding
                val top = loc[1].toFloat() - padding
                val iconRectF = RectF(
                    left,
                    top,
                    icon.width + left + padding * 2,
                    icon.height + top + padding * 2,
                )
                val info = GuideInfo(
                    targetRect = iconRectF,
                    cornerRadius = 18f.dpToPx(),
                    titleRule = RelativeLayout.ALIGN_PARENT_RIGHT,
                    anchorY = (top + icon.height + padding * 2).toInt(),
                    titleIconRes = R.drawable.icon_order_guide4,
                    titleWidth = 280.dpToPxInt(),
                    height = 301.dpToPxInt(),
                    bitmapRes = R.drawable.icon_order_guide_target3,
                    gap = 35.dpToPxInt(),
                    rightMargin = 0
                )
                targetView.setLeftClickListener(leftClickListener)
                targetView.setRightClickListener {
                    showGuide4()
                }
                targetView.setInfo(info)
            } else {
                showGuide4()
            }
        } catch (e: Exception) {
        }
    }

    fun showGuide4() {
        try {
            val targetView = guideView4
            // Step 4 targets rankIcon and hands off to step 5, either on a right click or at once
            // when this view or icon is null.
            val icon = rankIcon

            if (targetView != null && icon != null) {
                targetView.visibility = VISIBLE
                guideView1?.visibility = GONE
                guideView2?.visibility = GONE
                guideView3?.visibility = GONE
                val loc = locationOf(icon)
                val left = loc[0].toFloat() - padding
                val top = loc[1].toFloat() - padding
                val iconRectF = RectF(
                    left,
                    top,
                    icon.width + left + padding * 2,
                    icon.height + top + padding * 2,
                )
                val info = GuideInfo(
                    targetRect = iconRectF,
                    cornerRadius = 18f.dpToPx(),
                    titleRule = RelativeLayout.ALIGN_PARENT_RIGHT,
                    anchorY = (top + icon.height + padding * 2).toInt(),
                    titleIconRes = R.drawable.icon_order_guide3,
                    titleWidth = 195.dpToPxInt(),
                    height = 91.dpToPxInt(),
                    bitmapRes = R.drawable.icon_order_guide_target4,
                    gap = 40.dpToPxInt()
                )
                targetView.setLeftClickListener(leftClickListener)
                targetView.setRightClickListener {
                    showGuide5()
                }
                targetView.setInfo(info)
            } else {
                showGuide5()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Last step of the main chain: its right click closes the guide instead of advancing, and it
     * keeps whatever left listener the view already has.
     */
    fun showGuide5() {
        try {
            val targetView = guideView5
            val icon = hideIcon

            if (targetView != null && icon != null) {
                targetView.visibility = VISIBLE
                guideView1?.visibility = GONE
                guideView2?.visibility = GONE
                guideView3?.visibility = GONE
                guideView4?.visibility = GONE
                val loc = locationOf(icon)
                val left = loc[0].toFloat() - padding
                val top = loc[1].toFloat() - padding
                val iconRectF = RectF(
                    left,
                    top,
                    icon.width + left + padding * 2,
                    icon.height + top + padding * 2,
                )
                val info = GuideInfo(
                    targetRect = iconRectF,
                    cornerRadius = 18f.dpToPx(),
                    titleRule = RelativeLayout.ALIGN_PARENT_RIGHT,
                    anchorY = (top + icon.height + padding * 2).toInt(),
                    titleIconRes = R.drawable.icon_order_guide5,
                    titleWidth = 195.dpToPxInt(),
                    height = 86.dpToPxInt(),
                    bitmapRes = R.drawable.icon_order_guide_target5,
                    gap = 2.dpToPxInt(),
                    rightIconRes = R.drawable.icon_home_guide_final
                )
                // guideView5 here is the same reference as targetView, which was already checked
                // for null above.
                guideView5?.setRightClickListener {
                    hideContainer()
                }
                guideView5?.setInfo(info)
            } else {
                // With no step 5 view or hide icon, the chain ends by hiding the container, so a
                // run that skips every step still closes it.
                hideContainer()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shown only by bindAndShowGuide6. It hides steps 1 to 5, so it is the only visible step even
     * if an earlier chain left one of them showing.
     */
    fun showGuide6() {
        try {
            val targetView = guideView6
            val icon = hideIcon

            if (targetView != null && icon != null) {
                targetView.visibility = VISIBLE
                guideView1?.visibility = GONE
                guideView2?.visibility = GONE
                guideView3?.visibility = GONE
                guideView4?.visibility = GONE
                guideView5?.visibility = GONE
                val loc = locationOf(icon)
                val left = loc[0].toFloat() - padding
                val top = loc[1].toFloat() - padding
                val iconRectF = RectF(
                    left,
                    top,
                    icon.width + left + padding * 2,
                    icon.height + top + padding * 2,
                )
                // Same target and sizes as step 5; only the title and target drawables differ.
                val info = GuideInfo(
                    targetRect = iconRectF,
                    cornerRadius = 18f.dpToPx(),
                    titleRule = RelativeLayout.ALIGN_PARENT_RIGHT,
                    anchorY = (top + icon.height + padding * 2).toInt(),
                    titleIconRes = R.drawable.icon_order_guide6,
                    titleWidth = 195.dpToPxInt(),
                    height = 86.dpToPxInt(),
                    bitmapRes = R.drawable.icon_order_guide_target6,
                    gap = 2.dpToPxInt(),
                    rightIconRes = R.drawable.icon_home_guide_final
                )
                targetView.setRightClickListener {
                    hideContainer()
                }
                targetView.setInfo(info)
            } else {
                hideContainer()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Changes only the container. Each step view keeps its own visibility, so a later bind that
     * shows the container again starts from whatever states the steps were left in.
     */
    fun hideContainer() {
        try {
            // Safe to call with no binding, because the null container makes this a no-op.
            container?.visibility = GONE
        } catch (e: Exception) {
        }
    }

    /**
     * Returns a new two-element array holding the view's left and top on screen, index 0 being x
     * and index 1 being y; the caller reads them to build the highlight rectangle.
     */
    fun locationOf(v: View): IntArray {
        val loc = IntArray(2)
        v.getLocationOnScreen(loc)
        return loc
    }
}
