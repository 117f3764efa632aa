/*
 * Serializable holder of a title, icon URL and Param list, kept from shrinking.
 */
package com.rendalia.common.data.home

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AiSearchData(
    val icon_url: String,
    val params: List<Param>,
    val title: String,
) : Serializable
