/*
 * Attaches a nullable TaskResultData payload to an ApiResult subclass.
 */
package com.rendalia.common.data

import api.ApiResult

data class TaskResultDataResult(
    var data: TaskResultData?,
) : ApiResult() {
}
