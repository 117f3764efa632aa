/*
 * Extends ApiResult with a nullable ExchangeCategoryData in data, which callers must null-check.
 */
package com.rendalia.common.data

import api.ApiResult

data class ExchangeCategoryResult(
    val data: ExchangeCategoryData?
): ApiResult()
