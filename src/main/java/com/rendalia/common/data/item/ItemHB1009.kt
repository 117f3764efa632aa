/*
 * Kept data holder pairing an icon string with a name, both required.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep

@Keep
data class ItemHB1009(
    val icon: String,
    val name: String,
)
