/*
 * Carries a publish title and content, with need_finish and need_dialog flags kept as nullable
 * Strings.
 */
package com.rendalia.common.data

import java.io.Serializable

data class MaterialPublishData(
    val publish_title: String?,
    val publish_content: String?,
    val need_finish: String?,
    val need_dialog: String?
) : Serializable
