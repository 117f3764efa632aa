/*
 * String fields for the cell tagged 50016; similar_items nests entries of this same type and is
 * null by default.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50016)
data class HolderBean50016(
    val goods_id: String = "",
    val goods_title: String = "",
    val goods_type_icon_url: String = "",
    val group_name: String = "",
    val id: String = "",
    val msg_content: String = "",
    val msg_create_at: String = "",
    val msg_id: String = "",
    val platform_name: String = "",
    val score: String = "",

    val similar_items: List<HolderBean50016>? = null,

    var isExpanded: Boolean = false
) : BaseHolderBean()
