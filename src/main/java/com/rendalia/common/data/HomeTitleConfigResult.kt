/*
 * Wraps a nullable HomeTitleDataR as the data of an ApiResult response.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class HomeTitleConfigResult(
    val data: HomeTitleDataR?,
) : ApiResult()
