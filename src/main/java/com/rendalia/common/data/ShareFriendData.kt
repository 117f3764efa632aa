/*
 * Holds a poster image list and link and invitation text, each nullable.
 */
package com.rendalia.common.data

data class ShareFriendData(
    val poster_img: List<ShareFriendPostImg>?,
    val link_url: String? = "",
    val link_title: String? = "",
    val link_description: String? = "",
    val invitation: String? = ""
)
