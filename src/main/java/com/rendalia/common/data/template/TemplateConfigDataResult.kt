/*
 * API response whose data is a single nullable TemplateConfigData, not a list.
 */
package com.rendalia.common.data.template

import api.ApiResult

data class TemplateConfigDataResult(val data: TemplateConfigData?) : ApiResult()
