/*
 * Serializable pairing of a nullable ProductBean list with nullable MainRegionInfo; neither has a
 * default, so callers must pass both.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.ProductBean
import java.io.Serializable

data class ShoppingGoData(
    val goodsList:MutableList<ProductBean>?,
    val mainRegionInfo: MainRegionInfo?
): Serializable
