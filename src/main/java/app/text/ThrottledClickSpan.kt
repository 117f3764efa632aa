/*
 * Clickable span that underlines its text, colors it through parseColorOrDefault, and passes
 * clicks to an optional listener at most once every 500 ms.
 */
package app.text

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.utils.parseColorOrDefault

class ThrottledClickSpan(
    val listener: View.OnClickListener? = null
) : ClickableSpan() {

    var lastClickTime = 0L
    val intervalMillis = 500

    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        val now = System.currentTimeMillis()
        // 屏蔽快速点击
        if (now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            listener?.onClick(widget)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = "#A388FF".parseColorOrDefault()
        ds.isUnderlineText = true
    }
}
