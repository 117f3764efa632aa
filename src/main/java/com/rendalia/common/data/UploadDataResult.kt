/*
 * Carries a nullable uploaded-file url as a kept ApiResult response.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import api.ApiResult

@Keep
data class UploadDataResult(val url: String?) : ApiResult()
