/*
 * API result that wraps a nullable list of MaterialBean records.
 */
package com.rendalia.common.data

import api.ApiResult

data class MaterialGroupResult(val data: List<MaterialBean>?) : ApiResult()
