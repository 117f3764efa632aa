/*
 * API response whose data is a nullable list of TemplateItemData entries.
 */
package com.rendalia.common.data.template

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class ActivityDataResult(val data: List<TemplateItemData>?) : ApiResult()
