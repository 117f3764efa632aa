/*
 * Location info response wrapping nullable LocationInfoData in the API result.
 */
package com.rendalia.common.data

import api.ApiResult

data class LocationInfoResult(
	val data: LocationInfoData?
): ApiResult()
