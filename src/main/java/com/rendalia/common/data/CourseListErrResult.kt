/*
 * Wraps a list of HolderBean30004 items as an ApiResult response.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.HolderBean30004
import api.ApiResult

@Keep
data class CourseListErrResult(val data: List<HolderBean30004>) : ApiResult()
