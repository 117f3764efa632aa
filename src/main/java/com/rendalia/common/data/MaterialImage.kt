/*
 * Serializable image or video entry. from_local and image are transient fields, so Java
 * serialization skips them, and they come back as false and null after deserialization.
 */
package com.rendalia.common.data

import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

data class MaterialImage(
    //+原图和缩略图
    var url: String? = null,
    val is_video: String = "",
    @Transient
    var from_local: Boolean = false,
    @Transient
    var image: LocalMedia? = null,
    // 视频模式
    var thumbnail: String? = null,
    var video: String? = null,// 本地视频地址
) : Serializable {
    // 历史素材  多选
    var isSelected: Boolean = false

    var share_url: String? = null
}
