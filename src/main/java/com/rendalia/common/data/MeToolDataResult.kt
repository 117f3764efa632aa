/*
 * Wraps a nullable list of MeToolData as a kept ApiResult.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import api.ApiResult

@Keep
data class MeToolDataResult(val data: List<MeToolData>?) : ApiResult()
