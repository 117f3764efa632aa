/*
 * Message category badge counts, unread count and item list, all nullable and serializable.
 */
package com.rendalia.common.data.msg

import java.io.Serializable

data class MsgCategoryData(
    val badge_total: Int?,
    val badge_set_num: Int?,
    val unread_count: Int?,
    val list: List<MsgCategoryItemData>?
) : Serializable
