/*
 * Kept cell of type 80004 pairing a title with a list of BannerData rows.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData

@Keep
@CellType(80004)
class HolderBean80004(
  val title: String,
  val child_rows: List<BannerData>
) : BaseHolderBean()
