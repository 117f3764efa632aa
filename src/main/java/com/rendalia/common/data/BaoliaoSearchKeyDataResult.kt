/*
 * Wraps a nullable list of ExternalLinkData as an ApiResult response type.
 */
package com.rendalia.common.data

import api.ApiResult

data class BaoliaoSearchKeyDataResult(
    val data: List<ExternalLinkData>?
) : ApiResult()
