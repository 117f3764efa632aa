/*
 * Extends ApiResult with a reassignable, nullable data property holding team summary info.
 */
package com.rendalia.common.data

import api.ApiResult

data class TeamInfoResult(
    var data: TeamInfoData?
) : ApiResult()
