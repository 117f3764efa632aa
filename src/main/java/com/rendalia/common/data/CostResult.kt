/*
 * Carries an optional CostData payload as an ApiResult, so callers must null-check data.
 */
package com.rendalia.common.data

import api.ApiResult

data class CostResult(
    val data: CostData?
) : ApiResult()
