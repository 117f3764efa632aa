/*
 * Describes a button's look, size, labels and link as strings, with a required redirect; @Keep
 * stops code shrinking from removing or renaming it.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.rendalia.common.data.RedirectData

@Keep
data class CommodityButtonBean(
    val background_color: String,
    val background_image: String,
    val height: String,
    val icon_url: String,
    val id: String,
    val link: String,
    val link_type: String,
    val name: String,
    val name_color: String,
    val sub_name: String,
    val subname_color: String,
    val redirect_data: RedirectData,
    val user_show: String,
    val width: String,
    var isSel: Boolean = false
)
