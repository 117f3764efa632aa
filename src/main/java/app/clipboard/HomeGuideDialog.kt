/*
 * Runs a four-step home-screen walkthrough as a low-priority dialog controller. onDisplay records
 * that the guide was shown, takes the mask and its guide views from MainActivity, resolves each
 * target view once, then starts step 1. Each step measures its target on screen, builds a
 * GuideInfo around it and sets skip and next listeners, so control moves from step 1 to step 4
 * only through clicks. Steps 2 to 4 check whether the content would run past the screen bottom; if
 * so, they post an OverlayStyle shift event and retry once, otherwise they skip ahead or close.
 * Every exit hides the mask and calls dismiss, which reports the closure through
 * DialogControllerUtils.
 */
package app.clipboard

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.view.dialog.dialogcontroller.DialogControllerUtils
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayManager
import com.rendalia.common.view.dialog.dialogcontroller.IDialogController
import com.rendalia.nok.R
import com.rendalia.nok.ui.home.activity.MainActivity
import com.rendalia.nok.ui.home.view.GuideInfo
import com.rendalia.nok.ui.home.view.HomeGuideView
import app.clipboard2.ScreenUtils
import app.appinfo.AppInfoCache
import org.greenrobot.eventbus.EventBus

class HomeGuideDialog : IDialogController {
    /**
     * Container returned by MainActivity.getGuideView(). Its children are the guide views, and
     * setting it to GONE is how each exit path removes the overlay.
     */
    var maskView: View? = null
    // 5步引导视图
    private var guideView1: HomeGuideView? = null
    private var guideView2: HomeGuideView? = null
    private var guideView3: HomeGuideView? = null
    private var guideView4: HomeGuideView? = null
    private var guideView5: HomeGuideView? = null
    
    /**
     * Targets resolved once in onDisplay. A null target makes steps 2 and 3 skip ahead and makes
     * steps 1 and 4 end the guide.
     */
    private var searchView: View? = null
    /**
     * Set only when btn_discount is missing and the first tab's title contains 0元购. Step 2 then
     * highlights it with a 30px inset on each side.
     */
    private var fallbackAnchor: View? = null
    private var tabAnchor: View? = null
    private var secondAnchor: View? = null
    private var lastAnchor: View? = null

    // 各步是否已因小屏做过一次步进（仅允许回弹一次）
    private var step2Deferred = false
    private var step3Deferred = false
    private var step4Deferred = false

    // 兜底查找出错时已关闭引导
    private var fallbackFailed = false

    // 底部内容预留
    private val bottomReserve: Int = 300
    /**
     * Left button for steps 1 to 3. It hides the mask, posts OverlayStyle(clickable = true) and
     * dismisses. This is the same event sequence that the step 4 finish paths send.
     */
    private val skipClickListener = View.OnClickListener {
        maskView?.visibility = View.GONE
        EventBus.getDefault().post(OverlayStyle(clickable = true))
        dismiss()
    }

    /**
     * LOW is the rank this controller reports to DialogDisplayManager among other dialogs.
     */
    override fun getPriority(): DialogDisplayManager.Priority = DialogDisplayManager.Priority.LOW

    /**
     * The guide is marked as shown before any checks, so an early return or a later failure still
     * counts as displayed.
     */
    override fun onDisplay(activity: FragmentActivity?) {
        AppInfoCache.markHomeGuideShown()
        
        // For any other activity nothing is set up and dismiss is not called.
        if (activity is MainActivity) {
            maskView = activity.getGuideView()
            guideView1 = maskView?.findViewById(R.id.guide1)
            guideView2 = maskView?.findViewById(R.id.guide2)
            guideView3 = maskView?.findViewById(R.id.guide3)
            guideView4 = maskView?.findViewById(R.id.guide4)
            guideView5 = maskView?.findViewById(R.id.guide5)
            
            searchView = activity.findViewById<View>(R.id.llHomeSearch)
            // 优先查找折扣按钮（用于步骤2）
            tabAnchor = activity.findViewById<View>(R.id.btn_discount)
            // 如果找不到折扣按钮，尝试通过tab定位
            if (tabAnchor == null) {
                // Reached only when btn_discount is missing. If the lookup threw, it has already
                // hidden the mask and dismissed, so stop instead of starting step 1.
                fallbackAnchor = findFallbackAnchor(activity)
                if (fallbackFailed) return
            }
            // 查找9.9包邮按钮（用于步骤3）
            secondAnchor = activity.findViewById<View>(R.id.btn_9_9)
            // 查找签到按钮（用于步骤4）
            lastAnchor = activity.findViewById<View>(R.id.btnSignIn)
            // The step 3 and step 4 anchors may still be null; those steps check for it.
            showStep1(activity)
        }
    }

