/*
 * Extends ApiResult, carrying a nullable ShoppingGoData payload in data.
 */
package com.rendalia.common.data

import api.ApiResult

data class ShoppingGoResult(
    val data: ShoppingGoData?
) : ApiResult()
