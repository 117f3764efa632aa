/*
 * Holds an icon URL, name, id and optional redirect, each defaulting to empty or null.
 */
package com.rendalia.common.data.item

import com.rendalia.common.data.RedirectData

class HolderBean1014SubChild(
    val icon_url: String = "",
    val name: String = "",
    val id: String = "",
    val redirect_data: RedirectData? = null
)
