/*
 * Serializable search page pairing a cursor_id, which defaults to empty, with a mutable, nullable
 * Child30001 list.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.Child30001
import java.io.Serializable

data class ClassRoomSearchData(
    val cursor_id: String? = "",
    var list: MutableList<Child30001>? = null
) : Serializable
