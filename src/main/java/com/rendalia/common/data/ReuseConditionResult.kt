/*
 * ApiResult subtype whose nullable data holds ReuseConditionData from a response.
 */
package com.rendalia.common.data

import api.ApiResult

data class ReuseConditionResult(
    val data: ReuseConditionData?,
) : ApiResult()
