/*
 * One name-value string pair; AiSearchData carries a list of these.
 */
package com.rendalia.common.data.home

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Param(
    val name: String,
    val value: String,
) : Serializable
