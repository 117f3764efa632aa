/*
 * Wraps a nullable sign-in info payload in a type that extends ApiResult.
 */
package com.rendalia.common.data

import api.ApiResult

data class SignInInfoResult(
    val data: SignInInfoData?,
) : ApiResult()
