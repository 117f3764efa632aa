/*
 * Local life ad response that reuses MePopData as its nullable payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class LocalLifeAdResult(
	val data: MePopData?
): ApiResult()
