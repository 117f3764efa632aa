/*
 * Serializable tree node: each row can hold a mutable child_rows list of the same type, forming
 * nested rows, plus optional redirect data.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChildRowXX(
    val id: String,
    val icon_url: String,
    val is_parent: String,
    val name: String,
    val pid: String,
    var child_rows: MutableList<ChildRowXX>? = null,
    val redirect_data: RedirectData? = null
) : Serializable
