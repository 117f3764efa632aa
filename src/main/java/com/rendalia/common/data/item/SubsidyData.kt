/*
 * Immutable record of a subsidy's name, commission, text, type and url, plus an optional
 * redirect_data.
 */
package com.rendalia.common.data.item

import com.rendalia.common.data.RedirectData
import java.io.Serializable

/**
 * Java serialization of a non-null redirect_data fails unless RedirectData is Serializable.
 */
data class SubsidyData(
    val name: String,
    val commission: String,
    val text: String,
    val type: String,
    val url: String,
    val redirect_data: RedirectData?,
) : Serializable
