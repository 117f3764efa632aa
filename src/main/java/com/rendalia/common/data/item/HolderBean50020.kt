/*
 * Extends ProductBean with a mutable checked flag, initially false, for cell type 50020.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50020)
data class HolderBean50020(
    var isChecked: Boolean = false,
) : ProductBean()
