/*
 * Pairs a nullable FlashInfo with a nullable RefreshTimeData system config.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class HomeTitleDataR(
        val flash_info: FlashInfo?,
        val system_config: RefreshTimeData?
)
