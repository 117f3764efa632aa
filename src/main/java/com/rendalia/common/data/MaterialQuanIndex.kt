/*
 * ApiResult response whose nullable data holds banners, item lists and a foot button.
 */
package com.rendalia.common.data

import api.ApiResult

data class MaterialQuanIndex(
        val data: MaterialQuanIndexData?,
) : ApiResult()
