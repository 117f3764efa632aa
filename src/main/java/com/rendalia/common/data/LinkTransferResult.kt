/*
 * Link transfer response: the shared API result carries nullable LinkTransferData.
 */
package com.rendalia.common.data

import api.ApiResult

data class LinkTransferResult(
	val data: LinkTransferData?,
) : ApiResult()
