/*
 * Wraps an optional AvatarAssistantData as the data payload of an ApiResult response.
 */
package com.rendalia.common.data

import api.ApiResult

data class AvatarAssistantResult(
     val data: AvatarAssistantData?
): ApiResult()
