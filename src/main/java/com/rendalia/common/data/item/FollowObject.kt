/*
 * Serializable follow record where only is_follow can be reassigned after construction.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class FollowObject(
    var is_follow: String? = "",
    val type: String? = "",
    val id: String? = "",
): Serializable
