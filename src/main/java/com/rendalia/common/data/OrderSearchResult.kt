/*
 * Extends ApiResult with a non-null OrderSearchData, unlike OrderDataResult's nullable payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class OrderSearchResult(
    val data: OrderSearchData,
) : ApiResult()
