/*
 * Nullable date and money strings for cell type 50018, both defaulting to empty.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50018)
data class HolderBean50018(
    val date: String? = "",
    val money: String? = "",
) : BaseHolderBean()
