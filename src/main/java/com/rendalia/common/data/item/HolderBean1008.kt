/*
 * Read-only holder bean tagged with cell type 1008, holding ItemHB1008 rows and a name.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(1008)
class HolderBean1008(
    val child_rows: List<ItemHB1008>,
    val name: String,
) : BaseHolderBean()
