/*
 * Holds one page of gold detail items together with its cursor_id string.
 */
package com.rendalia.common.data

data class LastIdGoldDetailData(
        val cursor_id: String? = "",
        var list: List<GoldDetailItem>?,
)
