/*
 * Nullable, Serializable record for one pop-up entry and its redirect target.
 */
package com.rendalia.common.data

import java.io.Serializable

data class MePopData(
    val is_fullscreen: String?,
    val id: String?,
    val cursor_id: String?,
    val icon_url: String?,
    val name: String?,
    val redirect_data: RedirectData?,
    val user_pop_ad_cache: Int?,
    var screen_name: String? = null,
    var mudule_name: String? = null
) : Serializable
