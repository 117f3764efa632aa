/*
 * Serializable dialog description in which every field is nullable: title and content text, left,
 * right and bottom CommonNetDialogButtonData buttons, and the horizontal_button_exchange and
 * message_align options stored as strings.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CommonNetDialogData(
    val title: String?,
    val content: String?,
    val left_button: CommonNetDialogButtonData?,
    val right_button: CommonNetDialogButtonData?,
    val bottom_button: CommonNetDialogButtonData?,
    val horizontal_button_exchange: String?,
    val message_align: String?,
) : Serializable
