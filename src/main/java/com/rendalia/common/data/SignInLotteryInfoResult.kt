/*
 * Wraps a nullable sign-in lottery payload in a type that extends ApiResult.
 */
package com.rendalia.common.data

import api.ApiResult

data class SignInLotteryInfoResult(
    val `data`: SignInLotteryInfoData?
) : ApiResult()
