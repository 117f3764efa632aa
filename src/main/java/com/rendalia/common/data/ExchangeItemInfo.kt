package com.rendalia.common.data

import java.io.Serializable

/**
 * Serializable, so it can be written out whole. Every field has a default, so a no-arg constructor
 * exists. Only init_remain_str can change after construction.
 */
data class ExchangeItemInfo(
    val type: Int = 1,
    val name: String? = "",//字符串 商品名称
    val seckill_id: String = "",//字符串 秒杀商品的id，活动商品的唯一id
    val goods_id: String = "",
    val goods_type: String = "",
    val id: String = "",//字符串 商品的唯一id
    val goods_img_url: String? = "",//字符串 商品主图url
    val description: String? = "",//字符串 描述
    val coin: String? = "",//字符串 金币数量
    val coin_icon: String? = "",//字符串 金币的图标 默认没有
    val price: String = "",//字符串 原价
    val requires_shipping: String = "",//需要寄送地址
    val usable_stock: Long = 0,//剩余库存
    val has_remark: String? = "",//是否需要填写备注
    val remark_placeholder: String? = "",//备注填写内容提示文字
    var init_remain_str: String? = "",
) : Serializable
