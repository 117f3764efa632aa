package com.rendalia.common.data

import network.ApiResult

/**
 * data may be null, which is a different state from an empty list.
 */
data class BaoliaoShareDataResult(val data: List<BaoliaoInfo>?) : ApiResult()
