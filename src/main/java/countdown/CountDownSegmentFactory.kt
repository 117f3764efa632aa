package countdown

import com.rendalia.common.view.timer.CountDownTimerFormat
import com.rendalia.common.view.timer.CountDownTimerSeparator

object CountDownSegmentFactory {

    /**
     * Splits seconds into hours, minutes and seconds, with days in front for DHMS (and for AUTO
     * when at least one day is left). The last mark is the suffix: 90061 s as DHMS with UNIT gives
     * ["1", "01", "01", "01"] and ["天", "时", "分", "秒" + suffix].
     */
    @JvmStatic
    fun create(
        seconds: Long,
        format: CountDownTimerFormat,
        separator: CountDownTimerSeparator,
        suffixText: String
    ): CountDownSegments {
        val total = seconds.coerceAtLeast(0)
        val days = total / 86400
        val showDay = format == CountDownTimerFormat.DHMS ||
                (format == CountDownTimerFormat.AUTO && days > 0)
        val hours = if (showDay) (total % 86400) / 3600 else total / 3600
        val minutes = (total % 3600) / 60
        val secs = total % 60
        val hms = listOf(hours, minutes, secs).map { String.format("%02d", it) }
        val hmsUnits = if (separator == CountDownTimerSeparator.UNIT) {
            listOf("时", "分", "秒$suffixText")
        } else {
            listOf(":", ":", suffixText)
        }
        return if (showDay) {
            CountDownSegments(listOf(days.toString()) + hms, listOf("天") + hmsUnits)
        } else {
            CountDownSegments(hms, hmsUnits)
        }
    }
}
