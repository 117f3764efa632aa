/*
 * Holds one order record: goods, buyer, channel, order times and commission values, all nullable
 * strings defaulting to empty, plus a mutable subsidy list and a read-only tag list, built on
 * BaseHolderBean.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Marks the bean with cell type 50004, the same number as in its class name. As a data class,
 * equals, hashCode and copy cover every constructor property. copy is shallow, so a copy shares
 * the same subsidy_data list. Flags such as is_privacy are strings, not booleans.
 */
@CellType(50004)
data class HolderBean50004(
    var avatar: String? = "",
    var commission: String? = "",
    var is_commission_inflation: String? = "",
    var deposit_price: String? = "",
    var goods_id: String? = "",
    var goods_img_url: String? = "",
    var goods_title: String? = "",
    var tag: String? = "",
    var group_title: String? = "",
    var has_goods_detail: String? = "",
    var mobile: String? = "",
    var nickname: String? = "",
    var order_create_at: String? = "",
    var order_finish_at: String? = "",
    var order_invalid_at: String? = "",
    var order_pay_at: String? = "",
    var order_id: String? = "",
    var order_price: String? = "",
    var origin_commission: String? = "",
    var pre_commission: String? = "",
    var qudao: String? = "",
    var qudao_type_icon: String? = "",
    var relation_title: String? = "",
    var tag_title: String? = "",
    var tag_text: String? = "",
    var status: String? = "",
    var status_name: String? = "",
    var status_title: String? = "",
    var subsidy_data: MutableList<SubsidyData>? = mutableListOf(),
    var subsidy_commission: String? = "",
    var username: String? = "",
    var is_privacy: String? = "",//是否隐私 1
    var is_jxz: String? = "",//达人卡是否购买
    var hide: String? = "",//佣金是否显示
    var redpacket_desc: String? = "",//购或助力名称
    val tags: List<ProductTag> = mutableListOf()
) : BaseHolderBean()
