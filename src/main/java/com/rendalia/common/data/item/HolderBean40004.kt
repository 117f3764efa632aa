/*
 * Holds one cell of type 40004 as a data class extending BaseHolderBean.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Only follow may be null, and every string defaults to empty.
 */
@CellType(value = 40004)
data class HolderBean40004(
    var follow: FollowObject?= null,
    var follower: String = "",
    var kefu_avatar: String = "",
    var kefu_id: String = "",
    var kefu_name: String = "",
    var motto: String = "",
    var time: String = "",
    var works: String = "",
) : BaseHolderBean()
