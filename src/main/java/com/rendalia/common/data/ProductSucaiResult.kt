package com.rendalia.common.data

import api.ApiResult
import java.io.Serializable

/**
 * 素材返回
 */
data class ProductSucaiResult(val data: ProductSucaiData?) : ApiResult(), Serializable
