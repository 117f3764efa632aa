/*
 * Wraps a nullable UrlInfo in an ApiResult subclass, kept by @Keep through code shrinking.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.dalrevex.sdk.model.UrlInfo
import api.ApiResult

@Keep
data class UserVipUrl(
    val data: UrlInfo?
) : ApiResult()
