/*
 * Carries a nullable list of HistoryPriceData points as an ApiResult.
 */
package com.rendalia.common.data

import api.ApiResult

data class PriceChartResult(
    val data: List<HistoryPriceData>?
) : ApiResult()
