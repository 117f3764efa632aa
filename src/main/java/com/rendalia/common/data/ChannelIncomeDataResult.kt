/*
 * Extends ApiResult with a nullable ChannelIncomeData payload, so data may be missing.
 */
package com.rendalia.common.data

import api.ApiResult

data class ChannelIncomeDataResult(
    val data: ChannelIncomeData?
) : ApiResult()
