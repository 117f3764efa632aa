/*
 * Nullable banner texts and redirect data; implementing MeBottomBanner lets it stand wherever that
 * type is expected.
 */
package com.rendalia.common.data

import java.io.Serializable

data class MeSignBannerConfig(
    val text: String?,
    val title: String?,
    val sub_title: String?,
    val btn_text: String?,
    val dont_show_again: String?,
    val redirect_data: RedirectData?
) : Serializable, MeBottomBanner
