/*
 * Custom x-axis renderer that spreads integer-stepped label positions across the index range and
 * draws every label except the first, centered on its position. drawLabels reads the mEntries and
 * mEntryCount that computeAxisValues fills in.
 */
package app.chart

import android.graphics.Canvas
import android.util.Log
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs

class DateXAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    trans: Transformer?
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun computeAxisValues(min: Float, max: Float) {
        val labelCount = mAxis.labelCount
        val range = abs(max.toInt() - min.toInt())
        // With no labels requested, or a range under one whole step, the axis gets no entries.
        if (labelCount == 0 || range <= 0) {
            mAxis.mEntries = FloatArray(0)
            mAxis.mCenteredEntries = FloatArray(0)
            mAxis.mEntryCount = 0
            return
        }

        // Find out how much spacing (in y value space) between axis values
        if (mAxis.isForceLabelsEnabled) {
            // Splits the range into labelCount - 1 integer steps. For example, range 20 with 7
            // labels gives steps of 3 with remainder 2, so the last two steps become 4, giving
            // 3,3,3,3,4,4.
            val rawInterval = range / (labelCount - 1)
            // 余数 平摊
            val diff = Math.floorMod(range, (labelCount - 1))
            // The step array has six slots, so this path can place at most seven labels.
            val eleArr = intArrayOf(
                rawInterval,
                rawInterval,
                rawInterval,
                rawInterval,
                rawInterval,
                rawInterval,
            )
            if (diff != 0) {
                for (i in 0 until diff) {
                    eleArr[eleArr.size - 1 - i]++
                }
            }
            mAxis.mEntryCount = labelCount
            // Reuses the existing array when it is large enough; extra trailing slots are not read
            // because mEntryCount limits the reads.
            if (mAxis.mEntries.size < labelCount) {
                mAxis.mEntries = FloatArray(labelCount)
            }
            // Entries start at min and add up the steps.
            var f = min
            for (i in 0 until labelCount) {
                mAxis.mEntries[i] = f
                if (i < labelCount - 1) {
                    f += (eleArr[i])
                }
            }
            Log.e("chart", "间隔：${mAxis.mEntries.joinToString(",")}")
        }
        mAxis.mDecimals = 0
    }

    // 自定义标签绘制
    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        val labelRotationAngleDegrees: Float = mXAxis.labelRotationAngle
        val positionCount = mXAxis.mEntryCount * 2
        val positions = FloatArray(positionCount)
        // 从下标 2 开始，跳过第一个标签
        for (i in 2 until positions.size step 2) {
            positions[i] = mXAxis.mEntries[i / 2]
        }

        mTrans.pointValuesToPixel(positions)

        // 绘制标签
        for (i in 2 until positions.size step 2) {
            val x = positions[i]
            if (!mViewPortHandler.isInBoundsX(x)) continue

            val text = mXAxis.valueFormatter.getAxisLabel(mXAxis.mEntries[i / 2], mXAxis)

            // Shifts the label left by half its text width so it centers on its tick.
            val half = Utils.calcTextWidth(mAxisLabelPaint, text) / 2f
            val drawX: Float = x - half

            drawLabel(c, text, drawX, pos, anchor, labelRotationAngleDegrees)
        }
    }
}
