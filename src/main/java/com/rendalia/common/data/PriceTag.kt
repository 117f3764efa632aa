/*
 * Holds a price, its description and its tag name, all nullable.
 */
package com.rendalia.common.data

data class PriceTag(
    val desc: String?,
    val price: String?,
    val tag_name: String?
)
