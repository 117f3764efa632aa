/*
 * A TextView that can put an outlined tag in front of its content. setContentAndTag covers the tag
 * characters with a ReplacementSpan. The span measures the tag and draws its box and text itself,
 * vertically centred on the line's text. The span changes the shared Paint while measuring and
 * drawing, and puts every changed field back afterwards.
 */
package com.rendalia.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt

/**
 * 前面带描边小标签的文字，如 [推荐语] 正文。
 */
class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * @param tag 标签文字，为空时只显示正文
     * @param tagColor 标签文字与描边颜色
     * @param radius 描边圆角
     * @param padding 标签文字左右内边距，也是标签与正文的间距
     * @param tagTextSize 标签文字字号（px），不大于 0 时用本控件的字号；描边固定 0.5dp
     */
    fun setContentAndTag(
        content: String?,
        tag: String?,
        tagColor: Int = Color.parseColor("#EE1E35"),
        radius: Float = dpToPx(3f),
        padding: Int = dpToPxInt(1),
        tagTextSize: Float = 0f
    ) {
        // Without a tag only the content is shown.
        if (tag.isNullOrEmpty()) {
            // A null content shows as empty text.
            text = content ?: ""
            return
        }
        val builder = SpannableStringBuilder(tag)
        // EXCLUSIVE_EXCLUSIVE keeps the appended content outside the span, so only the tag
        // characters are replaced.
        builder.setSpan(TagSpan(tagColor, radius, padding, tagTextSize), 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(content ?: "")
        text = builder
    }

    private class TagSpan(
        private val color: Int,
        private val radius: Float,
        private val padding: Int,
        private val tagTextSize: Float
    ) : ReplacementSpan() {

        /**
         * The stroke width is fixed at 0.5 dp.
         */
        private val strokeWidth = dpToPx(0.5f)

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            // The Paint is shared with the rest of the line, so its text size is put back after
            // measuring.
            val oldSize = paint.textSize
            if (tagTextSize > 0f) paint.textSize = tagTextSize
            val textWidth = paint.measureText(text, start, end)
            paint.textSize = oldSize
            // The width is the text, two paddings inside the box, one padding as the gap before
            // the content, and two strokes. Text 30, padding 2, stroke 1 gives 38.
            return (textWidth + padding * 3 + strokeWidth * 2).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val oldColor = paint.color
            val oldStyle = paint.style
            val oldStroke = paint.strokeWidth
            val oldSize = paint.textSize
            // The tag is centred on the content's text, whose size the paint has.
            val lineFm = paint.fontMetrics
            // fm is read after the size change, so it describes the tag's own font.
            if (tagTextSize > 0f) paint.textSize = tagTextSize
            val textWidth = paint.measureText(text, start, end)
            val fm = paint.fontMetrics
            // This shifts the baseline so the tag's ascent–descent midpoint sits on the line's
            // midpoint. With line ascent -28 and descent 7, and tag ascent -20 and descent 5, the
            // baseline is y - 3.
            val baseline = y + (lineFm.ascent + lineFm.descent - fm.ascent - fm.descent) / 2
            // Moving in by half the stroke keeps the outline within the span's edges.
            val half = strokeWidth / 2
            val rect = RectF(
                x + half, baseline + fm.ascent - half,
                x + textWidth + padding * 2 + strokeWidth * 2 - half, baseline + fm.descent + half
            )
            paint.color = color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            canvas.drawRoundRect(rect, radius, radius, paint)
            // The tag text is filled in the tag colour, inside the box, after the left padding and
            // stroke.
            paint.style = Paint.Style.FILL
            canvas.drawText(text, start, end, x + padding + strokeWidth, baseline, paint)
            // Every changed Paint field is restored so the content after the tag draws unchanged.
            paint.textSize = oldSize
            paint.color = oldColor
            paint.style = oldStyle
            paint.strokeWidth = oldStroke
        }
    }
}
