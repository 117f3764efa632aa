/*
 * Wraps a nullable LastIdGoldDetailData payload in an ApiResult subclass for gold detail
 * responses.
 */
package com.rendalia.common.data

import api.ApiResult

data class GoldDetailResult(
    val data: LastIdGoldDetailData?,
) : ApiResult()
