package com.rendalia.common.data

import network.ApiResult

/**
 * Adds a nullable data field to ApiResult. Check data for null before reading the list.
 */
data class MaterialListResult(
    val data: MaterialListData?
) : ApiResult()
