/*
 * An ApiResult carrying an optional CreateQuanData payload, so callers must handle a null data.
 */
package com.rendalia.common.data

import api.ApiResult

data class CreateQuanResult(
    val data: CreateQuanData?
) : ApiResult()
