/*
 * ApiResult subclass whose nullable data field holds one SearchQuanData page.
 */
package com.rendalia.common.data

import api.ApiResult

data class SearchQuanResult(
    val data: SearchQuanData?,
) : ApiResult()
