/*
 * Wraps a nullable OptionChild list for cell type 50021, so readers must handle null.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.OptionChild

@CellType(50021)
data class HolderBean50021(
    val summary_list: List<OptionChild>?,
) : BaseHolderBean()
