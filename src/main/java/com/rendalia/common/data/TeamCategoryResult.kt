/*
 * Extends ApiResult, carrying the team category payload in a nullable data property.
 */
package com.rendalia.common.data

import api.ApiResult

data class TeamCategoryResult(
    val data: TeamCategoryBean?
) : ApiResult()
