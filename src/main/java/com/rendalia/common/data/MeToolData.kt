/*
 * Tool entry with nullable id, names, tag type and Data child rows.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class MeToolData(
    val child_rows: List<Data>?,
    val id: Int?,
    val name: String?,
    val sub_name: String?,
    val tag_type: Int?
)
