/*
 * Extends ApiResult with a shop payload declared as non-null.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class ProductShopResult(val data: ProductShopData) : ApiResult()
