/*
 * Holds a sign-in draw payload with redirect, prize, display texts and remaining draws.
 */
package com.rendalia.common.data

import java.io.Serializable

/**
 * Every field is nullable.
 */
data class SignInDrawData(
    // 跳转参数
    val redirect_data: RedirectData?,
    val prize: SignInDrawPrizeData?,
    val draw_btn_status: String?, // 按钮文案
    val draw_tip_text: String?, // 透出文案
    val reward_sub_title: String?, // 奖励副标题
    val cycle_remain_count: Int?, // 这个周期抽奖次数
) : Serializable
