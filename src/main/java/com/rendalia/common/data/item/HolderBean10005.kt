/*
 * Immutable holder for cell type 10005 with ten required string fields and no defaults.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Not a data class, so equality compares identity.
 */
@CellType(value = 10005)
class HolderBean10005(
    val content: String,
    val date: String,
    val order_sn: String,
    val order_type: String,
    val time: String,
    val title: String,
    val image_url:String,
    val width:String,
    val height:String,
    val date_time:String,
) : BaseHolderBean()
