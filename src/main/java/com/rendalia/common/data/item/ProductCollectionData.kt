/*
 * Serializable product collection record: fixed goods identifiers plus mutable subscription and
 * price strings that default to empty, not null.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class ProductCollectionData(
    val goods_id: String?,
    val qudao: String?,
    val goods_sign: String?,
    val collection_id: String?,
    var is_compare_notice: String? = "",
    var subscribe_with_xianbao: String? = "",
    var subscribe_price: String? = "",
    var after_coupon_price: String? = ""
) : Serializable
