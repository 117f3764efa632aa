/*
 * Wraps an optional list of BannerData, kept by @Keep, as an ApiResult response payload.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class BannerDataResult(
     val data: List<BannerData>?
): ApiResult()
