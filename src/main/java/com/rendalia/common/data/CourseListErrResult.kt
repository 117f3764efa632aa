package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.HolderBean30004
import model.BaseResult

/**
 * Kept from shrinking and renaming so the data field name survives.
 */
@Keep
data class CourseListErrResult(val data: List<HolderBean30004>) : BaseResult()
