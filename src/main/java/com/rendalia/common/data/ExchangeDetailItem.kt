/*
 * Holds one entry's goods name, coin and creation time, each as a String.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ExchangeDetailItem(
    val goods_name: String,
    val coin: String,
    val created_at: String
): Serializable
