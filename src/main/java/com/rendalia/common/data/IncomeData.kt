/*
 * Combines a non-null IncomeOnceData with commission total strings and a nullable earning banner.
 */
package com.rendalia.common.data

data class IncomeData(
    val data: IncomeOnceData,
    val total_commission: String,
    val total_self_commission: String,
    val total_team_commission: String,
    val earning_ad: BannerData?,
)
