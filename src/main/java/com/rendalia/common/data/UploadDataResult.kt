package com.rendalia.common.data

import androidx.annotation.Keep

import base.ApiResult

@Keep
data class UploadDataResult(val url: String?) : ApiResult()
