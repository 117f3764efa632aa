/*
 * Holds a goods summary for cell type 50009 with commission, order and price totals, title, image
 * and rank link, all strings defaulting to empty.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * As in HolderBean50008, getCellType is not overridden here.
 */
@CellType(50009)
class HolderBean50009(
    var commission_avg: String = "",
    var commission_sum: String = "",
    var goods_img_url: String = "",
    var order_count: String = "",
    var order_count_total: String = "",
    var order_price_sum: String = "",
    var pre_commission_sum: String = "",
    var yb_commission: String = "",
    var title: String = "",
    var rank_url: String = "",
    var yb_commission_sum: String = "",
) : BaseHolderBean()