    /**
     * Only hides the mask. Unlike the other exit paths, it does not call dismiss.
     */
    override fun onForceTerminated() {
        maskView?.visibility = View.GONE
    }
    
    /**
     * Goes from ViewPager2's internal RecyclerView to its first child, which must also be a
     * RecyclerView, and returns that child's first tab only when its tv_title contains 0元购. A
     * child of another type, or a non-matching title, returns null quietly. Any exception, such as
     * dereferencing an absent first tab, sets fallbackFailed and closes the guide before returning
     * null.
     */
    private fun findFallbackAnchor(activity: MainActivity): View? {
        // 查找包含"0元购"的tab
        try {
            val viewPager = activity.findViewById<ViewPager2>(R.id.viewPager)
            val recycler = viewPager.getChildAt(0) as? RecyclerView ?: return null
            val innerRecycler = recycler.getChildAt(0) as? RecyclerView ?: return null
            
            // 检查第一个tab是否包含"0元购"
            val tabView = innerRecycler.getChildAt(0)
            val tvTitle = tabView.findViewById<TextView>(R.id.tv_title)
            val hasZeroBuy = tvTitle?.text?.contains("0元购") ?: false
            
            if (hasZeroBuy) {
                return tabView
            }
        } catch (e: Exception) {
            // 如果找不到，直接隐藏遮罩和取消展示
            fallbackFailed = true
            maskView?.visibility = View.GONE
            dismiss()
        }
        
        return null
    }

