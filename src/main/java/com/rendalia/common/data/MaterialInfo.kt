/*
 * Holds one material entry in nullable, Serializable fields, with flags such as is_quote kept as
 * Strings.
 */
package com.rendalia.common.data

import java.io.Serializable

/**
 * Only is_privacy, subrows and item_action are mutable; the latter two default to null.
 */
data class MaterialInfo(
    val material_id: String?,
    val content: String?,
    val img_urls: List<String>?,
    val media_urls: List<MaterialImage>?,
    val time: String?,
    val is_quote: String?,
    val reason: String?,
    val source_quan_name: String?,
    var is_privacy: String?,
    val source_is_view: String?,
    var subrows: List<String>? = null,
    var item_action: List<String>? = null,
    val black_status_image: String?,
    val black_appeal_btn: BlackAppealBtn?
) : Serializable
