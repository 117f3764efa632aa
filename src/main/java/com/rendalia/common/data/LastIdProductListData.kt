/*
 * Holds one page of ProductBean items together with its cursor_id string.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.ProductBean

data class LastIdProductListData(
        val cursor_id: String? = "",
        var list: List<ProductBean>?,
)
