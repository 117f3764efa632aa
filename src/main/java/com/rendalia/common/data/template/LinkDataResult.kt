/*
 * API response whose data is a nullable list of plain strings.
 */
package com.rendalia.common.data.template

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class LinkDataResult(val data: List<String>?) : ApiResult()
