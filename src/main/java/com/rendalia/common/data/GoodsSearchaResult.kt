/*
 * Kept ApiResult subclass nested inside GoodsSearchConfigResult, carrying a mutable, nullable
 * search page config.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class GoodsSearchaResult(
    var search_page_config: ItemSearchConfigBean?,
) : ApiResult()
