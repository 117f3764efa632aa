/*
 * Serializable profit report: amounts and date as strings, month as an Int.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ProfitReportData(
    val settle: String,
    val direct: String,
    val indirect: String,
    val date: String,
    val reach: String,
    val month: Int,
) : Serializable
