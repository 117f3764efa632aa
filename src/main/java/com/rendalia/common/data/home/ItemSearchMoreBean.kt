/*
 * Immutable wrapper holding a single name, and @Keep preserves it through code shrinking.
 */
package com.rendalia.common.data.home

import androidx.annotation.Keep

@Keep
data class ItemSearchMoreBean(
    val name: String
)
