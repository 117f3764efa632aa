/*
 * Pairs a cursor_id with one page of MaterialQuanItem entries, both nullable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class MaterialListData(
    val cursor_id: String?,
    val list: List<MaterialQuanItem>?
) : Serializable
