package com.rendalia.common.data

import java.io.Serializable

/**
 * 签到收益的数据
 */
data class SignInIncomeData(
    val order_count: String, // 预估订单数量
    val pre_commission: String, // 预估收益
    val commission: String, // 已入账收益
    val fans_count: String, // 邀请粉丝数
    val date: String, //签到日期
    val nickname: String, //昵称
    val level_name: String, // 等级称号
    val share_img: String, // 推广素材
    val use_day: String, // 使用时长
) : Serializable
