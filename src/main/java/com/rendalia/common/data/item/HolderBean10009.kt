package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 *
通知内容	date_time	通知时间	string	(选填)
通知内容	time	通知时间	string	(选填)

 */
@CellType(10009)
class HolderBean10009(
    val content: String="",
    val button_name:String="",
    val date: String,
    val time: String,
    val title: String,
    val date_time:String
):BaseHolderBean()
