/*
 * A horizontal scroll view that asks its parent not to intercept during down and move, so an
 * enclosing pager cannot take the swipe. On up or cancel the parent may intercept again.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class HorizontalScrollViewInViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下即拦截滑动，不让ViewPager响应滑动
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // 滑动就拦截滑动，不让ViewPager响应滑动
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // 不拦截滑动，滑动能响应ViewPager滑动
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Interception of its own children is still decided by the base class.
        return super.onInterceptTouchEvent(ev)
    }
}
