/*
 * ApiResult response carrying the nullable material circle backend config.
 */
package com.rendalia.common.data

import api.ApiResult

data class MaterialQuanConfigResult(
    val data: MaterialQuanConfigData?,
) : ApiResult()
