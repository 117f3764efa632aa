/*
 * A Material text field that keeps its parent from intercepting touches while its own text can
 * scroll up or down, until the finger lifts; when the text fits, touches reach the parent as
 * usual.
 */
package com.rendalia.common.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText

class ScrollEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle,
) : TextInputEditText(
        context,
        attrs,
        defStyleAttr
) {

    init {
        // setFallbackLineSpacing exists only from API 28, so older versions keep their default
        // spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            setFallbackLineSpacing(false)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // while the text itself can scroll, keep the parent from taking the gesture until the finger is lifted
        if (canScrollVertically(-1) || canScrollVertically(1)) {
            parent.requestDisallowInterceptTouchEvent(true)
            if (event?.action == MotionEvent.ACTION_UP) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }
}
