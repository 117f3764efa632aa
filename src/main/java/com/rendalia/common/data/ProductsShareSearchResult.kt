/*
 * An ApiResult response whose nullable data must be null-checked before its list is read.
 */
package com.rendalia.common.data

import api.ApiResult

data class ProductsShareSearchResult(
    val data: ProductsShareSearchData?
) : ApiResult()
