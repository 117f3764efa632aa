/*
 * Holds one item as non-null strings plus a nullable redirect and required share parameters; @Keep
 * stops code shrinking from removing or renaming it.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.rendalia.common.data.JsShareParams
import com.rendalia.common.data.RedirectData

@Keep
data class Child30001(
    val id: String,
    val online_time: String,
    val picture: String,
    val redirect_data: RedirectData?,
    val share_count: String,
    val title: String,
    val view: String,
    val share_data: JsShareParams
)
