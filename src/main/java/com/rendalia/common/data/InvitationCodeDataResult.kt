package com.rendalia.common.data

import androidx.annotation.Keep
import base.ApiResult

/**
 * data is nullable, so callers must handle a result carrying no payload.
 */
@Keep
data class InvitationCodeDataResult(
    val data: InvitationCodeData?
) : ApiResult()
