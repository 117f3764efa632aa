/*
 * Read-only holder bean tagged with cell type 1006, holding ItemHB1006 rows and a name.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(1006)
class HolderBean1006(
    val child_rows: List<ItemHB1006>,
    val name: String,
) : BaseHolderBean()
