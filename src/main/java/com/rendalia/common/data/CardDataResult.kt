/*
 * ApiResult subclass whose nullable data field carries a CardData.
 */
package com.rendalia.common.data

import api.ApiResult

data class CardDataResult(
    val data: CardData?
) : ApiResult()
