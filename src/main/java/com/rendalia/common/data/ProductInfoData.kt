/*
 * Holds one ProductBean under info, which is declared non-null, unlike the result wrappers'
 * payloads.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.ProductBean

@Keep
data class ProductInfoData(
    val info: ProductBean
)
