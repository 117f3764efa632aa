package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 *
分享时间	string	2022-10-31 21:13:25
 */
@CellType(10008)
class HolderBean10008(
    val content: String,
    val date: String,
    val order_sn: String,
    val order_type: String,
    val time: String,
    val title: String,
):BaseHolderBean()
