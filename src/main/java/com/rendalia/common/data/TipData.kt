/*
 * Pairs a tip's display name with an optional redirect target; both fields are nullable.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class TipData(
    val redirect_data: RedirectData?,
    val name: String?
) : Serializable
