/*
 * Cell of type 80001 holding BannerData rows; @Keep stops minification from removing it.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData

@Keep
@CellType(80001)
class HolderBean80001(
  val child_rows: List<BannerData>
) : BaseHolderBean()
