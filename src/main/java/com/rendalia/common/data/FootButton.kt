/*
 * Serializable footer button pairing its label text with required redirect data.
 */
package com.rendalia.common.data

import java.io.Serializable

data class FootButton(
    val text: String,
    val redirect_data: RedirectData
) : Serializable
