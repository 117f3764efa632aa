/*
 * Response type extending ApiResult whose required data field holds badge counts.
 */
package com.rendalia.common.data.msg

import androidx.annotation.Keep

import api.ApiResult

@Keep
data class MsgHomeResult(val data: MsgData) : ApiResult()
