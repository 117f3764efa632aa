/*
 * Extends ApiResult with a mutable, nullable TeamAnalyseInfo as its data payload.
 */
package com.rendalia.common.data

import api.ApiResult

data class TeamAnalyseInfoResult(
    var data: TeamAnalyseInfo?
) : ApiResult()
