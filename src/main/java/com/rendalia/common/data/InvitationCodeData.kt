/*
 * Immutable, Java-serializable record of eight non-null strings, with data-class equality and
 * copy.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InvitationCodeData(
    val nickname: String,
    val avatar: String,
    val invitation: String,
    val title: String,
    val content: String,
    val invitation_desc: String,
    val left_button: String,
    val right_button: String,
) : Serializable
