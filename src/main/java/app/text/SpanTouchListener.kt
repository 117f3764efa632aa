/*
 * Touch listener for a TextView that maps a down or up event to the RoundedBackgroundSpan under it
 * in the given spannable. A down event selects the span's range, an up event calls its
 * handleClick, and either one consumes the event. Touches anywhere else clear the selection and
 * return false, so the view handles them as usual.
 */
package app.text

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class SpanTouchListener(var spannable: Spannable) : View.OnTouchListener {

    fun findSpanAt(
        layout: Layout,
        text: CharSequence,
        line: Int,
        x: Float
    ): RoundedBackgroundSpan? {
        if (text !is Spanned) return null
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        val spanList = text.getSpans(lineStart, lineEnd, RoundedBackgroundSpan::class.java)
        for (span in spanList) {
            val start = text.getSpanStart(span)
            val xStart = layout.getPrimaryHorizontal(start)
            // The hit area runs from the x of the span's start offset for its last measured width,
            // margins included.
            val xEnd = xStart + span.width
            if (x in xStart..xEnd) return span
        }
        return null
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action
        if (v is TextView && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)) {
            // 压平坐标到 TextView 内容区
            val x = event.x.toInt() - v.totalPaddingLeft + v.scrollX
            val y = event.y.toInt() - v.totalPaddingTop + v.scrollY
            val layout = v.layout
            // y only picks the line; the span check within that line uses x alone.
            val line = layout.getLineForVertical(y)
            // Uses the stored spannable, which must be the text this TextView shows for the
            // offsets to match.
            val span = findSpanAt(layout, spannable, line, x.toFloat())
            if (span != null) {
                if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(
                        spannable,
                        spannable.getSpanStart(span),
                        spannable.getSpanEnd(span)
                    )
                } else if (action == MotionEvent.ACTION_UP) {
                    span.handleClick(v)
                }
                return true
            } else {
                // 离开背景区后清除选中
                Selection.removeSelection(spannable)
            }
        }
        return false
    }
}
