/*
 * Holds one list row's image, time, text, id and author strings, all mutable and nullable but
 * empty by default.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * With no arguments the constructor yields empty strings rather than nulls, though any field can
 * still be set to null later.
 */
@CellType(40006)
data class HolderBean40006(
    var image: String? = "",
    var time: String? = "",
    var content: String? = "",
    var id: String? = "",
    var ab_type: String? = "",
    var promotion_id: String? = "",
    var avatar: String? = "",
    var nickname: String? = "",
) : BaseHolderBean()
