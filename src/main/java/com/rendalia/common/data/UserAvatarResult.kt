/*
 * ApiResult subclass whose nullable data field carries the UserAvatar payload.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import api.ApiResult

@Keep
data class UserAvatarResult(
    val data: UserAvatar?,
) : ApiResult()
