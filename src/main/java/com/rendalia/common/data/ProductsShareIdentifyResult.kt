package com.rendalia.common.data

import api.ApiResult

/**
 * 识别相关
 */
data class ProductsShareIdentifyResult(val data: ShareBillItem?) : ApiResult()
