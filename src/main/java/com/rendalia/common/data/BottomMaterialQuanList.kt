/*
 * Serializable list of MaterialQuanItem entries with a cursor_id string; both may be null.
 */
package com.rendalia.common.data

import java.io.Serializable

data class BottomMaterialQuanList(
    val cursor_id: String?,
    val list: List<MaterialQuanItem>?
) : Serializable
