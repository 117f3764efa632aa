/*
 * Serializable holder for a tag's text and its border, text and background color strings.
 */
package com.rendalia.common.view.tag

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class TagBean(
    var content: String?,
    var border_color: String?,
    var text_color: String?,
    var background_color: String?
) : Serializable
