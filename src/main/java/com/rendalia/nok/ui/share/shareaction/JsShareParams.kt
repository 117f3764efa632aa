/*
 * Serializable bundle of share fields, all nullable: a primary share (type, image list, link,
 * title, description, thumbnail), a parallel sub_ set, task_sn, and share_tran_link, which is
 * mutable and defaults to empty.
 */
package com.rendalia.nok.ui.share.shareaction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class JsShareParams(
    val share_type: String?,

    val image_list: List<String>?,

    val share_link: String?,
    val share_title: String?,
    val share_description: String?,
    val share_thumb: String?,

    val sub_share_type: String?,
    val sub_image_list: List<String>?,
    val sub_share_link: String?,
    val sub_share_title: String?,
    val sub_share_description: String?,
    val sub_share_thumb: String?,

    val task_sn: String?,

    var share_tran_link: String? = ""
) : Serializable
