/*
 * Wraps a nullable SearchHomeData as an ApiResult, and @Keep stops code shrinking from removing
 * it.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class SearchHomeResult(
	val data: SearchHomeData?,
) : ApiResult()
