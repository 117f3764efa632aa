/*
 * ApiResult subclass whose nullable data field carries a XianbaoShareData payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class XianbaoShareResult(
    val data: XianbaoShareData?
) : ApiResult()
