/*
 * Bundles the banner texts, a redirect and a nested ZsSubsidyCounter, with every field nullable.
 */
package com.rendalia.common.data.item

import com.rendalia.common.data.RedirectData
import java.io.Serializable

data class ZsSubsidyBanner(
    val title: String?,
    val sub_title: String?,
    val limited_quantity: String?,
    val btn_text: String?,
    val redirect_data: RedirectData?,
    val countdown_timer: ZsSubsidyCounter?,
) : Serializable
