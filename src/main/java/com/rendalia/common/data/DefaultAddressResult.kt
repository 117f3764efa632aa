/*
 * Extends ApiResult with a nullable DefaultAddressData in data, so callers must handle its
 * absence.
 */
package com.rendalia.common.data

import api.ApiResult

data class DefaultAddressResult(
    val data: DefaultAddressData?
): ApiResult()
