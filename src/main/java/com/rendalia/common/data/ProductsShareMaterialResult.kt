/*
 * An ApiResult response wrapping a nullable ProductsShareMaterialData payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class ProductsShareMaterialResult (
        val data: ProductsShareMaterialData?
    ) : ApiResult()
