/*
 * Holds one entry of a HolderBean1014 row: its size, id, name and icon, plus an optional redirect
 * and nested sub-entries.
 */
package com.rendalia.common.data.item

import com.rendalia.common.data.RedirectData

/**
 * Every parameter has a default, so an entry can be built with no arguments.
 */
class HolderBean1014Child(
    var width: String = "",
    var height: String = "",
    var id: String = "",
    var name: String = "",
    val icon_url: String = "",
    val redirect_data: RedirectData? = null,
    val child_rows: List<HolderBean1014SubChild>? = null
)
