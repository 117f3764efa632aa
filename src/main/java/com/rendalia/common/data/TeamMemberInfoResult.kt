/*
 * Extends ApiResult with a reassignable, nullable data property holding one team member.
 */
package com.rendalia.common.data

import api.ApiResult

data class TeamMemberInfoResult(
    var data: TeamMemberInfo?
) : ApiResult()
