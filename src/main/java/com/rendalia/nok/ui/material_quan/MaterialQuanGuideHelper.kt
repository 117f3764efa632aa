/*
 * Walks the user through three highlighted targets on the material quan home page: a publish
 * button, a review button and the join button of one list item. bindActivity must run first,
 * because it caches the guide container, three HomeGuideView layers and the three target views in
 * fields and then starts the chain. Each show step turns its target's screen bounds into a padded
 * RectF, hands it to its layer through a GuideInfo, and wires the next arrow to the following
 * step. A missing layer or target skips straight ahead, skip and the final arrow both hide the
 * container, and every step swallows exceptions.
 */
package com.rendalia.nok.ui.material_quan

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.nok.R
import com.rendalia.nok.ui.home.view.GuideInfo
import com.rendalia.nok.ui.home.view.HomeGuideView

/**
 * 素材权引导层助手
 */
class MaterialQuanGuideHelper {
    /**
     * Set by bindActivity; hiding it is how each path ends the guide.
     */
    private var guideContainer: View? = null
    /**
     * One layer per step, looked up inside guideContainer; a null layer makes its step be skipped.
     */
    private var guideView1: HomeGuideView? = null
    private var guideView2: HomeGuideView? = null
    private var guideView3: HomeGuideView? = null

    /**
     * Highlight targets; joinButton stays null unless the list had more than one attached child at
     * bind time.
     */
    private var publishButton: View? = null
    private var reviewButton: View? = null
    private var joinButton: View? = null

    // 高亮区域周边扩大范围
    private val highlightPadding = 35

    /**
     * 隐藏容器
     */
    fun hideContainer() {
        try {
            // A null container makes this a no-op, and any exception is dropped so ending the
            // guide cannot crash the page.
            guideContainer?.isVisible = false
        } catch (e: Exception) {
        }
    }

    /**
     * 获取View的屏幕位置
     */
    fun getScreenLocation(view: View): IntArray {
        val location = IntArray(2)
        // Fills [x, y] of the view's top-left corner in screen pixels; callers read width and
        // height separately.
        view.getLocationOnScreen(location)
        return location
    }

