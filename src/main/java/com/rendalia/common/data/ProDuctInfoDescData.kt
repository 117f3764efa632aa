/*
 * Pairs non-null desc and has_desc strings; @Keep stops shrinkers removing or renaming them.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class ProDuctInfoDescData(
    val desc: String,
    val has_desc: String
)
