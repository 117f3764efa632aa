/*
 * Wraps optional ShareFadanData in the shared API result envelope type.
 */
package com.rendalia.common.data

import api.ApiResult

data class ShareFadanResult(
    val data: ShareFadanData?,
) : ApiResult()
