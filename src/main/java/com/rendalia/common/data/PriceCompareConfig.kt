/*
 * Bundles nullable image, link and placeholder strings with four AppShortcutsItemData entries; any
 * field may be null, so callers must check each one.
 */
package com.rendalia.common.data

import java.io.Serializable

data class PriceCompareConfig(
    val top_image: String?,
    val guide_image: String?,
    val click_button_link: String?,
    val placeholder: String?,
    val guide_link: AppShortcutsItemData?,
    val tb_link: AppShortcutsItemData?,
    val jd_link: AppShortcutsItemData?,
    val price_trend: AppShortcutsItemData?,
):Serializable
