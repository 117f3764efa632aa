/*
 * Serializable description of one dialog button: its label, an optional redirect, dismiss and
 * destroy settings held as nullable strings, and text and background colors that default to null.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CommonNetDialogButtonData(
    val button_name: String?,

    val redirect_data: RedirectData?,
    val click_with_dismiss: String?,
    val click_with_destroy: String?,
    val button_text_color: String? = null,
    val button_background_color: String? = null,
) : Serializable
