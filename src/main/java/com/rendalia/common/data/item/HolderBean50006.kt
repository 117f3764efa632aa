/*
 * Holder for cell type 50006 that adds a checked flag and a time string to ProductBean.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50006)
data class HolderBean50006(
    var isChecked: Boolean = false,
    var time: String = "",
) : ProductBean()
