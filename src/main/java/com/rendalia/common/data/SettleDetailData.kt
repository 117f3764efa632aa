/*
 * Immutable settlement detail holding month, commission and order-count strings, a list of
 * BaseHolderBean items and a cursor_id.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

data class SettleDetailData(
    val commission: String,
    val list: List<BaseHolderBean>,
    val month: String,
    val order_count: String,
    val pre_commission: String,
    val view_commission: String,
    val cursor_id: String,
    val settle_date_title: String,
    val valid_order_count: String

)
