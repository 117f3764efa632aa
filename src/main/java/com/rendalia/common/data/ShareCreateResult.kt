/*
 * Wraps optional share creation data in the shared API result envelope.
 */
package com.rendalia.common.data

import api.ApiResult

data class ShareCreateResult(
    val data: ShareCreateData?,
) : ApiResult()
