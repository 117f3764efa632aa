/*
 * An ApiResult subclass whose nullable data field carries one ShareLinksData.
 */
package com.rendalia.common.data

import api.ApiResult

data class ShareLinksResult(
    val data: ShareLinksData?,
) : ApiResult()
