/*
 * A ViewGroup that places visible children left to right and wraps to a new line when the next
 * child won't fit. onMeasure and onLayout use the same wrap rule, so the measured height matches
 * where children are placed.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.rendalia.common.utils.dpToPxInt

/**
 * 流式布局：子 View 从左到右排列，放不下时换行；行内与行间各留 8dp。
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val horizontalSpacing = dpToPxInt(8)
    private val verticalSpacing = dpToPxInt(8)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width available to lines. It assumes the spec's size is a meaningful limit.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var totalHeight = 0
        var usedWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children take no space and add no spacing.
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            val h = child.measuredHeight
            // The first child of a line never wraps, even when it is wider than maxWidth. With
            // maxWidth 200, spacing 8 and widths 90, 90, 50: the line reaches 188, and 188 + 8 +
            // 50 = 246 pushes the 50 onto a new line.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth) {
                totalHeight += lineHeight + verticalSpacing
                // The widest line so far becomes the wrap_content width.
                usedWidth = maxOf(usedWidth, lineWidth)
                lineWidth = w
                lineHeight = h
            } else {
                lineWidth += if (lineWidth > 0) horizontalSpacing + w else w
                lineHeight = maxOf(lineHeight, h)
            }
        }
        // The last line's height is added here, because the loop only adds a line's height when it
        // wraps.
        totalHeight += lineHeight
        usedWidth = maxOf(usedWidth, lineWidth)
        // An exact spec keeps its size; otherwise the view is as wide as its widest line plus
        // padding.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            usedWidth + paddingLeft + paddingRight
        }
        setMeasuredDimension(width, resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            // x already includes the spacing after the previous child, so this check matches
            // onMeasure's lineWidth + spacing + w > maxWidth.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight + verticalSpacing
                lineHeight = 0
            }
            child.layout(x, y, x + w, y + h)
            // horizontalSpacing is added after every child, which is why x > paddingLeft means the
            // line already holds a child.
            x += w + horizontalSpacing
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
