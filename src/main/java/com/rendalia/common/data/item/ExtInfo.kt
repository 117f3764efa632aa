/*
 * Serializable holder of two nullable time strings, each defaulting to empty; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ExtInfo(
    val coupon_end_time: String? = "",
    val coupon_start_time: String? = "",
) : Serializable
