/*
 * API response extending ApiResult that wraps one non-null Datax payload under data.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class ClassRoomHomeData(
    val data: Datax
) : ApiResult()
