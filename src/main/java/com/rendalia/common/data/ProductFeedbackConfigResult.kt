/*
 * Pairs ApiResult with a nullable ProductFeedbackConfigData payload that callers must null-check.
 */
package com.rendalia.common.data

import api.ApiResult

data class ProductFeedbackConfigResult(
    val data: ProductFeedbackConfigData?,
) : ApiResult()
