/*
 * An ApiResult whose nullable data field wraps ProductInfoData, so the ProductBean sits two levels
 * deep.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class ProductInfoResult(
    val data: ProductInfoData?
) : ApiResult()
