/*
 * Adds a nullable OrderAllConfig payload to ApiResult, so readers must handle missing data.
 */
package com.rendalia.common.data.config

import api.ApiResult

data class OrderAllConfigResult(
    val data: OrderAllConfig?
) : ApiResult()
