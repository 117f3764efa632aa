/*
 * Y-axis renderer that draws each label raised by half its text height and follows the axis flags
 * that hide the bottom and top entries.
 */
package app.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class YAxisLabelRenderer(
    viewPortHandler: ViewPortHandler?,
    leftAxis: YAxis?,
    trans: Transformer?
) : YAxisRenderer(viewPortHandler, leftAxis, trans) {

    override fun drawYLabels(c: Canvas, fixedPosition: Float, positions: FloatArray, offset: Float) {
        val n: Int = mYAxis.mEntryCount
        // For example, with 5 entries and both flags off, only indices 1 to 3 are drawn.
        val from: Int = if (mYAxis.isDrawBottomYLabelEntryEnabled) 0 else 1
        val to: Int = if (mYAxis.isDrawTopYLabelEntryEnabled) n else n - 1

        var i = from
        while (i < to) {
            val text = mYAxis.getFormattedLabel(i)
            val textHeight = Utils.calcTextHeight(mAxisLabelPaint, text)

            // positions holds x,y pairs, so the y of entry i sits at i * 2 + 1.
            c.drawText(
                text,
                fixedPosition,
                positions[i * 2 + 1] + offset - textHeight / 2f,
                mAxisLabelPaint
            )
            i++
        }
    }
}
