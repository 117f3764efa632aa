/*
 * Wraps a nullable list of BaoliaoInfo as an ApiResult response type.
 */
package com.rendalia.common.data

import api.ApiResult

data class BaoliaoShareDataResult(val data: List<BaoliaoInfo>?) : ApiResult()
