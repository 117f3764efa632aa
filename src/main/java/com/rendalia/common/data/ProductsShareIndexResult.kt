/*
 * An ApiResult subclass that carries an optional ProductsShareIndexData payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class ProductsShareIndexResult(
    val data: ProductsShareIndexData?
) : ApiResult()
