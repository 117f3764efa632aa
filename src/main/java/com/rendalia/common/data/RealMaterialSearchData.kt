/*
 * Search response with a message, a goods count string, and RealMaterialData for both result and
 * no_result.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class RealMaterialSearchData(
    val msg: String?,
    val goods_num: String?,
    val result: RealMaterialData?,
    val no_result: RealMaterialData?,
)
