/*
 * Log-off check response carrying nullable LogOffInfo in the shared API result.
 */
package com.rendalia.common.data

import api.ApiResult

data class LogOffCheckResult(
	val data: LogOffInfo?,
): ApiResult()
