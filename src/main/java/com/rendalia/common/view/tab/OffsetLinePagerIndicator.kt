/*
 * Draws a rounded line under the tabs of a MagicIndicator navigator. onPositionDataProvide stores
 * the tab bounds, onPageScrolled turns them and the scroll offset into the line's rectangle and
 * color, and onDraw paints that rectangle, so scrolling changes nothing until bounds have been
 * provided.
 */
package com.rendalia.common.view.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

import kotlin.math.abs

class OffsetLinePagerIndicator(context: Context) : LinePagerIndicator(context) {
    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }

    private var positionData: MutableList<PositionData>? = null
    /**
     * Reused between calls: written by onPageScrolled and read by onDraw.
     */
    private val indicatorRect = RectF()

    /** Start and end x of the line under the given tab, depending on the mode. */
    private fun computeLinePosition(data: PositionData): Pair<Float, Float> {
        return when (mode) {
            MODE_MATCH_EDGE -> data.mLeft + this.xOffset to data.mRight - this.xOffset
            MODE_WRAP_CONTENT -> data.mContentLeft + this.xOffset to data.mContentRight - this.xOffset
            else -> {
                // Centers a line of lineWidth in the tab: left 100, width 200, lineWidth 40 and no
                // offset give 180 to 220.
                val left = data.mLeft + (data.width() - lineWidth) / 2 + this.xOffset
                left to left + this.lineWidth
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(indicatorRect, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val list = positionData
        if (list.isNullOrEmpty()) {
            return
        }

        colors?.takeIf { it.isNotEmpty() }?.let {
            // Colors wrap by index, so with three colors position 4 uses index 1 and blends toward
            // index 2 by positionOffset.
            val color = it[abs(position) % it.size]
            val nextColor = it[abs(position + 1) % it.size]
            paint.color = ArgbEvaluatorHolder.eval(positionOffset, color, nextColor)
        }

        val current = FragmentContainerHelper.getImitativePositionData(list, position)
        val next = FragmentContainerHelper.getImitativePositionData(list, position + 1)
        val (currentLeft, currentRight) = computeLinePosition(current!!)
        val (nextLeft, nextRight) = computeLinePosition(next!!)

        // Separate interpolators let the left and right edges move at different rates, so the line
        // can stretch mid-scroll.
        indicatorRect.left =
            currentLeft + (nextLeft - currentLeft) * startInterpolator.getInterpolation(
                positionOffset
            )
        indicatorRect.right =
            currentRight + (nextRight - currentRight) * endInterpolator.getInterpolation(
                positionOffset
            )
        // The line is lineHeight tall and raised yOffset above the view's bottom.
        indicatorRect.top = height - lineHeight - yOffset
        indicatorRect.bottom = height.toFloat() - yOffset

        invalidate()
    }

    override fun onPositionDataProvide(list: MutableList<PositionData>?) {
        positionData = list
    }
}
