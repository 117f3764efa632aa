/*
 * Wraps a nullable SystemConfigData as the payload of an ApiResult.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class SystemConfigResult(
    val data: SystemConfigData?
) : ApiResult()
