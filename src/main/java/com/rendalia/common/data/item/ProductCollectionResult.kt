/*
 * Wraps one nullable ProductCollectionData in an ApiResult subclass.
 */
package com.rendalia.common.data.item

import api.ApiResult

data class ProductCollectionResult(
    val data: ProductCollectionData?
) : ApiResult()
