/*
 * One settlement row: a left-side label paired with a right-side amount string.
 */
package com.rendalia.common.data.me

data class DailySettlementItem(
    val text: String = "",// 左侧文案（成功购买 08.22、售后退款 08.20)
    val name: String = "" // 右侧金额（2元、-0.5元)
)
