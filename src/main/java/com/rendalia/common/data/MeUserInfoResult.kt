/*
 * ApiResult subclass wrapping nullable MeUserData; unlike MeTitleDataResult it has no @Keep.
 */
package com.rendalia.common.data

import api.ApiResult

data class MeUserInfoResult(
    val data: MeUserData?
) : ApiResult()
