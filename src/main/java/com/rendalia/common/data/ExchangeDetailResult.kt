/*
 * Extends ApiResult with a nullable LastIdExchangeDetailData in data, which callers must
 * null-check.
 */
package com.rendalia.common.data

import api.ApiResult

data class ExchangeDetailResult(
    val data: LastIdExchangeDetailData?
): ApiResult()
