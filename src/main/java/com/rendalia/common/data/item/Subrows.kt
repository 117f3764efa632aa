/*
 * Holds two required strings, share_count and view, as one immutable value.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep

/**
 * Keeps this class from being removed or renamed when code is shrunk.
 */
@Keep
data class Subrows(
    val share_count: String,
    val view: String
)
