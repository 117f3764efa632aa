package com.rendalia.common.data

import api.ApiResult

/**
 * @Package: com.rendalia.common.data
 */
data class MaterialPublishResult(
    var data: MaterialPublishData?,
) : ApiResult()
