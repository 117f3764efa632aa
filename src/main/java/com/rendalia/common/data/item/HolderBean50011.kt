/*
 * Carries one cell's eight string fields, registered as cell type 50011; none have defaults, so
 * every field must be supplied.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50011)
data class HolderBean50011(
    val date: String,
    val money: String,
    val name: String,
    val settle: String,
    val times: String,
    val channel: String,
    val start_date: String,
    val end_date: String
) : BaseHolderBean()
