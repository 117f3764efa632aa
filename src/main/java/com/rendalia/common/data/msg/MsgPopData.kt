/*
 * Carries a message's id, type, icon URL, title, content and redirect data; every field may be
 * null.
 */
package com.rendalia.common.data.msg

import com.rendalia.common.data.RedirectData
import java.io.Serializable

data class MsgPopData(
    val message_id: String?,
    val message_type: String?,
    val icon_url: String?,
    val title: String?,
    val content: String?,
    val redirect_data: RedirectData?,
) : Serializable
