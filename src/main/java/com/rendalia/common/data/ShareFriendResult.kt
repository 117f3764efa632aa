/*
 * An ApiResult subclass whose nullable data field carries one ShareFriendData.
 */
package com.rendalia.common.data

import api.ApiResult

data class ShareFriendResult(
    val data: ShareFriendData?,
) : ApiResult()
