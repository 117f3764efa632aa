/*
 * Wraps a nullable list of CollectData as an ApiResult response.
 */
package com.rendalia.common.data

import api.ApiResult

data class CollectDataResult(val data: List<CollectData>?) : ApiResult()
