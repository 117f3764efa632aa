/*
 * Wraps QuanMembersData as the data payload of an ApiResult; the payload may be null.
 */
package com.rendalia.common.data

import api.ApiResult

data class QuanMembersResult(
    val data: QuanMembersData?,
) : ApiResult()
