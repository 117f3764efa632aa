/*
 * Extends ApiResult with a nullable ShortLinkData payload; reaching RedirectData means following
 * data, wake_up and redirect_data, each of which may be null.
 */
package com.rendalia.common.data

import api.ApiResult

data class ShortLinkResult(
    val data: ShortLinkData?
) : ApiResult()
