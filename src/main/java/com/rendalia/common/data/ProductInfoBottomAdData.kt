/*
 * Holds one nullable HomeAdBean, and @Keep stops code shrinking from removing or renaming it.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class ProductInfoBottomAdData(
    val bottom_ad: HomeAdBean?
)
