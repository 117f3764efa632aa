/*
 * Groups last month's profit report, this-year and near-year summaries and a notice, in mutable,
 * nullable, Serializable fields.
 */
package com.rendalia.common.data

import java.io.Serializable

data class MonthReportData(
    var last_month:ProfitReportData?,
    var this_year: SummaryProfitData?,
    var near_year: SummaryProfitData?,
    var notice: String?
):Serializable
