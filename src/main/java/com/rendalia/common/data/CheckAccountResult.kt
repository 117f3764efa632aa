/*
 * Extends ApiResult with a non-null CheckAccountData payload held in data.
 */
package com.rendalia.common.data

import api.ApiResult

data class CheckAccountResult(
    val data: CheckAccountData
) : ApiResult()
