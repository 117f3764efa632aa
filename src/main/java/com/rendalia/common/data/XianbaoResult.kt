/*
 * ApiResult subclass whose nullable data field carries a XianbaoData payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class XianbaoResult(
    val data: XianbaoData?
) : ApiResult()
