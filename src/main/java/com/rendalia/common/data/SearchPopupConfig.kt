/*
 * Wraps a list of AiSearchData rows as a serializable payload kept by @Keep.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.home.AiSearchData
import java.io.Serializable

@Keep
data class SearchPopupConfig(
    val child_rows: List<AiSearchData>,
) : Serializable
