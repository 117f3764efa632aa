/*
 * Serializable content entry; link defaults to empty and has_error defaults to "0".
 */
package com.rendalia.common.data

import java.io.Serializable

data class MaterialContent(
    val type: String,
    val text: String,
    val link: String? = "",
    val has_error: String? = "0",
) : Serializable
