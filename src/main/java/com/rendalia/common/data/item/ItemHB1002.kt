/*
 * Kept data holder for a named group whose child_rows hold ItemHB1002Item entries.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep

@Keep
data class ItemHB1002(
    val child_rows: List<ItemHB1002Item>,
    val icon_url: String,
    val id: String,
    val name: String,
    val sub_name: String,
)
