/*
 * Formats durations and builds lists of even indices.
 */
package app.time

import java.util.Locale
import kotlin.math.max
import kotlin.math.min

object TimeFormatter {
    @JvmStatic
    fun formatDuration(millis: Long): String {
        // Rounds partial seconds up and clamps negatives to zero: 1500 ms gives 2 s.
        val ss = max(millis, 0).div(1000).let { if (millis % 1000 > 0) it + 1 else it }
        // A day or more prints a rounded-up day count, so 90000 s gives 2天.
        return if (ss >= 86400) (ss / 86400 + if (ss % 86400 > 0) 1 else 0).toString() + "天"
        else String.format(
            Locale.ROOT, " %02d:%02d:%02d", ss / 3600, (ss / 60) % 60, ss % 60
        )
    }

    @JvmStatic
    fun stepIndices(count: Int): List<Int> = (0 until count).step(2).map { min(it, max(count - 2, 0)) }
}
