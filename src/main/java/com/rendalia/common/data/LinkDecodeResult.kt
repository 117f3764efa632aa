/*
 * Places a nullable LinkDecodeData as the data field of an ApiResult subclass.
 */
package com.rendalia.common.data

import api.ApiResult

data class LinkDecodeResult(
        val data: LinkDecodeData?
) : ApiResult()
