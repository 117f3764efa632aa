/*
 * Wraps one poster image URL, which defaults to an empty string.
 */
package com.rendalia.common.data

data class ShareFriendPostImg(
    val icon_url: String? = "",
)
