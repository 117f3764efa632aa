/*
 * Wraps a nullable GetWebData payload in an ApiResult subclass; callers must handle null data.
 */
package com.rendalia.common.data

import api.ApiResult

data class GetWebResult(
    val data: GetWebData?,
) : ApiResult()
