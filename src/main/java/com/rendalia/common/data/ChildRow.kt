/*
 * Immutable row record where counts, views and times are kept as strings, with redirect details
 * nested in RedirectData.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class ChildRow(
    val cell_type: String,
    val icon_url: String,
    val id: String,
    val online_time: String,
    val picture: String,
    val redirect_data: RedirectData,
    val share_count: String,
    val title: String,
    val videos: String,
    val view: String
)
