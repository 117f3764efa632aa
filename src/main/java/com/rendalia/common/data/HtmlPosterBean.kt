/*
 * Holds nullable poster HTML with a width and height that both default to 1.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class HtmlPosterBean(
        val html: String? = null,
        val width: Int = 1,
        val height: Int = 1,
) : Serializable
