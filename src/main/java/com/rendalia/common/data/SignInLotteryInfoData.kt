/*
 * Describes the sign-in lottery panel: draw button text and status, daily and cycle draw counts, a
 * redirect and prizes.
 */
package com.rendalia.common.data

import java.io.Serializable

/**
 * Every field is nullable.
 */
data class SignInLotteryInfoData(
    val is_show: String?,
    val remaining_draws_text: String?,
    val draw_btn_text: String?,
    val draw_btn_status: String?,
    val draw_tip_text: String?,
    val daily_limit: Int?,
    val today_drawn: Int?,
    val cycle_remain_count: Int?,
    val cycle_reward_count: Int?,
    val redirect_data: RedirectData?,
    val prize_list: List<SignInLotteryPrize>?
) : Serializable
