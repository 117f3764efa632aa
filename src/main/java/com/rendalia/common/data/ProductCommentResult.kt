/*
 * Response wrapper carrying an optional list of product comments; @Keep stops code shrinking from
 * removing it.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import api.ApiResult

@Keep
data class ProductCommentResult(val data: List<ProDuctCommentData>?) : ApiResult()
