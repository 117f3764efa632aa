/*
 * ApiResult subclass whose nullable data field carries a WebDetailData payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class WebDetailResult(
    val data: WebDetailData?
) : ApiResult()
