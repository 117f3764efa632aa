/*
 * ApiResult subclass whose only added field is a nullable AlipayAuthCallbackData under data.
 */
package com.rendalia.common.data

import api.ApiResult

data class AlipayAuthCallbackResult(
    val data: AlipayAuthCallbackData?
) : ApiResult()
