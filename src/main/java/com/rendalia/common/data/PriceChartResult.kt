package com.rendalia.common.data

import com.rendalia.common.http.BaseResponse

/**
 * A null list differs from an empty one, so check for null before iterating.
 */
data class PriceChartResult(
    val data: List<HistoryPriceData>?
) : BaseResponse()
