/*
 * A required list of share items with a nullable cursor_id defaulting to empty.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ProductsShareSearchData(
    val cursor_id: String? = "",
    val list: List<ShareBillItem>
) : Serializable
