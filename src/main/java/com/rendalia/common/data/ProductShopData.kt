/*
 * Holds one shop field, which defaults to an empty string when omitted.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class ProductShopData(val shop_kl: String = "")
