/*
 * An ApiResult subclass whose nullable data carries the collect-config categories.
 */
package com.rendalia.common.data

import api.ApiResult

data class ShareCollectConfigResult(
    val data: ShareCollectConfigCategoryData?,
) : ApiResult()
