/*
 * Carries four required string values for cell type 50017; equality and copy come from these
 * fields.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50017)
data class HolderBean50017(
    val order_count: String,
    val valid_order_count: String,
    val view_commission: String,
    val is_jxz: String,
) : BaseHolderBean()
