/*
 * Plain price-history record, not Serializable, whose five fields are all nullable, including
 * RedirectData.
 */
package com.rendalia.common.data

data class HistoryPriceBean(
    val coupon_desc: String?,
    val after_coupon_price: String?,
    val final_desc: String?,
    val sync_date: String?,
    val redirect_data: RedirectData?,
)
