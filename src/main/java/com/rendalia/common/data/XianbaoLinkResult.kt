/*
 * ApiResult subclass whose nullable data field carries a XianbaoLinkData payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class XianbaoLinkResult(
    val data: XianbaoLinkData?
) : ApiResult()
