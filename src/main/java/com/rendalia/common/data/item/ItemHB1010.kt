/*
 * Immutable record grouping an icon, id, names and a list of ItemHB1010Data child rows.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep

@Keep
data class ItemHB1010(
    val child_rows: List<ItemHB1010Data>,
    val icon_url: String,
    val id: String,
    val name: String,
    val sub_name: String,
)
