/*
 * Kept data holder for a named icon with size, defaulting to -1, and nullable redirect data.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.rendalia.common.data.RedirectData

@Keep
data class ItemHB1000(
    val name: String? = "",
    val id: String? = "",
    val height: Int = -1,
    val width: Int = -1,
    val icon_url: String? = "",
    val redirect_data: RedirectData?,
)
