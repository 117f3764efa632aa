/*
 * An ApiResult whose CustomCodeData payload may be null and must be checked before use.
 */
package com.rendalia.common.data

import api.ApiResult

data class CustomCodeDataResult(
    val data: CustomCodeData?
) : ApiResult()
