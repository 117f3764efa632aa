/*
 * Card of MaterialImage child rows; mutable isSelectAll defaults to false, and @Keep protects it
 * from shrinking.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class RealMaterialCardData(
    var isSelectAll: Boolean = false,
    val type: String?,
    val title: String?,
    val image: String?,
    val child_rows: List<MaterialImage>?,
)
