/*
 * Carries a non-null list of ClassRoomOtherTitleBean entries as an ApiResult response.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.classroom.ClassRoomOtherTitleBean
import api.ApiResult

@Keep
data class CourseCateResult(
    val data: List<ClassRoomOtherTitleBean>
) : ApiResult()
