/*
 * Holds one type-40005 cell as a BaseHolderBean data class.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Its nine non-null string properties default to empty and drive the generated equals and
 * hashCode.
 */
@CellType(value = 40005)
data class HolderBean40005(
    var id: String = "",
    var type: String = "",
    var avatar: String = "",
    var cover: String = "",
    var url: String = "",
    var nickname: String = "",
    var content: String = "",
    var create_time: String = "",
    var state: String = "",
    ) : BaseHolderBean()
