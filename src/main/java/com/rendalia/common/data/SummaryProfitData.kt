/*
 * Pairs a total ProfitReportData with a list of report entries; both are non-null.
 */
package com.rendalia.common.data

import java.io.Serializable

data class SummaryProfitData(

    val total: ProfitReportData,
    val list: List<ProfitReportData>,
): Serializable
