/*
 * Extends ApiResult with a nullable OrderAllData payload in data.
 */
package com.rendalia.common.data

import api.ApiResult

data class OrderDataResult(
    val data: OrderAllData?,
) : ApiResult()
