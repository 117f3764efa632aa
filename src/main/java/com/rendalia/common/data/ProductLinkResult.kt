/*
 * Extends ApiResult with a product link payload that may be null.
 */
package com.rendalia.common.data

import api.ApiResult

data class ProductLinkResult(val data: ProductLinkData?) : ApiResult()
