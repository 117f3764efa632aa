package com.rendalia.common.data.msg

import androidx.annotation.Keep

import base.ApiResult

@Keep
data class MsgListResult(
    val data: MsgFansData?
) : ApiResult()
