/*
 * Wraps a nullable SearchData as the payload of an ApiResult.
 */
package com.rendalia.common.data

import api.ApiResult

data class SearchDataResult(
	val data: SearchData?,
) : ApiResult()
