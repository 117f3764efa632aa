/*
 * Holds one nullable avatar string; @Keep stops shrinking from renaming the field.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class UserAvatar(
    val avatar: String?,
)
