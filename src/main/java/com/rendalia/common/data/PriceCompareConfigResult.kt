/*
 * ApiResult whose nullable data holds a PriceCompareConfig; @Keep stops shrinkers renaming it.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import api.ApiResult

@Keep
data class PriceCompareConfigResult(
    val data: PriceCompareConfig?,
) : ApiResult()
