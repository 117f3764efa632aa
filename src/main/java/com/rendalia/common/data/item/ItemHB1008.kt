/*
 * Data holder pairing a name, icon and redirect target with child product rows; @Keep keeps it
 * from being removed by code shrinking.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.rendalia.common.data.RedirectData

@Keep
data class ItemHB1008(
    val child_rows: List<ProductBean>,
    val icon: String,
    val redirect_data: RedirectData,
    val name: String,
)
