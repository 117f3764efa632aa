package com.rendalia.common.data

import api.ApiResult

/**
 * 上传图片
 */
data class ProductsShareBannerUploadResult(val data: ProductsShareMaterialTheme?) : ApiResult()
