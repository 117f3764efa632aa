/*
 * ApiResult subtype carrying a nullable RedirectDataResultData payload, so callers must null-check
 * data.
 */
package com.rendalia.common.data

import api.ApiResult

data class RedirectDataResult(
    val data: RedirectDataResultData?
) : ApiResult()
