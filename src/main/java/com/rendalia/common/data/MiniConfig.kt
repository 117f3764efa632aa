/*
 * Holds path, app id, username and first-flag strings, each defaulting to empty so no-argument
 * construction works.
 */
package com.rendalia.common.data

data class MiniConfig(
    val path: String = "",
    val app_id: String = "",
    val miniprogram_username: String = "",
    val is_mini_first:String = ""
)
