/*
 * Holds three non-null string cache values for ads, notifications and page switching.
 */
package com.rendalia.common.data

data class RefreshTimeData(
    val big_sale_ad_cache: String,
    val bottom_notification_cache: String,
    val page_switch_cache: String,
)
