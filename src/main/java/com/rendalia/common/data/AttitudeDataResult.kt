/*
 * Wraps an optional AttitudeData as the data payload of an ApiResult response.
 */
package com.rendalia.common.data

import api.ApiResult

data class AttitudeDataResult(
     val data: AttitudeData?
): ApiResult()
