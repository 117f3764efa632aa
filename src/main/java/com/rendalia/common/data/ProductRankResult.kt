/*
 * Extends ApiResult with a rank payload that may be null.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class ProductRankResult(val data: ProductRankData?) : ApiResult()
