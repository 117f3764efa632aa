/*
 * API result whose data may be null, holding an OptionChild payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class ShareGetUrlResult(
    val data: OptionChild?,
) : ApiResult()
