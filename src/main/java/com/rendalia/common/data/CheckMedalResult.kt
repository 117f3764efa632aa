/*
 * Extends ApiResult with a nullable CheckMedalData payload held in data.
 */
package com.rendalia.common.data

import api.ApiResult

data class CheckMedalResult(
    val data: CheckMedalData?
) : ApiResult()
