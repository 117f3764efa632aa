/*
 * A RecyclerView that decides, before normal dispatch of each touch event, whether its parent may
 * intercept the gesture. A down event records the start point and blocks interception, each move
 * keeps it blocked only while the total offset is more vertical than horizontal, and up or cancel
 * releases the block.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewAtViewPager2 : RecyclerView {
    /**
     * Down-event coordinates in this view's own space; move offsets are measured from here, not
     * from the previous event.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun updateParentIntercept(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // disallow intercept before dispatchTouchEvent
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x - startX
                val y = ev.y - startY
                // Ties count as horizontal: a move of 10 right and 10 down lets the parent
                // intercept.
                if (abs(y) > abs(x)) {
                    // vertical requestDisallowInterceptTouchEvent(true)
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // horizontal enable parent intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            updateParentIntercept(ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
