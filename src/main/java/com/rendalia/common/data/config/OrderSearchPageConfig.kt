/*
 * Holds the order search page setup: retrieve rows, order settings, and two filter sets that share
 * one filter type, plus a settlement-detail filter category. Every field is nullable and defaults
 * to empty text or null.
 */
package com.rendalia.common.data.config

import java.io.Serializable

data class OrderSearchPageConfig(
    var msg: String? = "",
    var on_off: String? = "",
    var retrieve_config: RetrieveConfig? = null,
    var order_config: OrderConfig? = null,
    var order_filter_config: OrderFilterConfig? = null, // 普通订单筛选的配置
    var jxz_filter_config: OrderFilterConfig? = null,
    var settle_detail_config: OrderFilterCategory? = null, //收益详情筛选
) : Serializable
