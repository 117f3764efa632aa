/*
 * Gathers share content into one Java-Serializable value: templates, copy text, links, product and
 * goods data, a poster map, articles and video fields.
 */
package com.rendalia.common.data

import java.io.Serializable

/**
 * Only redirect_data has no default, so every construction must supply it; the other fields start
 * empty, null or false.
 */
data class ShareCreateData(

    var default_template: String = "",
    var options_data: Options? = null,
    var share_copy: String = "",
    var template: String = "",
    var redirect_data: RedirectData,
    var goods_kl: String? = "",
    var buy_link: String? = "",
    var schema_url: String? = "",
    var share_rule_content: String? = "",
    val products_share_obj: ProductsShareObject? = null,
    val goods_share: GoodsShareData? = null,
    var required_data: MutableList<Options>? = null,
    var has_share_data: Boolean = false,
    var mini_poster: Map<String, Any>? = emptyMap(),
    var article_list: MutableList<OptionChild>? = null,
    var video_url_count: String? = null,
    var video_url: String? = null,
    var video_cover_url: String? = null,
    var video_info_redirect_data: RedirectData? = null,
) : Serializable
