package com.rendalia.common.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * msg_type is mutable, so reassigning it changes the view type the multi-item adapter reads for
 * this row.
 */
data class MaterialContentItem(
    val msg_id: String?,
    var msg_type: String?,
    var isSelected: Boolean = false,// 历史素材 多选
    var isFirst: Boolean = false,// 历史素材 多选
    var msg_content: String?,
    var time: String?,
    var share_params: String?
) : Serializable, MultiItemEntity {
    // The item type is the numeric msg_type, falling back to 1
    override val itemType: Int get() = msg_type?.toIntOrNull() ?: 1
}
