/*
 * Bundles four nullable dialog payloads, two typed UserGuideDialogData, as a Serializable
 * ApiResult.
 */
package com.rendalia.common.data

import api.ApiResult

import java.io.Serializable

data class HomeDialogData(
    val ad_pop: MePopData?,
    val user_guide: UserGuideDialogData?,
    val compare_guide: UserGuideDialogData?,
    val free_guide: FreeGuideData?
) : ApiResult(), Serializable
