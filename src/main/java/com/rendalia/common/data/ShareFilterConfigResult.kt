/*
 * Wraps a nullable list of filter trees in an API result.
 */
package com.rendalia.common.data

import api.ApiResult

data class ShareFilterConfigResult(
    val data: MutableList<ShareFilter>?,
) : ApiResult()
