/*
 * Holds a titled list of ItemHB1003 rows for cell type 1003.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(1003)
class HolderBean1003(
    val child_rows: List<ItemHB1003>,
    val name: String,
) : BaseHolderBean()
