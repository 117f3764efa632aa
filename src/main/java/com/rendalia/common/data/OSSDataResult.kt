/*
 * Wraps a nullable OSSData payload in an ApiResult; readers must null-check data.
 */
package com.rendalia.common.data

import api.ApiResult

data class OSSDataResult(
    var data: OSSData?,
) : ApiResult()
