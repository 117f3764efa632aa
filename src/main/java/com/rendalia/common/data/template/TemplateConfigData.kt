/*
 * Serializable holder for one nullable preview_template string, which defaults to empty.
 */
package com.rendalia.common.data.template

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TemplateConfigData(
    var preview_template: String? = "",
) : Serializable
