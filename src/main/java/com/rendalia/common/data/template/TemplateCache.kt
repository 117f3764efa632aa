/*
 * Serializable holder of an avatar string and a TemplateItem list; both default to empty.
 */
package com.rendalia.common.data.template

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TemplateCache(
    var avatar: String? = "",
    var content: List<TemplateItem> = emptyList(),
) : Serializable