    /**
     * Returns a new two-element array of screen x and y. Rects built from it therefore share a
     * coordinate space with the real screen height used in the overflow checks.
     */
    private fun locationOnScreen(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    override fun isTransformDialog(): Boolean = DialogControllerUtils.isDefaultTransform(this)

    /**
     * Routes through onDialogClosed so that both entry points report closure the same way.
     */
    override fun dismiss() {
        onDialogClosed()
    }

    override fun onDialogClosed() {
        DialogControllerUtils.notifyDialogClosed(this)
    }

    override fun getDialogName(): String? {
        return "home_guide"
    }
    
    /**
     * Step 1 has no overflow check or retry. Its info is applied as soon as the search view is
     * found.
     */
    private fun showStep1(activity: FragmentActivity) {
        try {
            // 第一步：指向搜索框
            guideView1?.let { guide ->
                if (searchView == null) {
                    maskView?.visibility = View.GONE
                    dismiss()
                    return
                }
                // The rect is the search view's exact on-screen bounds, and anchorY is its bottom
                // edge.
                val loc = locationOnScreen(searchView!!)
                val left = loc[0].toFloat()
                val top = loc[1].toFloat()
                val right = left + searchView!!.width.toFloat()
                val bottom = top + searchView!!.height.toFloat()
                val rect = RectF(left, top, right, bottom)
                val info = GuideInfo(
                    targetRect = rect,
                    cornerRadius = dpToPx(18f),
                    titleIconRes = R.drawable.icon_home_guide1,
                    titleWidth = dpToPxInt(195),
                    height = dpToPxInt(87),
                    anchorY = (top + searchView!!.height).toInt(),
                    leftIconRes = R.drawable.icon_home_guide_new_skip,
                    isLeftSpecial = true,
                    rightText = "下一步",
                    anchorRule = RelativeLayout.CENTER_HORIZONTAL,
                    gravity = Gravity.NO_GRAVITY
                )
                guideView1?.apply {
                    leftClickListener = skipClickListener
                    rightClickListener = View.OnClickListener {
                        // Next always calls step 2, which can itself skip to step 3 if no tab
                        // target exists.
                        showStep2(activity)
                    }
                    setInfo(info)
                }
            } ?: run {
                // The mask has no step 1 view, so the guide ends here.
                maskView?.visibility = View.GONE
                dismiss()
            }
        } catch (e: Exception) {
            maskView?.visibility = View.GONE
            dismiss()
        }
    }
    
    private fun showStep2(activity: FragmentActivity) {
        try {
            // 第二步：指向折扣按钮或"0元购"tab
            val guide2 = guideView2
            // fallbackAnchor is only set when tabAnchor is null, so this skips exactly when
            // neither target was resolved.
            if (guide2 == null || (fallbackAnchor == null && tabAnchor == null)) {
                // 如果找不到tab，跳过这一步
                showStep3(activity)
                return
            }
            
            // 隐藏上一页
            guide2.visibility = View.VISIBLE
            guideView1?.visibility = View.GONE
            
            // 计算目标矩形和标签
            val info = if (tabAnchor != null) {
                // btn_discount path: the rect matches the button bounds, with the title at a fixed
                // 51dp margin.
                val loc = locationOnScreen(tabAnchor!!)
                val left = loc[0].toFloat()
                val top = loc[1].toFloat()
                val right = left + tabAnchor!!.width.toFloat()
                val bottom = top + tabAnchor!!.height.toFloat()
                val rect = RectF(left, top, right, bottom)
                GuideInfo(
                    targetRect = rect,
                    cornerRadius = dpToPx(6f),
                    titleIconRes = R.drawable.icon_home_guide2,
                    titleWidth = dpToPxInt(195),
                    height = dpToPxInt(87),
                    titleRule = RelativeLayout.ALIGN_PARENT_LEFT,
                    anchorY = (top + tabAnchor!!.height).toInt(),
                    titleLeftMargin = dpToPxInt(51),
                    leftIconRes = R.drawable.icon_home_guide_new_skip,
                    isLeftSpecial = true,
                    rightText = "下一步",
                    anchorRule = RelativeLayout.CENTER_HORIZONTAL,
                    gravity = Gravity.NO_GRAVITY
                )
            } else {
                // Fallback tab path. With x 100 and width 300, the rect spans 130 to 370, trimmed
                // by 30px on each side. titleLeftMargin is 130 + 150 - 30 = 250, so the title
                // follows the tab's centre rather than a fixed margin.
                val anchor = fallbackAnchor!!
                val loc = locationOnScreen(anchor)
                val left = loc[0].toFloat() + 30
                val top = loc[1].toFloat()
                val right = left + anchor.width.toFloat() - 60
                val bottom = top + anchor.height.toFloat()
                val rect = RectF(left, top, right, bottom)
                GuideInfo(
                    targetRect = rect,
                    cornerRadius = dpToPx(3f),
                    titleIconRes = R.drawable.icon_home_guide2,
                    titleWidth = dpToPxInt(153),
                    height = dpToPxInt(71),
                    titleRule = RelativeLayout.ALIGN_PARENT_LEFT,
                    anchorY = (top + anchor.height).toInt(),
                    titleLeftMargin = (left + anchor.width / 2 - 30).toInt(),
                    leftIconRes = R.drawable.icon_home_guide_new_skip,
                    isLeftSpecial = true,
                    rightText = "下一步",
                    anchorRule = RelativeLayout.CENTER_HORIZONTAL,
                    gravity = Gravity.NO_GRAVITY
                )
            }

            guide2.leftClickListener = skipClickListener
            guide2.rightClickListener = View.OnClickListener {
                showStep3(activity)
            }

            // 底部检测并按需上移内容（仅一次）
            val targetBottom = info.targetRect.bottom + info.cornerRadius
            // If dpToPxInt(68) is 204, a target bottom of 1900 and a corner radius of 18 give 1900
            // + 18 + 204 + 300 = 2422. On a 2400px screen that overflows by 22, which becomes the
            // shift posted below.
            val contentBottom = targetBottom + dpToPxInt(68) + bottomReserve
            if (contentBottom > screenHeight) {
                if (!step2Deferred) {
                    step2Deferred = true
                    val shift = contentBottom - screenHeight
                    // The retry is posted on the anchor, so the re-run measures again after the
                    // current message finishes. Because the flag is set first, a re-run that still
                    // overflows takes the else branch instead of looping.
                    EventBus.getDefault().post(OverlayStyle(ratio = shift.toFloat()))
                    (tabAnchor ?: fallbackAnchor)?.post { showStep2(activity) }
                } else {
                    // 已尝试位移过一次，不再递归，直接跳过本步
                    showStep3(activity)
                }
            } else {
                // Info is applied only when the content fits. During an overflowing pass, guide2
                // is already visible but keeps its old info until the retry.
                guide2.setInfo(info)
            }
        } catch (e: Exception) {
            maskView?.visibility = View.GONE
            dismiss()
        }
    }

    /**
     * Read once at construction. Every overflow check compares against this fixed value, not the
     * current window size.
     */
    private val screenHeight: Int = ScreenUtils.getRealHeight()
    
    /**
     * Follows step 2's flow for a single target: skip when the anchor is missing, retry once on
     * overflow, then fall through to step 4. Unlike the other steps, it has no exception handler
     * of its own.
     */
    private fun showStep3(activity: FragmentActivity) {
        // 第三步：指向9.9包邮按钮
        val guide3 = guideView3
        if (guide3 == null || secondAnchor == null) {
            // 如果找不到9.9包邮按钮，跳过这一步
            showStep4(activity)
            return
        }
        
        // 隐藏上一页
        guide3.visibility = View.VISIBLE
        guideView1?.visibility = View.GONE
        guideView2?.visibility = View.GONE
        
        // 计算目标矩形和标签
        val loc = locationOnScreen(secondAnchor!!)
        val left = loc[0].toFloat()
        val top = loc[1].toFloat()
        val right = left + secondAnchor!!.width.toFloat()
        val bottom = top + secondAnchor!!.height.toFloat()
        val rect = RectF(left, top, right, bottom)
        val info = GuideInfo(
            targetRect = rect,
            cornerRadius = dpToPx(6f),
            titleIconRes = R.drawable.icon_home_guide3,
            titleWidth = dpToPxInt(195),
            height = dpToPxInt(87),
            titleRule = RelativeLayout.ALIGN_PARENT_LEFT,
            anchorY = (top + secondAnchor!!.height).toInt(),
            titleLeftMargin = dpToPxInt(51),
            leftIconRes = R.drawable.icon_home_guide_new_skip,
            isLeftSpecial = true,
            rightText = "下一步",
            anchorRule = RelativeLayout.CENTER_HORIZONTAL,
            gravity = Gravity.NO_GRAVITY
        )

        guide3.leftClickListener = skipClickListener
        guide3.rightClickListener = View.OnClickListener {
            showStep4(activity)
        }

        val targetBottom = info.targetRect.bottom + info.cornerRadius
        val contentBottom = targetBottom + dpToPxInt(68) + bottomReserve
        if (contentBottom > screenHeight) {
            if (!step3Deferred) {
                step3Deferred = true
                val shift = contentBottom - screenHeight
                EventBus.getDefault().post(OverlayStyle(ratio = shift.toFloat()))
                // The retry is posted on secondAnchor. If it still overflows, control goes
                // straight to step 4 without step 3 ever showing its info.
                secondAnchor?.post { showStep3(activity) }
            } else {
                // 已尝试位移过一次，不再递归，直接跳过本步
                showStep4(activity)
            }
        } else {
            guide3.setInfo(info)
        }
    }
    
    /**
     * There is no later step, so a missing target ends the whole guide instead of skipping.
     */
    private fun showStep4(activity: FragmentActivity) {
        try {
            // 第四步：指向签到按钮
            val guide4 = guideView4
            if (guide4 == null || lastAnchor == null) {
                maskView?.visibility = View.GONE
                dismiss()
                return
            }
            
            // 隐藏上一页
            guide4.visibility = View.VISIBLE
            guideView1?.visibility = View.GONE
            guideView2?.visibility = View.GONE
            guideView3?.visibility = View.GONE
            
            // 计算目标矩形和标签
            val loc = locationOnScreen(lastAnchor!!)
            // The highlight extends below the sign-in button by anchorHeight. For example, llHome
            // 600 and header 150 with 6dp + 8dp equal to 42 give min(600, 192) = 192 extra pixels.
            // A missing llHome counts as 0, which removes the extension.
            val anchorHeightTop =activity.findViewById<View>(R.id.llHome)?.height?:0
            val headerHeight = activity.findViewById<View>(R.id.llHomeHeader)?.height?:0
            val anchorHeight = minOf(anchorHeightTop,(headerHeight+dpToPxInt(6)+dpToPxInt(8)))
            val left = loc[0].toFloat()
            val top = loc[1].toFloat()
            val right = left + lastAnchor!!.width.toFloat()
            val bottom = top + lastAnchor!!.height.toFloat()+anchorHeight
            val rect = RectF(left, top, right, bottom)
            val info = GuideInfo(
                targetRect = rect,
                cornerRadius = dpToPx(6f),
                titleIconRes = R.drawable.icon_home_guide4,
                titleWidth = dpToPxInt(180),
                height = dpToPxInt(81),
                titleRule = RelativeLayout.ALIGN_PARENT_LEFT,
                anchorY = (top + lastAnchor!!.height+anchorHeight).toInt(),
                titleLeftMargin = dpToPxInt(41),
                rightIconRes = R.drawable.icon_home_guide_final,  // 最后一页的结束按钮
                rightText = "完成",
                anchorRule = RelativeLayout.CENTER_HORIZONTAL,
                gravity = Gravity.NO_GRAVITY
            )
            
            // 最后一页不设置"跳过"点击事件
            guide4.rightClickListener = View.OnClickListener {
                // 最后一页：点击完成按钮，关闭遮罩
                maskView?.visibility = View.GONE
                // Same finish sequence as the skip listener. Step 4 never sets leftClickListener,
                // so this is its only button handler.
                EventBus.getDefault().post(OverlayStyle(clickable = true))
                dismiss()
            }

            val targetBottom = info.targetRect.bottom + info.cornerRadius
            val contentBottom = targetBottom + dpToPxInt(68) + bottomReserve
            if (contentBottom > screenHeight) {
                if (!step4Deferred) {
                    step4Deferred = true
                    val shift = contentBottom - screenHeight
                    EventBus.getDefault().post(OverlayStyle(ratio = shift.toFloat()))
                    // Step 4 retries once like the others, but a second overflow closes the guide
                    // because there is nothing left to skip to.
                    lastAnchor?.post { showStep4(activity) }
                } else {
                    // 最后一步无法继续，直接关闭遮罩
                    maskView?.visibility = View.GONE
                    EventBus.getDefault().post(OverlayStyle(clickable = true))
                    dismiss()
                }
            } else {
                // Content fits, so the final card is shown with the finish button.
                guide4.setInfo(info)
            }
        } catch (e: Exception) {
            maskView?.visibility = View.GONE
            dismiss()
        }
    }


    /**
     * Exit for outside callers. When no mask was ever obtained, it does nothing, not even dismiss.
     */
    fun hideOverlay() {
        maskView?.let {
            it.visibility = View.GONE
            dismiss()
        }
    }
}
