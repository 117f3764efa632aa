/*
 * Mutable, serializable pair of copy text and image, both defaulting to empty.
 */
package com.rendalia.common.data

import java.io.Serializable

data class SeckillContent(
    var copy_text: String = "",
    var img: String = ""
) : Serializable
