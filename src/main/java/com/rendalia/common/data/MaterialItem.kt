/*
 * Holds one material item with nested content items, media and seckill content; all fields are
 * nullable, and only cursor_id and share_func are mutable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class MaterialItem(
    val content: String?,
    var cursor_id: String?,
    var share_func: String?,
    val subrows: List<String>?,
    val items: List<MaterialContentItem>?,
    val index: Int?,
    val seckill_content: List<SeckillContent>?,
    val send_wechat: Map<String, Any>?,
    val medias: List<MaterialImage>?
) : Serializable
