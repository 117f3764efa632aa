/*
 * Extends ApiResult with a settlement detail payload, and data may be null.
 */
package com.rendalia.common.data

import api.ApiResult

data class SettleDetailDataResult(
    val data: SettleDetailData?
) : ApiResult()
