/*
 * An ApiResult whose nullable data field carries a ProDuctInfoDescData payload.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class ProductInfoDescResult(
    val data: ProDuctInfoDescData?
) : ApiResult()
