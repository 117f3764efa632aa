package com.rendalia.common.data

import api.ApiResult
import java.io.Serializable

/**
 * 素材详情返回
 */
data class ProductSucaiItemResult(val data: ProductSucaiItemData?) : ApiResult(), Serializable
