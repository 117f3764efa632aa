/*
 * Extends ApiResult with a nullable LastIdExchangeGoodsData in data, which callers must
 * null-check.
 */
package com.rendalia.common.data

import api.ApiResult

data class ExchangeGoodsResult(
    val data: LastIdExchangeGoodsData?
): ApiResult()
