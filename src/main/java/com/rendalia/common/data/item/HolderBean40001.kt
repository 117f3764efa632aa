/*
 * Holds the fields of one cell of type 40001 as a mutable, open bean that extends BaseHolderBean
 * and implements Serializable. Since every constructor parameter has a default, Kotlin also
 * generates a no-argument constructor.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.ExternalLinkData
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.MedalData
import com.rendalia.common.data.ShareFilter
import java.io.Serializable

/**
 * Defaults vary: most strings start empty, images, share and subrows start null, child_rows starts
 * as an empty list, and medias alone is read-only.
 */
@CellType(value = 40001)
open class HolderBean40001(
    var comment: String? = "",
    var recommend: String? = "",
    var share_url: String? = "",
    var content: String? = "",
    var child_rows: List<ProductBean>? = emptyList(),
    var images: ArrayList<String>? = null,
    val medias: List<MaterialImage>? = null,
    var share: ArrayList<String>? = null,
    var biz: String? = "",
    var kefu_avatar: String? = "",
    var kefu_id: String? = "",
    var kefu_name: String? = "",
    var time: String? = "",
    var subrows: List<String>? = null,
    var tag_list: List<ShareFilter>? = null,
    var external_link_list: List<ExternalLinkData>? = null,
    var pic_info: PicInfo? = null,
    var send_wechat: Map<String, Any>? = null,
    var title: String = "",
    var id: String = "",
    var ab_type: String = "",
    var medal: MedalData?= null,
    var copy_link_type: String = "",
) : BaseHolderBean(), Serializable
