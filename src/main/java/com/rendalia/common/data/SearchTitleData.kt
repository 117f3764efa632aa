/*
 * Immutable, serializable search title settings, where web_url defaults to an empty string.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing this class.
 */
@Keep
data class SearchTitleData(
    val options: List<Option>,
    val qudao: String,
    val sort_fieldlist: List<SortFieldlist>,
    val title: String,
    val need_login: String,
    val web_url: String = ""
) : Serializable
