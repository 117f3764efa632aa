/*
 * Holds an oauth_url and channel_id pair, both nullable strings.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class UserJdUrl(
    val oauth_url: String?,
    val channel_id: String?
)
