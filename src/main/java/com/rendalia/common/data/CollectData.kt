/*
 * Holds one collected item's fields in a mutable data class that extends BaseHolderBean and
 * reports one fixed cell type through getCellType.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

/**
 * Every property is a var with a default, so an instance can be built with no arguments; since
 * isChecked is a constructor property, changing it also changes equals, hashCode and toString
 * results.
 */
data class CollectData(
    var clickurl: String? = "",
    var commission: String? = "",
    var commissionRate: Double? = 0.0,//佣金比例
    var compare: String? = "",
    var content: String? = "",
    var couponAmount: Int? = 0,
    var couponPrice: String? = "",
    var couponRate: Int? = 0,
    var couponRemaincount: String? = "",
    var couponTotalcount: String? = "",
    var description: String? = "",
    var dxjhType: Int? = 0,
    var endTime: String? = "",

    var id: String? = "",
    var is_compare: Int? = 0,
    var keywords: String? = "",
    var mainimage: String? = "",
    var nick: String? = "",
    var numIid: String? = "",
    var price: String? = "",
    var qudao: Int? = 0,
    var rank: Int? = 0,
    var real_post_fee: String? = "",
    var sellerId: String? = "",
    var seller_type: String? = "",
    var smallimages: List<String>? = listOf(),
    var startTime: String? = "",
    var taoToken: String? = "",
    var title: String? = "",
    var type: Int? = 0,
    var view: Int? = 0,
    var volume: String? = "", //销量
    var isChecked:Boolean= false

) : BaseHolderBean() {
    /**
     * Returns the same constant for every instance, whatever its field values.
     */
    override fun getCellType(): Int =50005
}
