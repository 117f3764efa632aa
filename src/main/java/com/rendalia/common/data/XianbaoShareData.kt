/*
 * Every field has a default, strings to empty and the three object fields to null, so it builds
 * with no arguments.
 */
package com.rendalia.common.data

data class XianbaoShareData(
    val is_lock_fan_share: String? = "",
    val content: String? = "",
    val lock_share_data: JsShareParams? = null,
    val unlock_share_data: JsShareParams? = null,
    val dialog_data: CommonNetDialogData? = null
)
