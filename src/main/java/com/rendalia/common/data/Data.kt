/*
 * Holds five nullable fields, icon_url through redirect_data, so consumers must null-check each
 * one.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class Data(
    val icon_url: String?,
    val name: String?,
    val unread_dot: String?,
    val id: String?,
    val redirect_data: RedirectData?
)
