/*
 * Wraps an optional BaoliaoDetailData as the data payload of an ApiResult response.
 */
package com.rendalia.common.data

import api.ApiResult

data class BaoliaoDetailDataResult(
    val data: BaoliaoDetailData?
) : ApiResult()
