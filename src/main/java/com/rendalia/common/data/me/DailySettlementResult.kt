/*
 * Carries a nullable DailySettlementData as the data payload of an ApiResult.
 */
package com.rendalia.common.data.me

import api.ApiResult

data class DailySettlementResult(
    val data: DailySettlementData?
) : ApiResult()
