/*
 * Carries one read-only filter string, empty unless given, under its own cell type.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50001)
data class HolderBean50001(
    val filter: String? = "",
) : BaseHolderBean()
