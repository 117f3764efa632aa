/*
 * Main region entry: an image URL, an optional product and an optional category list, marked
 * Java-serializable.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.ProductBean

import java.io.Serializable

data class MainRegionInfo(
	val imgUrl: String = "",
	val goodsInfo: ProductBean?,
	val categoryInfo: List<ShoppingGoCategory>?
):Serializable
