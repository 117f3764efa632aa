/*
 * Pairs a report reason's id with its name, both empty strings by default.
 */
package com.rendalia.common.data

data class BaoliaoReportReasonData(
    val id: String = "",
    val name: String = "",
)
