package com.rendalia.common.data

import network.ApiResult

/**
 * data is nullable, so callers must handle a missing list.
 */
data class BaoliaoReportReasonDataResult(
    val data: List<BaoliaoReportReasonData>?
) : ApiResult()
