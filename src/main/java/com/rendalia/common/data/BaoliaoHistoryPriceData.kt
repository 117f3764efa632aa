/*
 * Holds a lowest price and its date as strings, plus a list of HistoryPriceData entries.
 */
package com.rendalia.common.data

data class BaoliaoHistoryPriceData(
    val minimum_price: String = "",
    val minimum_price_date: String = "",
    val list: List<HistoryPriceData> = emptyList()
)
