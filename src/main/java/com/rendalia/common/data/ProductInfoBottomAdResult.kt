/*
 * An ApiResult whose nullable data field carries the ProductInfoBottomAdData payload.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class ProductInfoBottomAdResult(
    val data: ProductInfoBottomAdData?
) : ApiResult()
