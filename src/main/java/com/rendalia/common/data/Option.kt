/*
 * Selectable option whose only mutable field, isSel, tracks its selection state.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class Option(
    val name: String,
    val value: String,
    val title: String,
    val type: String,
    var isSel: Boolean
)
