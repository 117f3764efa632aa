package com.rendalia.common.data

import api.ApiResult

/**
 * 领取签到后的弹窗
 */
data class SignInTakeResult(
    val data: CommonNetDialogData?,
) : ApiResult()
