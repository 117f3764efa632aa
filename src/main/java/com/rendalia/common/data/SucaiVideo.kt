/*
 * Mutable, Serializable video record where every field is nullable but defaults to empty rather
 * than null.
 */
package com.rendalia.common.data

import java.io.Serializable

data class SucaiVideo(
    var seckill_content: List<SeckillContent>? = emptyList(),
    var video: String? = "",
    var content: String? = "",
    var video_cover: String? = ""
): Serializable
