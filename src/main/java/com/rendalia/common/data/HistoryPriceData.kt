/*
 * Groups nullable price-history parts, with price points held as one string.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.ProductCollectionData

data class HistoryPriceData(
    val price_tag: PriceTag?,
    val tab_list: List<Tab>?,
    val price_points: String?,
    val tips: Tips?,
    val price_reduction: ProductCollectionData?,
)
