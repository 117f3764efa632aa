/*
 * Carries a nullable OneKeyLoginMobileData payload as an ApiResult response.
 */
package com.rendalia.common.data

import api.ApiResult

data class OneKeyLoginMobileResult(
    val data: OneKeyLoginMobileData?,
) : ApiResult()
