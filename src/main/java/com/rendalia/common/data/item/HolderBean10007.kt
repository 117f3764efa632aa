package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 *  time	分享时间	string	2022-10-31 21:13:25
title	提示名称	string
content	提示内容	string	提现申请提交成功！您可以在 我的-我的钱包 中进行提现进度查询
*/
@CellType(10007)
class HolderBean10007(
    val content: String,
    val date: String,
    val order_sn: String,
    val order_type: String,
    val view_order_sn: String,
    val time: String,
    val title: String,
    val type: String,
):BaseHolderBean()
