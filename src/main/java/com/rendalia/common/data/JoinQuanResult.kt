/*
 * ApiResult carrying one optional MaterialQuanItem, reassignable after construction.
 */
package com.rendalia.common.data

import api.ApiResult

data class JoinQuanResult(
    var data: MaterialQuanItem?
) : ApiResult()
