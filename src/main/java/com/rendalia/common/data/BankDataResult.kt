/*
 * Wraps an optional BaskData as the data payload of an ApiResult response.
 */
package com.rendalia.common.data

import api.ApiResult

data class BankDataResult(
     val data: BaskData?
): ApiResult()
