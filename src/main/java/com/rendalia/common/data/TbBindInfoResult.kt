/*
 * Extends ApiResult with an optional TbBindInfo as its data payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class TbBindInfoResult(
    val data: TbBindInfo?
) : ApiResult()
