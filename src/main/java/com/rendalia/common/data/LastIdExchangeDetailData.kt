/*
 * Optional cursor_id, defaulting to empty, plus a reassignable, mutable, nullable item list.
 */
package com.rendalia.common.data

data class LastIdExchangeDetailData(
    val cursor_id: String? = "",
    var list: MutableList<ExchangeDetailItem>?,
)
