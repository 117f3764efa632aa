/*
 * Holds a list of BaseHolderBean rows plus total_qudao_commission as a String.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

data class ChannelIncomeData(
    val list: List<BaseHolderBean>,
    val total_qudao_commission: String
)
