/*
 * Serializable holder for a button's text, is_visible string and redirect target.
 */
package com.rendalia.common.data

import java.io.Serializable

data class BlackAppealBtn(
    val text: String?,
    val is_visible: String?,
    val redirect_data: RedirectData?
) : Serializable
