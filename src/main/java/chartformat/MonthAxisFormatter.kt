/*
 * Labels chart x-axis positions with month names.
 */
package chartformat

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X 轴月份标签：第 i 个点显示 "${months[i]}月"，超出范围的位置不显示。
 */
class MonthAxisFormatter(private val months: List<String>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // Rounds to the nearest index, so 2.6 reads months[3] and 2.4 reads months[2].
        val index = Math.round(value)
        return months.getOrNull(index)?.let { "${it}月" } ?: ""
    }
}
