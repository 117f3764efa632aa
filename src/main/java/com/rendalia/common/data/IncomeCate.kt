/*
 * Holds total, self and team commission strings plus a nullable earning banner.
 */
package com.rendalia.common.data

data class IncomeCate(
    val total_commission: String,
    val total_self_commission: String,
    val total_team_commission: String,
    val earning_ad: BannerData?,
)
