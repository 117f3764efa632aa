/*
 * A sort option; only isSel is mutable, and @Keep stops shrinkers removing the class.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class SortFieldlist(
    val title: String,
    val type: String,
    val value: String,
    var isSel :Boolean
)
