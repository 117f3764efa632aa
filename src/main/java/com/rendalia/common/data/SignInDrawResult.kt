package com.rendalia.common.data

import api.ApiResult

/**
 * @features 签到抽奖结果
 */
data class SignInDrawResult(
    val data: SignInDrawData?,
) : ApiResult()
