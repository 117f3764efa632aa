/*
 * A page indicator that draws one rounded dot per page. The current page is wider, and during a
 * swipe that extra width moves toward the next dot. setPageCount fixes how many dots there are,
 * and setLocation takes the page position and swipe fraction. onMeasure's width equals what onDraw
 * uses, because the extra width always totals selectedWidth minus dotSize.
 */
package com.rendalia.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.rendalia.common.utils.dpToPx

/**
 * 分页指示器：每页一个小圆点，当前页是加长的圆角条，翻页时按 positionOffset 在相邻两点之间伸缩过渡。
 */
class ViewPagerScaleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotSize = dpToPx(4f)
    private val selectedWidth = dpToPx(10f)
    private val gap = dpToPx(4f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var pageCount = 0
    private var position = 0
    private var offset = 0f

    var normalColor = Color.parseColor("#33000000")
    var selectedColor = Color.parseColor("#7449FF")

    fun setColors(selected: Int, normal: Int) {
        selectedColor = selected
        normalColor = normal
        invalidate()
    }

    fun setPageCount(count: Int) {
        pageCount = count
        // The position is clamped into the new range. A count of 0 gives position 0.
        position = position.coerceIn(0, maxOf(0, count - 1))
        requestLayout()
        invalidate()
    }

    /**
     * positionOffset is the fraction, from 0 to 1, already swiped toward position + 1.
     */
    fun setLocation(position: Int, positionOffset: Float) {
        this.position = position
        this.offset = positionOffset
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Five pages need 4 × (4 + 4) + 10 = 42 dp, plus padding.
        val width = if (pageCount <= 0) 0f else (pageCount - 1) * (dotSize + gap) + selectedWidth
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((dotSize + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Zero or one page draws nothing, though one page still measures selectedWidth wide.
        if (pageCount <= 1) return
        var x = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        for (i in 0 until pageCount) {
            // The current dot shrinks by offset while the next one grows by it.
            val extra = (selectedWidth - dotSize) * when (i) {
                position -> 1f - offset
                (position + 1) % pageCount -> offset
                else -> 0f
            }
            val w = dotSize + extra
            // A bar takes the selected colour once it has more than half the extra width. With
            // offset 0.3, the current bar has 4.2 dp extra and is selected; the next has 1.8 dp
            // and is not. At exactly 0.5, neither bar passes the half.
            paint.color = if (extra > (selectedWidth - dotSize) / 2) selectedColor else normalColor
            rect.set(x, top, x + w, top + dotSize)
            canvas.drawRoundRect(rect, dotSize / 2, dotSize / 2, paint)
            x += w + gap
        }
    }
}
