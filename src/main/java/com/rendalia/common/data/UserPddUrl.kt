/*
 * API result wrapping a nullable UserPddData; @Keep stops code shrinking from removing it.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

import api.ApiResult

@Keep
data class UserPddUrl(
    val data:UserPddData?
):ApiResult()
