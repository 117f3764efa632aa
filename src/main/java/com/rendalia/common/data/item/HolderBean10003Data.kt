/*
 * Wraps a list of HolderBean10003 items in an ApiResult subtype.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import api.ApiResult

/**
 * search_data has no default, so it must be supplied.
 */
@Keep
data class HolderBean10003Data(
    val search_data: List<HolderBean10003>
) : ApiResult()
