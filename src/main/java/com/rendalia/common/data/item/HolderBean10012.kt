package com.rendalia.common.data.item

import android.os.Parcelable

import com.andy.wang.multitype_annotations.CellType

import kotlinx.parcelize.Parcelize

/**
 * 商品宫格数据(含秒杀字段)
 */
@CellType(10012)
@Parcelize
data class HolderBean10012(
    val sec_kill_status: String = "",//秒杀状态
    val sec_kill_start_time: String = "",//秒杀开始时间
    val sec_kill_end_time: String = "",//秒杀结束时间
    val sec_kill_num: String = "",//秒杀库存
    val sec_kill_sold_num: String = "",//秒杀销量
    val after_coupon_price: String = "",//券后价格
    val brand: String = "",//品牌
    val buy_save_price: String = "",//购省金额
    val coupon_discount: String = "",//优惠券面额或折扣比例
    val coupon_end_time: String = "",//优惠券结束时间
    val coupon_start_time: String = "",//优惠券开始时间
    val coupon_type: String = "",//优惠券类型
    val coupon_url: String = "",//优惠券链接
    val data_source: String = "",//数据来源
    val goods_id: String = "",//商品ID
    val goods_img_url: String = "",//商品图片地址
    val goods_title: String = "",//商品短标题
    val goods_type_icon_url: String = "",//商品类型图标地址
    val goods_url: String = "",//商品链接
    val has_comment: String = "",
    val has_coupon: String = "",//是否有优惠券
    val has_price_history: String = "",//是否有历史价格
    val price: String = "",//原价
    val qudao: String = "",//渠道
    val sales_num: String = "",//商品销量
    val shop_id: String = "",//店铺ID
    val shop_img_url: String = "",//店铺图片
    val shop_name: String = "",//店铺名

    val pre_commission: String = "",//预估佣金
    val top_count: String = "",//上榜次数
) : BaseHolderBean(), Parcelable
