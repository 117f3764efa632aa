/*
 * A nested item with an image URL, a nullable title and a required redirect_data.
 */
package com.rendalia.common.data.item

import com.rendalia.common.data.RedirectData

data class ChildRow1005sub(
    var goods_img_url: String = "",
    var goods_title: String? = "",
    var redirect_data: RedirectData,
)
