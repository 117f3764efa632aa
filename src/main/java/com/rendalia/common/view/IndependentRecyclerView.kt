/*
 * A recycler view that, on every dispatched touch event, asks its parent not to intercept, so
 * enclosing containers do not take its gestures.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class IndependentRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        //在分发阶段就要求父容器不拦截事件,比onInterceptTouchEvent更早
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(e)

    }
}
