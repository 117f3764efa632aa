package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/*
图标地址	icon_url	Y	string	分享与被分享人的头像
(选填，service需取默认NULL值)
	
标题	name	Y	string	分享人名称
(选填，service需取默认NULL值)
	
日期	date_time	Y	string	分享时间
(选填，service需取默认NULL值)
	
标题	title	Y	string	（选填）
	
内容	content	Y	string	（选填）
	
图片地址	image_url	Y	string	（选填）
	
图片宽度	width	Y	int	（选填）
	
图片高度	height	Y	int	（选填）
	
订单编号	order_sn	Y	string
 */
@CellType(10010)
class HolderBean10010(
    val icon_url: String?,
    val name: String?,
    val date_time: String,
    val title: String,
    val content: String,
    val image_url: String?,
    val width: String,
    val height: String,
    val order_sn: String?,
    val view_order_sn: String?,
    var is_read:String?,//是否已读
    var message_id:String?,//消息ID
    var message_type:String?,//消息类型
    var push_type:String?,//跳转类型
):BaseHolderBean()
