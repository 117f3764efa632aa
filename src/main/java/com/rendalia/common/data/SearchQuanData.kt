/*
 * Serializable page of MaterialQuanItem entries plus a cursor_id, both nullable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class SearchQuanData(
    val list: List<MaterialQuanItem>?,
    val cursor_id: String?,
) : Serializable
