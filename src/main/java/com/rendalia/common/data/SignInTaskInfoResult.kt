package com.rendalia.common.data

import api.ApiResult

/**
 * 签到任务信息
 */
data class SignInTaskInfoResult(
    val data: SignInTaskInfoData?,
) : ApiResult()
