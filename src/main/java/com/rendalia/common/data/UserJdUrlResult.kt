/*
 * ApiResult subclass carrying a nullable UserJdUrl in its data field.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import api.ApiResult

@Keep
data class UserJdUrlResult(
    val data: UserJdUrl?,
) : ApiResult()
