/*
 * An ApiResult response carrying a nullable, mutable ArrayList of material themes.
 */
package com.rendalia.common.data

import api.ApiResult

data class ProductsShareMaterialConfigResult (
    val data: ArrayList<ProductsShareMaterialTheme>?
) : ApiResult()
