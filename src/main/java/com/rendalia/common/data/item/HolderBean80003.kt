/*
 * Kept cell of type 80003 wrapping a list of Item80003 rows.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.andy.wang.multitype_annotations.CellType

@Keep
@CellType(80003)
class HolderBean80003(
  val child_rows: List<Item80003>
) : BaseHolderBean()
