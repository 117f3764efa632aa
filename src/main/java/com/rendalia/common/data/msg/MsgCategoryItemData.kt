/*
 * One serializable message category entry with nullable fields; ignoreChecked is transient, so
 * Java serialization skips it and it reads back as null.
 */
package com.rendalia.common.data.msg

import java.io.Serializable

data class MsgCategoryItemData(
    val name: String?,
    val sub_name: String?,
    val icon_url: String?,
    val message_type: String?,
    val stroke_color: String?,
    val unread_dot: Long?,
    var switch_on: String?,
    val notice_type: String?,
    @Transient
    var ignoreChecked: String?
) : Serializable
