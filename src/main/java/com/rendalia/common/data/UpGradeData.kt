/*
 * Holds upgrade prompt text, icon and button label, plus a nullable redirect target.
 */
package com.rendalia.common.data

import java.io.Serializable

data class UpGradeData(
    val title: String?,
    val icon: String?,
    val button: String?,
    val redirect_data:RedirectData?,
) : Serializable
