/*
 * Holds one order record's display fields as a BaseHolderBean subtype, mostly nullable strings
 * such as prices, commissions, timestamps and tag text kept unparsed.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Every field defaults to an empty string except subsidy_data, which has no default, so callers
 * must always pass it; an explicitly passed null stays null rather than falling back to the empty
 * default.
 */
@CellType(50012)
data class HolderBean50012(
    val avatar: String? = "",
    val commission: String? = "",
    val view_commission : String? = "", //客户端展示佣金
    val deposit_price: String? = "",
    val goods_id: String? = "",
    val goods_img_url: String? = "",
    val goods_title: String? = "",
    val group_title: String? = "",
    // 是否有商品详情
    val has_goods_detail: String? = "",
    val mobile: String? = "",
    val nickname: String? = "",
    val order_create_at: String? = "",
    val order_finish_at: String? = "",
    val order_id: String? = "",
    val order_invalid_at: String? = "",
    val order_pay_at: String? = "",
    val order_price: String? = "",
    val order_view_time: String? = "",
    val origin_commission: String? = "",//原始佣金
    val pre_commission: String? = "",
    val qudao: String? = "",
    val relation_title: String? = "",
    val status: String? = "",
    val status_name: String? = "",
    val subsidy_data: List<Any>,
    val tag : String? = "",//标签
    val tag_text : String? = "",//标签内容
    val tag_title : String? = "",//标签标题
    val username: String? = "",
    val is_jxz : String? = "",

) : BaseHolderBean()
