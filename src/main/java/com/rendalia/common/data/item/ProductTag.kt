/*
 * Serializable product tag holding text, icon, redirect and size values; every field is nullable,
 * mutable and defaults to null, so an instance can be built empty and filled later.
 */
package com.rendalia.common.data.item

import com.rendalia.common.data.RedirectData

import java.io.Serializable

data class ProductTag(
    var tag_id: Int? = null,
    var tag_value: String? = null,
    var tag_bg: String? = null,
    var text: String? = null,
    var tag_icon2: String? = null,
    var redirect_data: RedirectData? = null,
    var tag_icon: String? = null,
    var tag_icon_res: Int? = null,
    var tag_icon2_res: Int? = null,
    var tag_font: String? = null,
    var tag_pop_mark: String? = null,
    var tag_width:Float? = null,
    var tag_height:Float? = null,
) : Serializable
