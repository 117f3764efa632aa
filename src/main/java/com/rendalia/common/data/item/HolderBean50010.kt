/*
 * Holds one cell's data as strings that default to empty, plus an optional medal and a mutable
 * position that starts at 4.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.MedalData

/**
 * Every parameter has a default, so this class can be built with no arguments.
 */
@CellType(50010)
data class HolderBean50010(
    val avatar: String = "",
    val group_id: String = "",
    val group_title: String = "",
    val id: String = "",
    val isAuth: String = "",
    val isOrder: String = "",
    val join_data: String = "",
    val nickname: String = "",
    val relation: String = "",
    val score: String = "",
    val unit_name: String = "",
    var position: Int = 4,
    val medal: MedalData? = null
) : BaseHolderBean()
