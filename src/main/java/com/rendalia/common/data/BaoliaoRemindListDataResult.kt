/*
 * Wraps an optional BaoliaoRemindListData as the data payload of an ApiResult.
 */
package com.rendalia.common.data

import api.ApiResult

data class BaoliaoRemindListDataResult(val data: BaoliaoRemindListData?) : ApiResult()
