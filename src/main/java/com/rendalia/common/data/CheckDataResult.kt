/*
 * Extends ApiResult with checked, a String kept in a mutable var.
 */
package com.rendalia.common.data

import api.ApiResult

data class CheckDataResult(
    var checked: String,
) : ApiResult()
