/*
 * Subclasses ApiResult to carry one TemplateData, which may be null.
 */
package com.rendalia.common.data.template

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class TemplateDataResult(val data: TemplateData?) : ApiResult()
