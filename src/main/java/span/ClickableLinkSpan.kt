/*
 * Turns a click lambda into a text span and draws the linked text without an underline.
 */
package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 可点击的文字链接：不加下划线，color 为空时用文字的链接色。
 */
class ClickableLinkSpan(
    private val color: Int? = null,
    private val onClick: (View) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // A null color falls back to the paint's link color.
        ds.color = color ?: ds.linkColor
        ds.isUnderlineText = false
    }
}
