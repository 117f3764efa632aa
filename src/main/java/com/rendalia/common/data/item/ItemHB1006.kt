/*
 * An item with ProductBean rows and a mutable isSel flag that starts false.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep

@Keep
data class ItemHB1006(
    val child_rows: List<ProductBean>,
    var isSel: Boolean = false,
    val name: String,
)
