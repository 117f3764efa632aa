/*
 * Immutable data for a cell of type 70002. Every field is required and non-null, and content
 * carries a list of TemplateItem entries.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.template.TemplateItem

@CellType(70002)
class HolderBean70002(
  val id: String,
  val time: String,
  val status: String,
  val audit_reason: String,
  val preview_img_url: String,
  val name: String,
  val link_url: String,
  val content: List<TemplateItem>,
) : BaseHolderBean()
