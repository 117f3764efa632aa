/*
 * ApiResult subclass whose nullable data field carries one ProductBean.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.ProductBean
import api.ApiResult

@Keep
data class SearchProductResult(
    val data: ProductBean?,
) : ApiResult()
