/*
 * Wraps a nullable sign-in income payload in a type that extends ApiResult.
 */
package com.rendalia.common.data

import api.ApiResult

data class SignInIncomeResult(
    val data: SignInIncomeData?,
) : ApiResult()
