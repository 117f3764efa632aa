package com.rendalia.common.data

import androidx.annotation.Keep

import base.ApiResult

@Keep
data class IntDataResult(var data: String) : ApiResult()
