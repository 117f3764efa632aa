/*
 * Extends ApiResult with a nullable ShareListData payload held in data.
 */
package com.rendalia.common.data

import api.ApiResult

data class ShareListDataResult(
    var data: ShareListData?
) : ApiResult()
