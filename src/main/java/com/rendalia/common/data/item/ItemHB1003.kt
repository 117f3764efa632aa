/*
 * Describes one row of a 1003 cell: its display texts, identifiers, type strings and the
 * RedirectData to follow.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep

import com.rendalia.common.data.RedirectData

@Keep
data class ItemHB1003(
    val cell_type: String,
    val label2: String,
    val name: String,
    val num_iid: String,
    val title: String,
    val redirect_data: RedirectData,
    val type: String,
)
