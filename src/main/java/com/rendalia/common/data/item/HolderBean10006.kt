/*
 * Immutable cell type 10006 holder whose six required strings match the first six fields of
 * HolderBean10005.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(value = 10006)
class HolderBean10006(
    val content: String,
    val date: String,
    val order_sn: String,
    val order_type: String,
    val time: String,
    val title: String,
) : BaseHolderBean()
