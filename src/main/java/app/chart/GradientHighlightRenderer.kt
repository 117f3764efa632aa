/*
 * Line chart renderer whose highlight draws only a vertical line, from the touched point down to
 * the content bottom, in a purple-to-white gradient; no horizontal highlight line is drawn.
 */
package app.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.core.graphics.toColorInt
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class GradientHighlightRenderer(
    chart: LineDataProvider?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : LineChartRenderer(chart, animator, viewPortHandler) {

    override fun drawHighlightLines(
        c: Canvas,
        x: Float,
        y: Float,
        set: ILineScatterCandleRadarDataSet<*>
    ) {
        // 设置基础画笔（不带渐变）
        mHighlightPaint.color = "#7e45f3".toColorInt()
        // The highlight paint is renderer state kept between calls, so its color, width, shader
        // and dash effect are set again on every call.
        mHighlightPaint.strokeWidth = 6f
        // 设置渐变（垂直方向：选中点 → 图表底部）
        val gradient = LinearGradient(
            x, y,               // 渐变起点（选中点）
            x, mViewPortHandler.contentBottom(),           // 渐变终点（图表底部）
            intArrayOf(        // 渐变颜色（从上到下）
                "#7e45f3".toColorInt(),
                "#7e45f3".toColorInt(),
                Color.WHITE,
            ),
            floatArrayOf(0f,0.7f, 1f),  // 颜色位置（0=选中点，1=底部）
            Shader.TileMode.CLAMP
        )

        mHighlightPaint.shader = gradient

        // 2. 设置 PathEffect（如果需要虚线，从 set 中获取）
        val pathEffect = set.dashPathEffectHighlight
        // A null dash effect from the set leaves the line solid.
        mHighlightPaint.pathEffect = pathEffect


        // 3. 绘制垂直线（应用渐变）
        if (set.isVerticalHighlightIndicatorEnabled) {
            c.drawLine(x, y, x, mViewPortHandler.contentBottom(), mHighlightPaint)
        }
    }
}
