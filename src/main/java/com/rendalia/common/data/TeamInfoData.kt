/*
 * Team summary counts as nullable strings; JSON keys must equal the property names exactly.
 */
package com.rendalia.common.data

data class TeamInfoData(
    val authNum: String?,
    val pidInfo: PidInfo?,
    val todayMember: String?,
    val totalMember: String?,
    val yestodayMember: String?,
    val is_wechat: String?,
)
