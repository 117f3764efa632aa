/*
 * Wraps a nullable BaoliaoTabResponseData as an ApiResult response type.
 */
package com.rendalia.common.data

import api.ApiResult

data class BaoliaoTabDataResult(
    val data: BaoliaoTabResponseData?
) : ApiResult()
