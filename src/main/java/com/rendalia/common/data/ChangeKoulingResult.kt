/*
 * ApiResult subclass whose nullable data field holds a ChangeKoulingData.
 */
package com.rendalia.common.data

import api.ApiResult

data class ChangeKoulingResult(
    val data: ChangeKoulingData?
) : ApiResult()
