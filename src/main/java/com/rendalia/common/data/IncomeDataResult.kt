/*
 * Wraps a nullable IncomeOnceData as the data of an ApiResult response.
 */
package com.rendalia.common.data

import api.ApiResult

data class IncomeDataResult(
    val data: IncomeOnceData?,
) : ApiResult()
