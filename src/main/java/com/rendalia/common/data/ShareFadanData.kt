/*
 * Carries optional redirect data plus a video URL that defaults to empty.
 */
package com.rendalia.common.data

import api.ApiResult

data class ShareFadanData(
    val redirect_data: RedirectData?,
    val max_video_url: String? = "",
) : ApiResult()
