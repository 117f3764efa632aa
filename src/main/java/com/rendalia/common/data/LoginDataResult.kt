/*
 * Login response wrapping nullable MeUserData in the shared API result.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep //Keep修饰，标志的方法和类避免被混淆
data class LoginDataResult(
	val data: MeUserData?,
): ApiResult()
