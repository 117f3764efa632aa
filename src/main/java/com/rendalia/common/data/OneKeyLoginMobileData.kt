package com.rendalia.common.data

import androidx.annotation.Keep

/**
 * The phone number the server resolved from a one-key login token.
 */
@Keep
data class OneKeyLoginMobileData(
    val mobile: String?,
)
