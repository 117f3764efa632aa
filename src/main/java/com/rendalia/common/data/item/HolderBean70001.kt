/*
 * Immutable id, name and preview image URL for a cell of type 70001.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(70001)
class HolderBean70001(
  val id: String,
  val preview_img_url: String,
  val name: String,
) : BaseHolderBean()
