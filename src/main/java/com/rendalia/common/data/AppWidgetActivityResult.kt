package com.rendalia.common.data

import api.ApiResult

/**
 * 活动列表
 * */

data class AppWidgetActivityResult(
    val data: AppWidgetActivityData?
) : ApiResult()
