/*
 * Holds nullable qudao and list BaseHolderBean lists, a cursor_id that defaults to empty but may
 * be null, and count, money and settle totals as strings.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean
import java.io.Serializable

data class IncomeOnceData(
        val qudao: List<BaseHolderBean>?,
        val cursor_id: String? = "",
        val list: List<BaseHolderBean>?,
        val totalCount: String,
        val totalMoney: String,
        val totalSettle: String,
) : Serializable
