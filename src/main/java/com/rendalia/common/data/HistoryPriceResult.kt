/*
 * Wraps nullable price-history data in an ApiResult subclass response.
 */
package com.rendalia.common.data

import api.ApiResult

data class HistoryPriceResult(
    val data: HistoryPriceData?,
) : ApiResult()
