/*
 * Kept, immutable cell data of type 80002 for one goods entry, with prices and sales as text plus
 * the shop name and image.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.andy.wang.multitype_annotations.CellType

@Keep
@CellType(80002)
class HolderBean80002(
  val title: String,
  val after_coupon_price: String,
  val buy_limit_text: String,
  val goods_type_icon_url: String,
  val price: String,
  val sales_text: String,
  val shop_img_url: String,
  val shop_name: String
) : BaseHolderBean()
