/*
 * Wraps nullable material search data as an ApiResult, kept from code shrinking.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class RealMaterialSearchResult(
    val data: RealMaterialSearchData?
) : ApiResult()
