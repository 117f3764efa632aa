/*
 * Holds one page of exchange items together with its cursor_id string.
 */
package com.rendalia.common.data

data class LastIdExchangeGoodsData(
        val cursor_id: String? = "",
        var list: List<ExchangeItemInfo>?,
)
