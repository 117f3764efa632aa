/*
 * Response type extending ApiResult whose nullable data field carries a MsgCategoryData.
 */
package com.rendalia.common.data.msg

import androidx.annotation.Keep

import api.ApiResult

@Keep
data class MsgCategoryResult(
    val data: MsgCategoryData?
) : ApiResult()
