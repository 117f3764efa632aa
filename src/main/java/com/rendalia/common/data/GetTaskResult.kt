/*
 * Wraps a nullable GetTaskData payload in an ApiResult subclass, so callers must check data for
 * null.
 */
package com.rendalia.common.data

import api.ApiResult

data class GetTaskResult(
    val data: GetTaskData?,
) : ApiResult()
