/*
 * Holder bean tagged with cell type 1005, listing ChildRow1005 rows; both fields default to empty.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(1005)
data class HolderBean1005(
    var child_rows: List<ChildRow1005> = emptyList(),
    var name: String = "",
) : BaseHolderBean()
