/*
 * Carries a nullable list of ItemNavigationTitle entries inside an ApiResult response.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.ng.ItemNavigationTitle
import api.ApiResult

@Keep
data class NavigationTitleResult(
    val data: List<ItemNavigationTitle>?,
) : ApiResult()
