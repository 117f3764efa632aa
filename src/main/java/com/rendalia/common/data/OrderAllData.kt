/*
 * Groups nullable holder beans, a cursor string and optional BannerData.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

data class OrderAllData(
    val list: List<BaseHolderBean>?,
    val cursor_id: String? = "",
    val order_ad: BannerData? = null,
)
