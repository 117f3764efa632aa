/*
 * An image span that makes the line tall enough for its drawable and draws the drawable centred on
 * the text's vertical middle. getSize reserves the width and may enlarge the line, and draw uses
 * the paint's metrics to place the image.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 与文字垂直居中对齐的图片 span（图片的 bounds 需事先设置）。
 */
class CenteredImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            // With ascent -28 and descent 8, center is -10; a 20 px image needs -20..0 and leaves
            // the line as it is, while a 50 px image needs -35..15, which become the new ascent
            // and descent.
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            val center = fontFm.ascent + fontHeight / 2
            // Grows the line only when the image is taller than the text.
            fm.ascent = minOf(fontFm.ascent, center - rect.height() / 2)
            fm.descent = maxOf(fontFm.descent, center + rect.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The width is the bounds' right edge, which equals the image width when the bounds start
        // at 0, as TagDrawableFactory sets them.
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // y is the baseline, so (descent + ascent) / 2 is the text's middle relative to it; with y
        // 100, ascent -28, descent 8 and a 20 px image, the top lands at 80 and the image is
        // centred on 90.
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        // save and restore keep the translation out of the rest of the text drawing.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
