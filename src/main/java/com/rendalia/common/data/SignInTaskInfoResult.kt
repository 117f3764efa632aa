package com.rendalia.common.data

import network.ApiResult

/**
 * 签到任务信息
 */
data class SignInTaskInfoResult(
    val data: SignInTaskInfoData?,
) : ApiResult()
