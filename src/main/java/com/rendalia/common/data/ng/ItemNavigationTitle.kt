/*
 * A titled entry with non-null id, title and qudao, and nullable redirect data.
 */
package com.rendalia.common.data.ng

import androidx.annotation.Keep
import com.rendalia.common.data.RedirectData

@Keep
data class ItemNavigationTitle(
    val id: String,
    val redirect_data: RedirectData?,
    val title: String,
    val qudao: String,
)
