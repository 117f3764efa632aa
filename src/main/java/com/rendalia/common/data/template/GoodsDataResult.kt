/*
 * API response whose data is a nullable TemplateItem list, so callers must handle null.
 */
package com.rendalia.common.data.template

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class GoodsDataResult(val data: List<TemplateItem>?) : ApiResult()
