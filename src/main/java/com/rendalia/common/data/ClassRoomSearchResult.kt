/*
 * API response extending ApiResult whose nullable data field carries one ClassRoomSearchData page.
 */
package com.rendalia.common.data

import api.ApiResult

data class ClassRoomSearchResult(
    val data: ClassRoomSearchData?
) : ApiResult()
