/*
 * Wraps a nullable MeMessageData object as an ApiResult response payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class MeMessageDataResult(val data: MeMessageData?) : ApiResult()
