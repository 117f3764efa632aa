package com.rendalia.common.data

import base.ApiResult

/**
 * data is a nullable var, so it may be absent or reassigned later.
 */
data class JoinQuanResult(
    var data: MaterialQuanItem?
) : ApiResult()
