/*
 * Serializable medal display record; every field defaults to null, so it can be built with no
 * arguments.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class MedalData(
    val display_avatar_frame: String? = null,
    val display_medal_icons: List<String>? = null,
    val btn_text: String? = null,
    val btn_redirect_data: RedirectData? = null
) : Serializable
