/*
 * Wraps a nullable IncomeCate as the data of an ApiResult response.
 */
package com.rendalia.common.data

import api.ApiResult

data class IncomeCateResult(
    val data: IncomeCate?,
) : ApiResult()
