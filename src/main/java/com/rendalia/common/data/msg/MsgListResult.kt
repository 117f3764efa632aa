/*
 * Response type extending ApiResult whose nullable data field holds a MsgFansData page.
 */
package com.rendalia.common.data.msg

import androidx.annotation.Keep

import api.ApiResult

@Keep
data class MsgListResult(
    val data: MsgFansData?
) : ApiResult()
