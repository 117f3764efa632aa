/*
 * Drives a four-step overlay tutorial on the publish screen. bindGuides inflates the overlay
 * container from the activity, looks up the four step views and three target views, then starts at
 * step one. Each showGuideN measures its target's on-screen bounds and builds a GuideInfo that
 * cuts a rounded highlight and places an illustration below or above it. It then wires Next to the
 * following step and Skip to hideContainer. A step whose view or target is missing falls through
 * to the next step, and the shared expanded flag makes step three click the expand button only
 * once.
 */
package app.guide

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.nok.R
import com.rendalia.nok.ui.editor.YanhuoPublishActivity
import com.rendalia.nok.ui.home.view.GuideInfo
import com.rendalia.nok.ui.home.view.HomeGuideView

/**
 * 发布页新手引导流程管理
 *
 * 流程：
 *   引导1 → 点击「下一步」→ 引导2 → 点击「下一步」→ 引导3 → 点击「下一步」→ 展开配置面板 → 引导4 → 点击「立即试试」→ 关闭引导
 *   跳过：引导1~3 中点击「跳过」直接关闭引导
 */
class GuideOverlayManager {
    /**
     * Root overlay view inflated by the activity; hiding it ends the whole guide, whichever step
     * is showing.
     */
    var container: View? = null
    var guide1: HomeGuideView? = null
    /**
     * Typed as a plain View rather than HomeGuideView because step two wires its own ivSkip and
     * ivNext image views instead of using GuideInfo.
     */
    var guide2: View? = null
    var guide3: HomeGuideView? = null
    var guide4: HomeGuideView? = null
    var editorPanel: View? = null
    var settingsPanel: View? = null
    var expandButton: View? = null
    /**
     * Set when step three clicks the expand button, so a later Next tap goes straight to step four
     * without clicking the button again.
     */
    var expanded = false

    fun bindGuides(activity: FragmentActivity?) {
        // Any other activity type leaves every field null and shows nothing.
        if (activity is YanhuoPublishActivity) {
            container = activity.inflateGuideView()
            guide1 = container?.findViewById(R.id.guide1)
            guide2 = container?.findViewById(R.id.guide2)
            guide3 = container?.findViewById(R.id.guide3)
            guide4 = container?.findViewById(R.id.guide4)
            editorPanel = activity.findViewById(R.id.clEditor)
            settingsPanel = activity.findViewById(R.id.clSettings)
            expandButton = activity.findViewById(R.id.tvExpand)
            showGuide1(activity) // 从第1步开始
        }
    }

