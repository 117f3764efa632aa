package com.rendalia.common.data

import api.ApiResult

/**
 * 搜索热词结果
 * */
data class AppWidgetSearchResult(
    val data: AppWidgetData?
) : ApiResult()
