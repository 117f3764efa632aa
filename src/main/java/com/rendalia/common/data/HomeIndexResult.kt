/*
 * Wraps nullable HomeIndexData with fromCache defaulting to false; @Keep stops shrinkers removing
 * it.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import api.ApiResult

@Keep
data class HomeIndexResult(
    val data: HomeIndexData?,
    val fromCache: Boolean = false,
) : ApiResult()
