/*
 * A mutable product record that groups pricing, coupon, commission, shop, subsidy, category and
 * presale fields in one object, with no methods of its own. Every property has a default (an empty
 * string, or null for lists and nested objects), so an instance exists before any value is set.
 */
package com.rendalia.common.data.item

import com.rendalia.common.data.AppShortcutsItemData
import com.rendalia.common.data.home.SubsidyTypeData
import java.io.Serializable

/**
 * Being open lets subclasses add fields. Because it is Serializable, any nested object that is
 * non-null when the record is serialized must itself be Serializable, or Java serialization throws
 * NotSerializableException.
 */
open class ProductBean : BaseHolderBean(), Serializable {
    /**
     * Prices are plain strings, so callers must parse them before doing any arithmetic. An empty
     * string stands for no value.
     */
    var after_coupon_price: String = ""// 券后价
    var ab_type: String = ""
    var cate_name:String = ""
    var is_recommend:String = ""
    /**
     * Flags such as this one are strings rather than Booleans, so readers compare string values.
     */
    var is_pre_sale:String = ""// 是否预售商品
    var collection_id:String = ""
    var id:String = ""

    /**
     * The coupon fields are nullable, unlike most strings here, so readers must handle both null
     * and empty.
     */
    var coupon_discount:String? = ""// 优惠券额度
    var coupon_end_time:String? = ""// 优惠券结束时间
    var coupon_end_time_desc:String? = ""// 优惠券结束时间有效期描述
    var coupon_start_time:String? = ""// 优惠券开始时间
    var coupon_url:String? = ""// 优惠券入口地址
    var goods_id:String = ""// 商品Id
    var goods_sign:String = ""// 辅助id
    var goods_img_url:String = ""// 商品主图
    /**
     * Lists default to null, not to an empty list, so check for null before iterating.
     */
    var goods_img_urls:List<String>? = null// 商品轮播图
    var goods_details:List<String>? = null
    var goods_img_url_max:String = ""// 最大的商品主图
    var goods_title:String = ""// 商品标题
    var commodity_tag:String = ""// 商品标签
    var goods_url:String = ""// 商品链接地址
    var goods_share_link:String = ""// 商品分享地址
    /**
     * The type is inferred as non-null String from the empty initializer.
     */
    var goods_share_content = ""// 商品分享文案
    var goods_type_icon_url = ""// 商品类型ICON图链接地址
    var has_coupon:String = ""// 是否有优惠券
    var has_shop_goods:String = ""// 是否是店铺的商品列表
    var coupon_type:String = ""// 优惠券类型
    var commission:String = ""// 佣金
    var commission_rate:String = ""// 佣金比例
    var pre_commission:String? = ""// 预估佣金
    var pre_commission_desc:String? = ""// 预估佣金描述
    var tips_commission_desc:String? = ""// 预估佣金提示描述
    var price:String = ""// 商品原价
    var qudao:String = ""
    var qudao_params:String? = ""
    var qudao_text:String = ""
    var is_collection:String = ""
    var sales_num:String? = ""
    var buy_save_price:String? = ""
    var buy_save_price_desc:String? = ""
    var shop_id:String = ""
    var sub_shop_id:String? = ""
    var shop_url:String = ""
    var shop_name:String? = ""
    var shop_img_url:String? = ""
    var shop_type:String? = ""
    var subsidy_commission:String? = ""
    var subscribe_price:String = ""
    var subscribe_with_xianbao:String = ""
    var biz_scene_id:String? = ""
    var promotion_id:String? = ""
    var promotion_name:String? = ""
    var zs_subsidy : SubsidyData ? = null// 补贴
    //商品气泡
    var goods_tag: String? = ""
    var redpacket_desc:String? = ""
    var button_redpacket_desc:String? = ""

    var subsidy_detail:List<SubsidyData>? = null

    var pre_commission_display : PreCommissionDisplay? = null// 预估返
    var shop_score : ShopScore? = null// 店铺分
    var compare_data : AppShortcutsItemData? = null
    var zs_subsidy_banner : ZsSubsidyBanner? = null
    var tag_list:List<ProductTag>? = null

    var hot_subsidy : ProductTag? = null
    var subsidy_pop_message : SubsidyPopMessage? = null// 补贴气泡
    var upgrade_data : VipUpgradeData? = null// 会员升级

    var commodity_platform_source:String? = ""// 商品来源平台
    var commodity_cata:String? = ""  //  分类名称
    var commodity_cata_1:String? = ""// 一级分类名称
    var commodity_cata_2:String? = ""// 二级分类名称
    var commodity_cata_3:String? = ""// 三级分类名称
    var commodity_cata_4:String? = ""// 四级分类名称
    var task_sn:String? = ""  //任务sn
    var info_param:String? = ""
    var is_compare_notice:String = ""//  是否开启降价通知
    /**
     * This field defaults to null, while the other nullable strings default to an empty string.
     */
    var biz:String? = null// 业务方
    var goods_num:String? = ""// 商品数量

    /**
     * Nested objects stay null until they are assigned.
     */
    var subsidy_type_data:SubsidyTypeData? = null
    var pre_sale_info:PreSaleInfo? = null
    var lj_info:LjInfo? = null

}
