/*
 * Mutable, Serializable share settings for goods, holding texts, links, images and a mini program
 * value.
 */
package com.rendalia.common.data

import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance is valid; only goods_share_images starts
 * null.
 */
data class GoodsShareData(
    var goods_poster_link_type: String = "",
    var goods_share_content: String = "",
    var goods_share_link: String = "",
    var share_text: String = "",
    var share_link: String = "",
    var goods_share_images: MutableList<String>? = null,
    var goods_share_mini_program: String = "",
) : Serializable
