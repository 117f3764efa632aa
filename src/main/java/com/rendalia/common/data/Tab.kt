/*
 * One tab of price-history rows, with its name, first price and dotted-line count.
 */
package com.rendalia.common.data

data class Tab(
    val rows: MutableList<HistoryPriceBean>?,
    val tab_name: String?,
    val count_dotted_lines: Int?,
    val first_price: String?,
)