    // ─── 引导1：编辑区域 ────────────────────────────────────────────
    fun showGuide1(activity: FragmentActivity) {
        // Any exception silently abandons this step and leaves the overlay as it was.
        try {
            // With no step view or no editor panel, step one is skipped rather than aborted, and
            // step two starts immediately.
            val guide = guide1 ?: return showGuide2(activity)
            val targetView = editorPanel ?: return showGuide2(activity)
            // The highlight covers the panel's screen bounds; for example, a panel at (0, 300)
            // sized 1080×400 gives RectF(0, 300, 1080, 700).
            val loc = locationOnScreen(targetView)
            val l = loc[0].toFloat()
            val t = loc[1].toFloat()
            val r = l + targetView.width
            val b = t + targetView.height
            val highlightRect = RectF(l, t, r, b)

            val highlightRadius = dpToPx(15f)
            val contentWidth = dpToPxInt(332)
            val contentHeight = dpToPxInt(106)
            val contentBottomMargin = dpToPxInt(8)
            val arrowWidth = dpToPxInt(63)
            val arrowHeight = dpToPxInt(32)

            // anchorY puts the content just under the highlight: top plus height plus an 8dp gap,
            // so with t = 300, height 400 and density 3 it is 300 + 400 + 24 = 724.
            val info = GuideInfo(
                highlightRect, highlightRadius,
                R.drawable.img_yanhuo_guide1,
                contentWidth, contentHeight,
                anchorY = (t + targetView.height + contentBottomMargin).toInt(),
                buttonWidth = arrowWidth, buttonHeight = arrowHeight,
                leftIconRes = R.drawable.img_yanhuo_skip,
                rightIconRes = R.drawable.img_yanhuo_next
            )
            // Skip hides the whole overlay, while Next advances to step two.
            guide.setLeftClickListener(hideListener)
            guide.setRightClickListener { v: View? ->
                showGuide2(activity)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            guide.setInfo(info)
        } catch (_: Exception) {
        }
    }

    // ─── 引导2 ──────────────────────────────────────────────────────
    fun showGuide2(activity: FragmentActivity) {
        try {
            val guide = guide2 ?: return showGuide3(activity)
            // Step two only toggles visibility: it shows itself and hides step one, with no
            // highlight measurement.
            guide.visibility = View.VISIBLE
            guide1?.visibility = View.GONE
            guide.findViewById<ImageView>(R.id.ivSkip).setOnClickListener(hideListener)
            guide.findViewById<ImageView>(R.id.ivNext).setOnClickListener { v: View? ->
                showGuide3(activity)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        } catch (_: Exception) {
        }
    }

    // ─── 引导3：设置区域 ────────────────────────────────────────────
    fun showGuide3(activity: FragmentActivity) {
        val guide = guide3
        val targetView = settingsPanel
        // If step three or the settings panel is missing, control jumps to step four, which hides
        // the overlay when its own views are missing.
        if (guide != null && targetView != null) {
            guide.visibility = View.VISIBLE
            guide1?.visibility = View.GONE
            guide2?.visibility = View.GONE

            val loc = locationOnScreen(targetView)
            val l = loc[0].toFloat()
            val t = loc[1].toFloat()
            val r = l + targetView.width
            val b = t + targetView.height
            val highlightRect = RectF(l, t, r, b)

            val highlightRadius = dpToPx(15f)
            val contentWidth = dpToPxInt(332)
            val contentHeight = dpToPxInt(106)
            val contentBottomMargin = dpToPxInt(8)
            val arrowWidth = dpToPxInt(63)
            val arrowHeight = dpToPxInt(32)

            // With Gravity.TOP the content sits above the panel, so anchorY is the panel top minus
            // the content height and the gap; at density 3, t = 1500 gives 1500 - 318 - 24 = 1158.
            val info = GuideInfo(
                highlightRect, highlightRadius,
                R.drawable.img_yanhuo_guide3,
                contentWidth, contentHeight,
                anchorY = (t - contentHeight - contentBottomMargin).toInt(),
                gravity = Gravity.TOP,
                buttonWidth = arrowWidth, buttonHeight = arrowHeight,
                leftIconRes = R.drawable.img_yanhuo_skip,
                rightIconRes = R.drawable.img_yanhuo_next
            )
            guide.setLeftClickListener(hideListener)
            guide.setRightClickListener { v: View? ->
                if (guide4 != null && settingsPanel != null && expandButton != null) {
                    if (!expanded) {
                        // 先展开配置面板，延时后再显示引导4
                        expanded = true
                        expandButton?.performClick()
                        // The 200 ms delay lets the panel expand before step four measures it, so
                        // the highlight follows the expanded bounds.
                        settingsPanel?.postDelayed(
                            DelayedGuide4Task(this, activity),
                            200
                        )
                    } else {
                        showGuide4(activity)
                    }
                } else {
                    hideContainer()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            guide.setInfo(info)
        } else {
            showGuide4(activity)
        }
    }

    // ─── 引导4：立即试试 ────────────────────────────────────────────
    fun showGuide4(activity: FragmentActivity) {
        try {
            val guide = guide4
            val targetView = settingsPanel
            val expandBtn = expandButton
            // A missing required view ends the guide instead of showing a partial step.
            if (guide == null || targetView == null || expandBtn == null) {
                hideContainer()
                return
            }
            guide.visibility = View.VISIBLE
            guide1?.visibility = View.GONE
            guide2?.visibility = View.GONE
            // All earlier steps are hidden because step four can be reached from step three's
            // Next, from its delayed task, or by fall-through.
            guide3?.visibility = View.GONE

            val loc = locationOnScreen(targetView)
            val l = loc[0].toFloat()
            val t = loc[1].toFloat()
            val r = l + targetView.width
            val b = t + targetView.height
            val highlightRect = RectF(l, t, r, b)

            val highlightRadius = dpToPx(15f)
            val contentWidth = dpToPxInt(332)
            val contentHeight = dpToPxInt(106)
            val contentBottomMargin = dpToPxInt(8)
            // The button is 83dp wide here, versus 63dp in steps one and three.
            val arrowWidth = dpToPxInt(83)
            val arrowHeight = dpToPxInt(32)

            val info = GuideInfo(
                highlightRect, highlightRadius,
                R.drawable.img_yanhuo_guide4,
                contentWidth, contentHeight,
                anchorY = (t - contentHeight - contentBottomMargin).toInt(),
                gravity = Gravity.TOP,
                buttonWidth = arrowWidth, buttonHeight = arrowHeight,
                rightIconRes = R.drawable.img_yanhuo_try
            )
            // 仅「立即试试」关闭引导
            guide.setRightClickListener { v: View? ->
                container?.visibility = View.GONE
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            guide.setInfo(info)
        } catch (_: Exception) {
        }
    }

    /**
     * Ends the guide from any step by hiding the shared container, while the step views keep their
     * own visibility.
     */
    fun hideContainer() {
        try {
            container?.visibility = View.GONE
        } catch (_: Exception) {
        }
    }

    /**
     * Shared Skip handler for steps one to three that hides the overlay first and then tracks the
     * click.
     */
    private val hideListener = View.OnClickListener { v ->
        hideContainer()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Returns a two-element array holding the x and y of the view's top-left corner in screen
     * pixels.
     */
    fun locationOnScreen(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    /** 展开面板后延时执行 showGuide4 */
    private class DelayedGuide4Task(
        private val manager: GuideOverlayManager,
        private val activity: FragmentActivity
    ) : Runnable {
        /**
         * Holds the manager and activity until the posted delay fires, then runs step four.
         */
        override fun run() = manager.showGuide4(activity)
    }
}
