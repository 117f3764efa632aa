/*
 * Cell data for type 30001; as a data class, equality compares child rows, icon, subrows and
 * title.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(30001)
data class HolderBean30001(
    val child_rows: List<Child30001>,
    val icon_small_url: String,
    val subrows: Subrows,
    val title: String
) : BaseHolderBean()
