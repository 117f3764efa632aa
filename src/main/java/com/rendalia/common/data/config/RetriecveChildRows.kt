/*
 * Groups retrieve buttons under a title with a help image URL and name-value params. Both lists
 * default to empty.
 */
package com.rendalia.common.data.config

import java.io.Serializable

data class RetriecveChildRows(
    var child_rows: List<RetriecveButton>? = listOf(),
    var help_img_url: String? = "",
    var params: List<Param>? = listOf(),
    var title: String? = "",
) : Serializable
