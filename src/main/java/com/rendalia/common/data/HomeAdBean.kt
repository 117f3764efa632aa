/*
 * Holds an ad's header color, images, show time, coupon texts and sub-entries, and is a
 * BaseHolderBean, Serializable and MeBottomBanner.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

import java.io.Serializable

class HomeAdBean(
    var header_color: String? = "",
    var header_image: String? = "",
    var background_image: String? = "",
    var icon_url: String? = "",
    var show_time: Int? = 0,
    var name: String = "",
    var sub_name: String = "",
    var coupon_discount: String = "",
    var after_coupon_price: String = "",
    var child_rows: List<HomeAdSubBean>?,
    var ads_version: String? = "",
) : BaseHolderBean(), Serializable, MeBottomBanner
