/*
 * Mutable link record holding id, name, url, num and optional redirect data.
 */
package com.rendalia.common.data

data class ExternalLinkData(
    var id: String = "",
    var name: String = "",
    var url: String = "",
    var num: String = "",
    val redirect_data: RedirectData? = null
)
