/*
 * Carries a lottery prize's nullable image URL as a Serializable value.
 */
package com.rendalia.common.data

import java.io.Serializable

data class SignInLotteryPrize(
    val image_url: String?,
) : Serializable
