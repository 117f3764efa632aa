/*
 * Turns chart x values into month-day labels by rounding each one to an index into a copied price
 * list; getPriceAt returns the entry at that same rounded index.
 */
package app.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import com.rendalia.common.data.HistoryPriceBean

class DateAxisFormatter(data: List<HistoryPriceBean>) : ValueFormatter() {
    private val priceHistory =
        mutableListOf<HistoryPriceBean>() // 原始历史价格列表（包含 sync_date）
    private val count: Int

    init {
        priceHistory.addAll(data)
        count = priceHistory.size
    }

    override fun getFormattedValue(value: Float): String {
        val index = Math.round(value)
        if (index < 0 || index >= count) return ""
        // Splits sync_date on hyphens and keeps the second and third parts; fewer than three parts
        // gives an empty label.
        return priceHistory.getOrNull(index)?.sync_date?.split("-")?.takeIf { it.size > 2 }
            ?.let { "${it[1]}-${it[2]}" } ?: ""
    }

    fun getPriceAt(value: Float): HistoryPriceBean? {
        val index = Math.round(value)
        return priceHistory.getOrNull(index)
    }
}
