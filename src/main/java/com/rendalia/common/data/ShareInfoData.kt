/*
 * Holds mutable display settings for one share entry: colors, sizes, text, icon, link and
 * redirect.
 */
package com.rendalia.common.data

data class ShareInfoData(

    var background_color: String? = "",
    var background_image: String? = "",
    var height: String? = "",
    var icon_url: String? = "",
    var link: String? = "",
    var link_type: String? = "",
    var name: String? = "",
    var name_color: String? = "",
    var redirect_data: RedirectData?,
    var sub_name: String? = "",
    var subname_color: String? = "",
    var user_show: Int? = 0,
    var width: String? = "",
)
