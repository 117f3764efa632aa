/*
 * An ApiResult subclass whose nullable data carries the share-config categories.
 */
package com.rendalia.common.data

import api.ApiResult

data class ShareConfigResult(
    val data: ShareConfigCategoryData?,
) : ApiResult()
