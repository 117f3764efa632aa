package com.rendalia.common.data

import model.BaseResult

/**
 * The data field is nullable, so callers must handle its absence.
 */
data class OneKeyLoginMobileResult(
    val data: OneKeyLoginMobileData?,
) : BaseResult()
