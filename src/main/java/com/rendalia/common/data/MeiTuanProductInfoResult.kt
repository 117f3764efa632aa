/*
 * Wraps the product data in an ApiResult response, and that data may be null.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class MeiTuanProductInfoResult(
    val data: MeiTuanProductInfoData?,
) : ApiResult()
