/*
 * Places a nullable LinkConvertData as the data field of an ApiResult subclass.
 */
package com.rendalia.common.data

import api.ApiResult

data class LinkConvertResult(
        val data: LinkConvertData?
) : ApiResult()
