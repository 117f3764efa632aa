/*
 * Makes a MaterialListData payload, possibly null, into an ApiResult.
 */
package com.rendalia.common.data

import api.ApiResult

data class MaterialListResult(
    val data: MaterialListData?
) : ApiResult()
