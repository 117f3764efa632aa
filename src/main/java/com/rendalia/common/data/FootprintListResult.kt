/*
 * Wraps a nullable list of possibly-null FootprintData records as an ApiResult.
 */
package com.rendalia.common.data

import api.ApiResult

data class FootprintListResult(
    val data: List<FootprintData?>?
) : ApiResult()
