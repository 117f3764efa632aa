/*
 * API result wrapping nullable UxianShareData; callers must handle null data.
 */
package com.rendalia.common.data

import api.ApiResult

data class UxianShareResult(
    val data: UxianShareData?,
) : ApiResult()
