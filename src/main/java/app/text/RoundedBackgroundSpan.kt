/*
 * Replaces a text range with a rounded background and draws the text at its own size and color.
 * getSize measures at the span's size and stores width, which draw uses for the background and
 * SpanTouchListener uses for hit tests, so getSize must run before draw. handleClick only reports
 * the click to analytics and can be overridden.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

open class RoundedBackgroundSpan(
    protected val backgroundColor: Int,
    protected val cornerRadius: Float,
    protected val textColor: Int,
    protected val textSize: Float,
    protected val horizontalPadding: Float, // 文字左右内边距
    protected val verticalPadding: Float,
    protected val horizontalMargin: Float  // 背景左右外边距
) : ReplacementSpan() {

    /**
     * Pixel width from the latest getSize; it is 0 before the first measurement.
     */
    var width: Int = 0
        private set
    private var originalTextSize = 0f
    private var originalColor = 0

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Saves the paint's size and color so draw can restore them; getSize changes the text size
        // itself and leaves it changed.
        originalTextSize = paint.textSize
        originalColor = paint.color

        paint.textSize = this.textSize
        // 宽度计算公式：文字宽度 + 两倍圆角半径 + 左右内边距 + 左右外边距
        val textWidth = paint.measureText(text, start, end)
        // For example, text width 40 with radius 8, padding 6 and margin 2 gives 40 + 16 + 12 + 4
        // = 72.
        width =
            (textWidth + cornerRadius * 2 + horizontalPadding * 2 + horizontalMargin * 2).toInt()
        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        paint.apply {
            isAntiAlias = true
            color = backgroundColor
            // The background height follows the surrounding text size rather than the span's, so
            // it uses the saved size.
            textSize = this@RoundedBackgroundSpan.originalTextSize
        }

        // 背景矩形坐标（包含外边距）
        val rect = RectF(
            x + horizontalMargin,
            y + paint.ascent() - verticalPadding,
            x + width - horizontalMargin,
            y + paint.descent() + verticalPadding
        )

        // 绘制圆角背景
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        // 绘制文字（需要垂直居中）
        paint.apply {
            color = textColor
            textSize = this@RoundedBackgroundSpan.textSize
        }

        // 文字垂直居中计算
        val textHeight = paint.descent() - paint.ascent()
        // The baseline puts the text's ascent-to-descent box at the vertical center of the
        // rectangle.
        val textVerticalCenter = (rect.centerY() + textHeight / 2) - paint.descent()

        // 文字起始位置（考虑左内边距）
        val textX = cornerRadius + x + horizontalPadding + horizontalMargin

        canvas.drawText(
            text ?: "",
            start,
            end,
            textX,
            textVerticalCenter,
            paint
        )

        // Restores the paint for the text that is drawn after this span.
        paint.color = this.originalColor
        paint.textSize = this.originalTextSize
    }

    @SensorsDataInstrumented
    open fun handleClick(widget: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }
}
