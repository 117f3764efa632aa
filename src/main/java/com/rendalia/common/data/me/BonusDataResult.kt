/*
 * Wraps a nullable BonusDataList as the data payload of an ApiResult subclass.
 */
package com.rendalia.common.data.me

import api.ApiResult

data class BonusDataResult(
    val data: BonusDataList?
) : ApiResult()
