/*
 * Wraps a nullable HolderBean50014 price payload as an ApiResult response.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.HolderBean50014

import api.ApiResult

data class PriceCompareResult(val data: HolderBean50014?) : ApiResult()
