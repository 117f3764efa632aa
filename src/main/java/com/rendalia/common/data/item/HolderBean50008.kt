/*
 * Holds one goods entry for cell type 50008: prices, commissions, coupon details, order counts,
 * and image and rank links. Every field is a string defaulting to empty, except tag_list, which
 * defaults to null.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Unlike HolderBean50007, this class does not override getCellType.
 */
@CellType(50008)
class HolderBean50008(
    var after_coupon_price: String = "",
    var commission_avg: String = "",
    var commission_rate_avg: String = "",
    var coupon_discount: String = "",
    var goods_commission: String = "",
    var goods_id: String = "",
    var goods_img_url: String = "",
    var pre_commission: String = "",
    var goods_price_avg: String = "",
    var goods_type_icon_url: String = "",
    var order_count: String = "",
    var order_count_total: String = "",
    var has_coupon: String = "",
    var coupon_type: String = "",
    var price: String = "",
    var qudao: String = "",
    var title: String = "",
    var rank_url: String = "",
    var tag_list: List<ProductTag>? = null,
    var yb_commission_sum: String = "",
) : BaseHolderBean()
