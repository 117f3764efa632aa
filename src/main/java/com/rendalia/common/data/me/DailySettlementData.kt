/*
 * Holds the daily settlement texts, an optional invoice button and the settlement rows.
 */
package com.rendalia.common.data.me

/**
 * list is non-null and defaults to empty when it is left out.
 */
data class DailySettlementData(
    val with_draw_text: String? = "",// 提示文案
    val is_settlement: String? = "",// 是否结算 1：是    2： 不是
    val text: String? = "",// 按钮文字
    val ad_img: String? = "",// 按钮旁边的图片
    val reward_detail_tab: String? = "",
    val invoice_button: InvoiceButton? = null,// 查看发票按钮
    val list: List<DailySettlementItem> = emptyList()
)
