/*
 * ApiResult subclass whose data field carries a QuickSearchData or null.
 */
package com.rendalia.common.data.home

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class QuickSearchResult(
    val data: QuickSearchData?,
) : ApiResult()
