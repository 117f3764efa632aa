/*
 * Wraps a nullable HomeTitleData list in an ApiResult, kept through shrinking.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class NavigationListResult(
    val data: List<HomeTitleData>?,
) : ApiResult()
