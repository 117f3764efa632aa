package com.rendalia.common.data

import api.ApiResult

/**
 * 产品列表返回
 */
data class ProductListResult(var data: LastIdProductListData?) : ApiResult()
