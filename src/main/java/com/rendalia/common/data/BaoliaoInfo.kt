/*
 * Holds one item's text, price strings, image and QR code URLs, tags, links, a nested ProductBean,
 * attitude data and redirect targets in one immutable data class.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.ProductBean

/**
 * goods_info, attitude_info and buy_link have no defaults, so callers must pass them, even if only
 * as null.
 */
data class BaoliaoInfo(
    val content: String = "",
    val external_link: List<ExternalLinkData> = emptyList(),
    val goods_id: String = "",
    val goods_info: ProductBean?,
    val goods_sign: String = "",
    val image_url: String = "",
    val online_time: String = "",
    val prefix: String = "",
    val price: String = "",
    val price_text: String = "",
    val sub_title: String = "",
    val share_remarks: String = "",
    val qrcode_url: String = "",
    val qudao: String = "",
    val tag_list: List<String> = emptyList(),
    val title: String = "",
    val attitude_info: AttitudeData?,
    val buy_link: RedirectData?,
    val source: String = "",
    val notice_date: String = "",
    val notice_count: String = "",
    val redirect_data: RedirectData? = null
)