    /**
     * 关联页面
     */
    fun bindActivity(activity: FragmentActivity?) {
        try {
            // Any other activity type leaves every field null and shows nothing.
            if (activity is MaterialQuanHomePageActivity) {
                // 获取引导View相关引用
                guideContainer = activity.getGuideView()

                guideView1 = guideContainer?.findViewById(R.id.guide1)
                guideView2 = guideContainer?.findViewById(R.id.guide2)
                guideView3 = guideContainer?.findViewById(R.id.guide3)

                // 获取发布、审核按钮引用
                publishButton = activity.findViewById(R.id.ivMaterialPublish)
                reviewButton = activity.findViewById(R.id.ivMaterialReview)

                // 获取RecyclerView中下标为1的子View的加入按钮引用
                val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerContent)
                // Index 1 is the second child currently attached to the RecyclerView, not
                // necessarily adapter position 1; with fewer children no join target is set and
                // the third step ends the guide.
                if (recyclerView.childCount > 1) {
                    val firstItemView = recyclerView.getChildAt(1)
                    joinButton = firstItemView.findViewById(R.id.tvJoinAction)
                }

                // 开始显示第一个引导
                showFirstGuide()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 显示第一个引导 - 发布按钮
     */
    fun showFirstGuide() {
        try {
            val view1 = guideView1
            val btn1 = publishButton

            // A missing layer or button falls through to step two instead of ending the guide.
            if (view1 == null || btn1 == null) {
                // 如果找不到视图，直接显示第二个引导
                showSecondGuide()
                return
            }

            // 获取按钮位置（屏幕位置）
            val location = getScreenLocation(btn1)
            val buttonLeft = location[0].toFloat()
            val buttonTop = location[1].toFloat()
            val buttonWidth = btn1.width.toFloat()
            val buttonHeight = btn1.height.toFloat()

            // Pads the button by 35 px on each side: a 40x40 button at (100, 200) gives (65, 165,
            // 175, 275). Before layout width and height are 0, so the rect is only the padding
            // around the top-left corner.
            val highlightRect = RectF(
                buttonLeft - highlightPadding,
                buttonTop - highlightPadding,
                buttonLeft + buttonWidth + highlightPadding,
                buttonTop + buttonHeight + highlightPadding,
            )

            // anchorY is the padded rect's bottom edge, 275 in the example above; widths, height
            // and margin are converted from dp.
            val guideInfo = GuideInfo(
                targetRect = highlightRect,
                titleIconRes = R.drawable.icon_material_quan_guide31,
                titleWidth = dpToPxInt(157),
                height = dpToPxInt(84),
                titleRule = RelativeLayout.ALIGN_PARENT_RIGHT,
                anchorY = highlightRect.bottom.toInt(),
                titleRightMargin = dpToPxInt(10),
                gravity = Gravity.BOTTOM,
                isLeftSpecial = true,
                leftIconRes = R.drawable.icon_home_guide_skip,
                rightIconRes = R.drawable.icon_home_guide_next,
            )

            // 设置点击监听
            view1.setRightClickListener {
                showSecondGuide()
            }
            // The left icon is the skip action and ends the whole guide rather than advancing.
            view1.setLeftClickListener(leftClickListener)

            view1.setInfo(guideInfo)
        } catch (e: Exception) {
        }
    }

    /**
     * 显示第二个引导 - ivMaterialReview 按钮
     */
    fun showSecondGuide() {
        try {
            val view1 = guideView1
            val view2 = guideView2
            val btn2 = reviewButton

            if (view2 == null || btn2 == null) {
                // 如果找不到视图，直接显示第三个引导
                showThirdGuide()
                return
            }

            // 显示第二个引导
            view2.isVisible = true

            // 隐藏第一个引导
            view1?.isVisible = false

            // 获取按钮位置（屏幕位置）
            val location = getScreenLocation(btn2)
            val buttonLeft = location[0].toFloat()
            val buttonTop = location[1].toFloat()
            val buttonWidth = btn2.width.toFloat()
            val buttonHeight = btn2.height.toFloat()

            // Uses a literal 25 px margin instead of highlightPadding: a 40x40 button at (300, 80)
            // gives (275, 55, 365, 145).
            val highlightRect = RectF(
                buttonLeft - 25,
                buttonTop - 25,
                buttonLeft + buttonWidth + 25,
                buttonTop + buttonHeight + 25,
            )

            // 创建引导信息
            val guideInfo = GuideInfo(
                targetRect = highlightRect,
                titleIconRes = R.drawable.icon_material_quan_guide32,
                titleWidth = dpToPxInt(203),
                height = dpToPxInt(99),
                titleRule = RelativeLayout.ALIGN_PARENT_RIGHT,
                anchorY = highlightRect.bottom.toInt(),
                titleRightMargin = dpToPxInt(30),
                gravity = Gravity.BOTTOM,
                isLeftSpecial = true,
                leftIconRes = R.drawable.icon_home_guide_skip,
                rightIconRes = R.drawable.icon_home_guide_next,
            )

            // 设置点击监听
            view2.setRightClickListener {
                showThirdGuide()
            }
            view2.setLeftClickListener(leftClickListener)

            view2.setInfo(guideInfo)
        } catch (e: Exception) {
        }
    }

    /**
     * 显示第三个引导 - 加入按钮
     */
    fun showThirdGuide() {
        try {
            val view1 = guideView1
            val view2 = guideView2
            val view3 = guideView3
            val btn3 = joinButton

            // With no layer or join target the guide ends here, and any earlier layer disappears
            // with the container.
            if (view3 == null || btn3 == null) {
                // 如果找不到视图，直接结束引导
                hideContainer()
                return
            }

            // 显示第三个引导
            view3.isVisible = true

            // 隐藏第一、第二个引导
            view1?.isVisible = false
            view2?.isVisible = false

            // 获取按钮位置（屏幕位置）
            val location = getScreenLocation(btn3)
            val buttonLeft = location[0].toFloat()
            val buttonTop = location[1].toFloat()
            val buttonWidth = btn3.width.toFloat()
            val buttonHeight = btn3.height.toFloat()

            val highlightRect = RectF(
                buttonLeft - 25,
                buttonTop - 25,
                buttonLeft + buttonWidth + 25,
                buttonTop + buttonHeight + 25,
            )

            // 创建引导信息
            val guideInfo = GuideInfo(
                targetRect = highlightRect,
                titleIconRes = R.drawable.icon_material_quan_guide33,
                titleWidth = dpToPxInt(262),
                height = dpToPxInt(133),
                titleRule = RelativeLayout.ALIGN_PARENT_RIGHT,
                anchorY = highlightRect.bottom.toInt(),
                titleRightMargin = dpToPxInt(2),
                gravity = Gravity.BOTTOM,
                isLeftSpecial = true,
                rightIconRes = R.drawable.icon_home_guide_final,
            )

            // 设置点击监听器 - 点击后结束引导
            view3.setRightClickListener {
                // The last arrow ends the guide; this layer gets no left listener and no
                // leftIconRes.
                hideContainer()
            }

            view3.setInfo(guideInfo)
        } catch (e: Exception) {
        }
    }

    /**
     * Shared by steps one and two; as a property it is created with the helper, before any show
     * step can run.
     */
    private val leftClickListener = View.OnClickListener {
        hideContainer()
    }
}
