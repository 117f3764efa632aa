/*
 * Location summary with the nearby shop and nearby total as non-null strings.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep //Keep修饰，标志的方法和类避免被混淆
data class LocationInfoData(
	val nearby_shop: String,
	val nearby_total: String,
)
