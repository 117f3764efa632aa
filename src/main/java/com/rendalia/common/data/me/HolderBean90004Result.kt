/*
 * ApiResult subclass whose data holds a HolderBean90004ResultList, which may be null.
 */
package com.rendalia.common.data.me

import api.ApiResult

data class HolderBean90004Result(
    val data: HolderBean90004ResultList?
) : ApiResult()
