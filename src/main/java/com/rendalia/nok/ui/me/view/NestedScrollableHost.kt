/*
 * Lets the single child inside a ViewPager2 keep drags along the pager's axis. On each intercepted
 * event it finds the nearest ViewPager2 ancestor. If the child can scroll along that axis, it
 * blocks the parents from intercepting on ACTION_DOWN. On ACTION_MOVE, once the scaled movement
 * passes the touch slop, it lets them intercept again if the gesture is perpendicular or the child
 * can't move that way.
 */
package com.rendalia.nok.ui.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            // Stops at the first ViewPager2 ancestor; with none it yields null and
            // handleTouchEvent does nothing.
            while (v != null && !(v is ViewPager2)) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Scroll direction opposes finger movement: a drag right (delta > 0) gives -1, asking
        // whether content to the left can be revealed.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values.
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun handleTouchEvent(e: MotionEvent) {
        parentViewPager?.let {
            val orientation = it.orientation

            // Early return if child can't scroll in same direction as parent
            if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
                return
            }

            if (e.action == MotionEvent.ACTION_DOWN) {
                initialX = e.x
                initialY = e.y
                // Claims the gesture at first touch so the pager can't take it before the
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Movement along the pager's axis counts half
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when movement across the pager's axis dominates; e.g. a horizontal
                    // pager with dx 20, dy 12 compares 10 to 12, so the gesture is perpendicular.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        // The result is FrameLayout's default; this view only changes its ancestors' intercept
        // requests.
        return super.onInterceptTouchEvent(e)
    }
}
