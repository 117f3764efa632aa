/*
 * Wraps nullable BaoliaoHistoryPriceData as an ApiResult, so callers must null-check data.
 */
package com.rendalia.common.data

import api.ApiResult

data class BaoliaoHistoryPriceResult(
    val data: BaoliaoHistoryPriceData?
) : ApiResult()
