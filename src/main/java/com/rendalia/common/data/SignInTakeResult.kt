package com.rendalia.common.data

import network.ApiResult

/**
 * 领取签到后的弹窗
 */
data class SignInTakeResult(
    val data: CommonNetDialogData?,
) : ApiResult()
