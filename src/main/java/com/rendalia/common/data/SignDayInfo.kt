package com.rendalia.common.data

import java.io.Serializable

/**
 * @features 每日签到信息
 */
data class SignDayInfo(
    val title: String, //标题
    val can_checkin: String, //是否可签到
    val icon_url: String?, //icon
    val coin: String?, // 金币数量
    val coin_text: String?, // 金币文字
    val notification: String?, //通知描述
    val is_checkin: String, // 是否已经签到
) : Serializable
