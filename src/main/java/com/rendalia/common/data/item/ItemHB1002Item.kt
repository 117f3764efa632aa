/*
 * Kept data holder for a child row: text, colors, images, link fields and redirect data.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.rendalia.common.data.RedirectData

/**
 * Height and width are required Strings here, unlike the defaulted Int sizes in ItemHB1000.
 */
@Keep
data class ItemHB1002Item(
    val background_color: String,
    val background_image: String,
    val class_id: String,
    val height: String,
    val icon_url: String,
    val link: String,
    val link_type: String,
    val name: String,
    val id: String,
    val name_color: String,
    val sub_name: String,
    val subname_color: String,
    val redirect_data: RedirectData,
    val width: String,
)
