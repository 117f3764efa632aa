/*
 * Wraps an InvitationCodeData in an ApiResult subclass; data may be null.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import api.ApiResult

@Keep
data class InvitationCodeDataResult(
    val data: InvitationCodeData?
) : ApiResult()
