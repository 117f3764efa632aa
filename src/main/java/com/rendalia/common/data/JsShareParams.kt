/*
 * Serializable bag of share settings; only share_type lacks a default, and the sub_ fields mirror
 * the primary list, link, title, description and thumb.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Defaults are empty strings or null, except share_tran_link_need_tran = "1"; non-null nested
 * objects must themselves be Serializable.
 */
@Keep
class JsShareParams constructor(
    val share_type: String?,
    val image_list: List<String>? = null,
    val share_link: String? = "",
    val share_title: String? = "",
    val share_description: String? = "",
    val share_thumb: String? = "",
    val sub_share_type: String? = "",
    val sub_image_list: List<String>? = null,
    val sub_share_link: String? = "",
    val sub_share_title: String? = "",
    val sub_share_description: String? = "",
    val sub_share_thumb: String? = "",
    var task_sn: String? = "",
    var share_tran_link: String? = "",
    var share_tran_link_need_tran: String? = "1",
    var share_with_mark: String? = "",
    var share_channel: String? = "",
    var video_download_url: String? = "",
    var custom_mini_program: CustomMiniProgram? = null,
    var html_poster: HtmlPosterBean? = null,
) : Serializable
