/*
 * Wraps a nullable MonthReportData payload in an ApiResult response.
 */
package com.rendalia.common.data

import api.ApiResult

data class MonthReportResult(
    var data: MonthReportData?,
) : ApiResult()
