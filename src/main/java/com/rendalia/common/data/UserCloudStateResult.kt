/*
 * ApiResult subclass whose nullable data field carries a UserCloudState.
 */
package com.rendalia.common.data

import api.ApiResult

data class UserCloudStateResult(
    val data: UserCloudState?
) : ApiResult()
