package com.rendalia.common.data

import com.rendalia.common.http.BaseResponse

/**
 * The data field is nullable, so callers must handle a response without a payload.
 */
data class BaoliaoHistoryPriceResult(
    val data: BaoliaoHistoryPriceData?
) : BaseResponse()
