/*
 * Three serializable shop score strings, each defaulting to empty; @Keep stops code shrinking from
 * removing the class.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ShopScore(
    val goods: String? = "",
    val logistics: String? = "",
    val service: String? = "",
) : Serializable
