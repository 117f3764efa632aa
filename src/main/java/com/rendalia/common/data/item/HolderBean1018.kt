/*
 * Cell data for type 1018 with required name and child rows; width and height are strings
 * defaulting to empty.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.andy.wang.multitype_annotations.CellType

@Keep
@CellType(1018)
class HolderBean1018(
    val child_rows: List<ItemHB1000>,
    val name: String,
    val width: String = "",
    val height: String = "",
) : BaseHolderBean()
