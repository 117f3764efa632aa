/*
 * Draws one rounded bar segment whose colour shows whether it is checked. setChecked stores the
 * state and asks for a redraw, and onDraw picks the strong or the pale colour from that state. The
 * width is fixed at 16 dp, and the height comes from the parent or falls back to a default.
 */
package com.rendalia.nok.ui.me.activity.signin.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault

/**
 * One step of the "draws until the big prize" progress bar: a rounded segment that is filled
 * once that draw has been made.
 */
class SignInLotteryProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Starts unchecked, so a new segment draws in the pale colour until setChecked(true) is
     * called.
     */
    private var checked = false
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            // Reached only when the value really changes, so setting the same state twice does not
            // redraw.
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A spec size of 0 falls back to 6 dp. The spec mode is not read, so an AT_MOST bound is
        // taken as the exact height.
        val height = MeasureSpec.getSize(heightMeasureSpec).takeIf { it > 0 } ?: 6.dpToPxInt()
        setMeasuredDimension(16.dpToPxInt(), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gap = 1f.dpToPx()
        // Each side is inset by 1 dp, so two neighbouring segments show a 2 dp gap between them;
        // with the 16 dp width the bar itself is 14 dp wide.
        rect.set(gap, 0f, width - gap, height.toFloat())
        paint.color = (if (checked) "#FF5B36" else "#FFE3D6").parseColorOrDefault()
        // A radius of half the height makes both ends fully round; for example, a 6 dp height
        // gives 3 dp radii.
        canvas.drawRoundRect(rect, height / 2f, height / 2f, paint)
    }
}
