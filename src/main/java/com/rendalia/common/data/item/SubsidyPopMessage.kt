/*
 * Groups popup texts and is_pop as vars, all nullable, so each may be absent or reassigned.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class SubsidyPopMessage(
    var title: String?,
    var content: String?,
    var bottom_message: String?,
    var is_pop: String?
) : Serializable
