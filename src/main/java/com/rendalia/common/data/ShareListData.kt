/*
 * Serializable holder of a mutable BaseHolderBean list and two strings; every field is nullable
 * yet defaults to a non-null value.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean
import java.io.Serializable

data class ShareListData(
    var list : MutableList<BaseHolderBean>? = mutableListOf(),
    var exclude_ids : String? = "",
    var count_des : String? = "",
) : Serializable
