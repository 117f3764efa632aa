/*
 * Carries the qudao fields, original_url and clean_url, a nullable ProductBean in goods_info, and
 * is_repeat alongside a nullable BaoliaoInfo in repeat_info.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.ProductBean

data class BaoliaoUrlInfoData(
    val qudao: String = "",
    val qudao_text: String = "",
    val original_url: String = "",
    val clean_url: String = "",
    val goods_info: ProductBean? = null,
    val is_repeat: String = "",
    val repeat_info: BaoliaoInfo? = null
)
