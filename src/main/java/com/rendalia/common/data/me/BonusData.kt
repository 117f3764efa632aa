package com.rendalia.common.data.me

import com.rendalia.common.data.RedirectData

/**
 * 模式二中我的奖励参数
 */
data class BonusData(
    val bonus : String = "",//	预估奖金
    val activity_bonus : String = "",//	预估活动奖金
    val total_bonus : String = "",//	预估奖金
    val success_bonus : String = "",//	成功返润
    val review_bonus : String = "",//	成功返润
    val activity_bonus_desc : String? = "",//	活动说明
    val agreement_link : RedirectData,//	补贴说明对象
    val content_desc : String = "",//	右上角文案
    val content_desc_map : Map<String, String>? = null
)
