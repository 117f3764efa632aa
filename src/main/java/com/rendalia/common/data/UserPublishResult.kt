/*
 * API result whose data field carries a nullable UserPublishData payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class UserPublishResult(
    val data:UserPublishData?
):ApiResult()
