/*
 * Same fields and Child30001 rows as type 30001, registered as 30002; @Keep stops shrinking from
 * removing or renaming it.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.andy.wang.multitype_annotations.CellType

@Keep
@CellType(30002)
data class HolderBean30002(
    val child_rows: List<Child30001>,
    val icon_small_url: String,
    val subrows: Subrows,
    val title: String
) : BaseHolderBean()
