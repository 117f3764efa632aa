/*
 * Wraps an optional BaoliaoGenerateDescriptionData as the data payload of an ApiResult response.
 */
package com.rendalia.common.data

import api.ApiResult

data class BaoliaoGenerateDescriptionDataResult(
    val data: BaoliaoGenerateDescriptionData?
) : ApiResult()
