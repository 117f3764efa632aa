/*
 * Wraps a nullable BaoliaoUrlInfoData as an ApiResult response type.
 */
package com.rendalia.common.data

import api.ApiResult

data class BaoliaoUrlInfoDataResult(
    val data: BaoliaoUrlInfoData?
) : ApiResult()
