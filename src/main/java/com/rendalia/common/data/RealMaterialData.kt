/*
 * Pairs an optional ProductBean with a title and a nullable list of material cards.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.ProductBean

@Keep
data class RealMaterialData(
    val goods: ProductBean?,
    val title: String?,
    val list: List<RealMaterialCardData>?,
)
