package com.rendalia.common.data

import androidx.annotation.Keep

import base.ApiResult

@Keep
data class MeToolDataResult(val data: List<MeToolData>?) : ApiResult()
