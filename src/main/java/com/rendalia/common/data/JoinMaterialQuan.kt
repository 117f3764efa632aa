/*
 * ApiResult carrying an optional BottomMaterialQuanList plus a reassignable isRefresh flag.
 */
package com.rendalia.common.data

import api.ApiResult

data class JoinMaterialQuan(
    var isRefresh: Boolean,
    val data: BottomMaterialQuanList?
) : ApiResult()
