/*
 * Pairs a title with a nullable list of ExchangeItemInfo and a nullable SignInFlashInfo.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ExchangeCategoryData(
    val title: String,
    val goods_list: List<ExchangeItemInfo>?,
    val seckill_info: SignInFlashInfo?
): Serializable
