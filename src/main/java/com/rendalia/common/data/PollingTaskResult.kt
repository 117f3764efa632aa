/*
 * Extends ApiResult with a nullable PollingTaskBean payload in data.
 */
package com.rendalia.common.data

import api.ApiResult

data class PollingTaskResult(
    val data: PollingTaskBean?,
) : ApiResult()
