package com.rendalia.common.data

import api.ApiResult

/**
 * 接口数据结构
 */
data class UserPageDataResult(
    val data: UserPageData?
):ApiResult()
